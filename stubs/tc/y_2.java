// Stand-in: a Firebase library's component key (here named tc.y_2), which no registry serves under this name:
// a(type) names the components of one type.
package tc;

public final class y_2<T> {
    public final Class<T> type;

    private y_2(Class<T> type) {
        this.type = type;
    }

    public static <T> y_2<T> a(Class<T> type) {
        return new y_2<>(type);
    }
}
