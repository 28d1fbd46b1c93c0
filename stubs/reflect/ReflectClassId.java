// Stand-in: the Kotlin reflection library's class id helper, which no registry serves under this name:
// of(type) gives a class's id, whose asSingleFqName() is its fully qualified name.
package reflect;

import org.jetbrains.kotlin.name.FqName;

public final class ReflectClassId {
    private final Class<?> type;

    private ReflectClassId(Class<?> type) {
        this.type = type;
    }

    public static ReflectClassId of(Class<?> type) {
        return new ReflectClassId(type);
    }

    public FqName asSingleFqName() {
        return new FqName(type.getName().replace('$', '.'));
    }
}
