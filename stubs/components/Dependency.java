// Stand-in: a component framework's dependency on a type (package components), which no registry serves
// under this name.
package components;

public final class Dependency {
    public final ClassKey key;

    private Dependency(ClassKey key) {
        this.key = key;
    }

    public static Dependency of(Class<?> type) {
        return new Dependency(ClassKey.of(type));
    }
}
