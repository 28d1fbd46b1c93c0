// Stand-in: the Kotlin coroutines library's context checks, which no registry serves under this name;
// HAS_COPYABLE tells whether an element must be copied (none here).
package coroutines;

import kotlin.jvm.functions.Function2;

public final class CopyableElements {
    public static final Function2 HAS_COPYABLE = (hasCopyable, element) -> hasCopyable;

    private CopyableElements() {
    }
}
