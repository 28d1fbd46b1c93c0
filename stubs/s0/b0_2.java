// Stand-in: the Kotlin reflection library's class helpers (here named s0.b0_2), which no registry serves under this name:
// c(annotation) gives its type, d(type) the Java class.
package s0;

import java.lang.annotation.Annotation;

public final class b0_2 {
    private b0_2() {
    }

    public static Class<?> c(Annotation annotation) {
        return annotation.annotationType();
    }

    public static Class<?> d(Class<?> type) {
        return type;
    }
}
