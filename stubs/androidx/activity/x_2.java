// Stand-in: a social SDK's crash shield switch (here named androidx.activity.x_2), which no registry serves
// under this name.
package androidx.activity;

public final class x_2 {
    public static boolean b;

    private x_2() {
    }
}
