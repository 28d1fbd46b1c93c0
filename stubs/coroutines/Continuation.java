// Stand-in: the Kotlin standard library's continuation, which no registry serves under this name;
// getContext() gives its context.
package coroutines;

public interface Continuation {
    CoroutineContext getContext();
}
