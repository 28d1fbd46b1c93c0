// Stand-in: a media player UI library's track name provider, which no registry serves under this name; only its
// entry TrackEntry: the priority, then the name and the secondary name.
package com.google.android.exoplayer2.ui;

public class TrackNameProvider {
    public static class TrackEntry {
        public int priority;
        public String name;
        public String secondaryName;
    }
}
