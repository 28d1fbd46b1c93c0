// Stand-in: the Material tab mediator, which no registry serves under this name; only its tab configuration type,
// which ErrorReportSender names.
package com.google.android.material.tabs;

public class TabMediator {
    public interface TabConfigurationStrategy {
    }
}
