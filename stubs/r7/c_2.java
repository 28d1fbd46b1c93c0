// Stand-in: the data transport library's dropped-event record under another name (dead code in ads3).
package r7;

public final class c_2 {
    public enum a_2 {
        MESSAGE_TOO_OLD
    }
}
