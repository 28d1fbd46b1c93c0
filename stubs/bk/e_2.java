// Stand-in: the Kotlin reflection library's Java annotation wrapper (here named bk.e_2), which no registry serves under this
// name.
package bk;

import java.lang.annotation.Annotation;

public class e_2 {
    public final Annotation annotation;

    public e_2(Annotation annotation) {
        this.annotation = annotation;
    }
}
