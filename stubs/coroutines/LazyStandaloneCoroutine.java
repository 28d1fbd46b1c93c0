// Stand-in: the Kotlin coroutines library's lazy coroutine, which no registry serves under this name;
// it keeps its block until started.
package coroutines;

import kotlin.jvm.functions.Function2;

public class LazyStandaloneCoroutine extends StandaloneCoroutine {
    public final Function2 block;

    public LazyStandaloneCoroutine(CoroutineContext context, Function2 block) {
        super(context, false);
        this.block = block;
    }
}
