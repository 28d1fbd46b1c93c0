// Stand-in: the data transport library's dropped-event record under another name (dead code in ads3).
package transport;

public final class DroppedEvent {
    public enum Reason {
        MESSAGE_TOO_OLD
    }
}
