// Stand-in: a Firebase library's component key, which no registry serves under this name: of(type) names the
// components of one type.
package firebase;

public final class ComponentKey<T> {
    public final Class<T> type;

    private ComponentKey(Class<T> type) {
        this.type = type;
    }

    public static <T> ComponentKey<T> of(Class<T> type) {
        return new ComponentKey<>(type);
    }
}
