// Stand-in: the Kotlin coroutines library's context checks (here named yl.u_2), which no registry serves under this name; b
// tells whether an element must be copied (none here).
package yl;

import kotlin.jvm.functions.Function2;

public final class u_2 {
    public static final Function2 b = (hasCopyable, element) -> hasCopyable;

    private u_2() {
    }
}
