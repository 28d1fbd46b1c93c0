// Stand-in: the Material tab mediator (here named material.tabs.d_2), which no registry serves under
// this name; only its tab configuration type, which ErrorReportSender names.
package com.google.android.material.tabs;

public class d_2 {
    public interface b_2 {
    }
}
