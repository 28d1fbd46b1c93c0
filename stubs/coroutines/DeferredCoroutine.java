// Stand-in: the Kotlin coroutines library's deferred coroutine, which no registry serves under this name.
package coroutines;

public class DeferredCoroutine extends StandaloneCoroutine {
    public DeferredCoroutine(CoroutineContext context, boolean active) {
        super(context, active);
    }
}
