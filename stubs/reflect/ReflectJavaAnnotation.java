// Stand-in: the Kotlin reflection library's Java annotation wrapper, which no registry serves under this
// name.
package reflect;

import java.lang.annotation.Annotation;

public class ReflectJavaAnnotation {
    public final Annotation annotation;

    public ReflectJavaAnnotation(Annotation annotation) {
        this.annotation = annotation;
    }
}
