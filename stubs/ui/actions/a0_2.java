// Stand-in: the event store of Google's data transport library under another name, whose cursor
// callbacks are mixed into ads3/CheckClickListener and ads3/ItemClickListener (dead code there).
package ui.actions;

import r7.c_2;

public class a0_2 {
    /** A function from one value to another, applied to a query cursor. */
    public interface a_2<I, O> {
        O apply(I input);
    }

    /** One stored event's transport name and payload encoding. */
    public static final class b_2 {
        public final String name;
        public final String encoding;

        public b_2(String name, String encoding) {
            this.name = name;
            this.encoding = encoding;
        }
    }

    /** Records one dropped event. */
    public void c(int count, c_2.a_2 reason, String source) {
    }
}
