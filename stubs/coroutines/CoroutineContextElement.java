// Stand-in: the Kotlin coroutines library's context element, which no registry serves under this name.
package coroutines;

public interface CoroutineContextElement extends CoroutineContext {
}
