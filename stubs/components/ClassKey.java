// Stand-in: a component framework's key for a provided type (package components), which no registry serves
// under this name.
package components;

public final class ClassKey {
    public final Class<?> type;

    private ClassKey(Class<?> type) {
        this.type = type;
    }

    public static ClassKey of(Class<?> type) {
        return new ClassKey(type);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ClassKey && ((ClassKey) other).type == type;
    }

    @Override
    public int hashCode() {
        return type.hashCode();
    }
}
