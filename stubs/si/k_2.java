// Stand-in: the Kotlin standard library's result helpers (obfuscated as si.k_2), which no registry serves under this name;
// a(error) wraps a failure.
package si;

public final class k_2 {
    private k_2() {
    }

    public static Object a(Throwable error) {
        return new Failure(error);
    }

    public static final class Failure {
        public final Throwable error;

        Failure(Throwable error) {
            this.error = error;
        }
    }
}
