// Stand-in: the Kotlin coroutines library's lazy coroutine (here named yl.j1_2), which no registry serves under this name;
// it keeps its block until started.
package yl;

import kotlin.jvm.functions.Function2;

public class j1_2 extends p1_2 {
    public final Function2 block;

    public j1_2(wi.f context, Function2 block) {
        super(context, false);
        this.block = block;
    }
}
