// Stand-in: the Kotlin reflection library's class id helper (here named bk.d_2), which no registry serves under this name:
// a(type) gives a class's id, whose b() is its fully qualified name.
package bk;

public final class d_2 {
    private final Class<?> type;

    private d_2(Class<?> type) {
        this.type = type;
    }

    public static d_2 a(Class<?> type) {
        return new d_2(type);
    }

    public uk.c_2 b() {
        return new uk.c_2(type.getName().replace('$', '.'));
    }
}
