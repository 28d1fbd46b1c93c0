// Stand-in: the Kotlin runtime's null-check intrinsics under the name gj.Intrinsics, which no registry
// serves under this name; each member hands on to kotlin.jvm.internal.Intrinsics.
package gj;

public final class Intrinsics {
    private Intrinsics() {
    }

    public static void f(Object value, String name) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkNotNullParameter(Object value, String name) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }
}
