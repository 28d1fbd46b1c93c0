// Stand-in: a language runtime's collection helpers (obfuscated as ti.p_2), which no registry serves
// under this name; n(list, order) sorts a list in place.
package ti;

import java.util.Comparator;
import java.util.List;

public final class p_2 {
    private p_2() {
    }

    public static <T> void n(List<T> list, Comparator<? super T> order) {
        if (list.size() > 1) {
            list.sort(order);
        }
    }
}
