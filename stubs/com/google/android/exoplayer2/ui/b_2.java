// Stand-in: a media player UI library's track name provider (here named exoplayer2.ui.b_2), which no registry serves
// under this name; only its entry b_3: priority a, then the names c and d.
package com.google.android.exoplayer2.ui;

public class b_2 {
    public static class b_3 {
        public int a;
        public String c;
        public String d;
    }
}
