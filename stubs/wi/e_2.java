// Stand-in: the Kotlin standard library's continuation interceptor (here named wi.e_2), which no registry serves under this
// name; only its key a_2.a.
package wi;

public interface e_2 {
    final class a_2 {
        public static final a_2 a = new a_2();

        private a_2() {
        }
    }
}
