// Stand-in: the Kotlin coroutines library's coroutine scope, which no registry serves under this name;
// getCoroutineContext() gives its context.
package coroutines;

public interface CoroutineScope {
    CoroutineContext getCoroutineContext();
}
