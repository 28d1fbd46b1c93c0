// Stand-in: a cryptography library's key status (here named nb2), which no registry serves under this name: enabled b,
// disabled c, destroyed d.
package com.google.android.gms.internal.ads;

public final class nb2 {
    public static final nb2 b = new nb2("ENABLED");
    public static final nb2 c = new nb2("DISABLED");
    public static final nb2 d = new nb2("DESTROYED");
    private final String name;

    private nb2(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
