// Stand-in: the event store of Google's data transport library under another name, whose cursor
// callbacks are mixed into ads3/CheckClickListener and ads3/ItemClickListener (dead code there).
package transport;

import transport.DroppedEvent;

public class EventStore {
    /** A function from one value to another, applied to a query cursor. */
    public interface CursorFunction<I, O> {
        O apply(I input);
    }

    /** One stored event's transport name and payload encoding. */
    public static final class TransportEntry {
        public final String name;
        public final String encoding;

        public TransportEntry(String name, String encoding) {
            this.name = name;
            this.encoding = encoding;
        }
    }

    /** Records one dropped event. */
    public void recordDropped(int count, DroppedEvent.Reason reason, String source) {
    }
}
