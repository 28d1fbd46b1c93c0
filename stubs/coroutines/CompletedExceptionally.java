// Stand-in: the Kotlin coroutines library's failed state, which no registry serves under this name.
package coroutines;

public class CompletedExceptionally {
    public final Throwable cause;

    public CompletedExceptionally(Throwable error) {
        this.cause = error;
    }
}
