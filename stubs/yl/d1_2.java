// Stand-in: the Kotlin coroutines library's job (here named yl.d1_2), which no registry serves under this name: d() tells
// whether it is active, s() its cancellation, b_2.a its context key.
package yl;

import java.util.concurrent.CancellationException;

public interface d1_2 {
    final class b_2 {
        public static final b_2 a = new b_2();

        private b_2() {
        }
    }

    boolean d();

    CancellationException s();
}
