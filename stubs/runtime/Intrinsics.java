// Stand-in: a language runtime's helpers (runtime.Intrinsics), which no registry serves under this name;
// only sanitizeStackTrace, which drops the frames of the helper class from an exception.
package runtime;

import java.util.ArrayList;
import java.util.List;

public final class Intrinsics {
    private Intrinsics() {
    }

    /**
     * Drops only this class's frames; Kotlin's Intrinsics drops every frame up to and including
     * the last one of it.
     */
    public static <T extends Throwable> T sanitizeStackTrace(String helperClassName, T throwable) {
        List<StackTraceElement> kept = new ArrayList<>();
        for (StackTraceElement element : throwable.getStackTrace()) {
            if (!helperClassName.equals(element.getClassName())) {
                kept.add(element);
            }
        }
        throwable.setStackTrace(kept.toArray(new StackTraceElement[0]));
        return throwable;
    }
}
