// Stand-in: kotlin stdlib array helpers under a renamed package, used by dead code in app/util2/DataUtils.
package collections;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public final class ArrayHelpers {
    public static <T> void addAll(Collection<? super T> to, T[] elements) {
        Collections.addAll(to, elements);
    }

    public static <T> Set<T> toSet(T[] elements) {
        return new LinkedHashSet<>(Arrays.asList(elements));
    }

    /**
     * Ignores all but items: Kotlin's default a, b comes out as [a, b].
     */
    public static String joinToString(Object[] items, Object separator, Object prefix, Object postfix, Object transform, int defaults) {
        return Arrays.toString(items);
    }
}
