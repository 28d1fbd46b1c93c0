// Stand-in: the Kotlin standard library's empty list under the obfuscated name ti.w_2, which no registry
// serves under this name; `a` is the instance.
package ti;

import java.util.AbstractList;

public final class w_2 extends AbstractList<Object> {
    public static final w_2 a = new w_2();

    private w_2() {
    }

    @Override
    public Object get(int index) {
        throw new IndexOutOfBoundsException("Empty list doesn't contain element at index " + index + ".");
    }

    @Override
    public int size() {
        return 0;
    }
}
