// Stand-in: the Kotlin coroutines library's context scope, which no registry serves under this name.
package coroutines;

public interface ContextScope extends CoroutineScope {
}
