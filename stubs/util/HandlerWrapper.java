// Stand-in: a media player library's handler wrapper, which no registry serves under this name;
// removeAllMessages() drops its pending messages.
package util;

public class HandlerWrapper {
    /**
     * Empty here, so no message is removed, unlike the player's handler wrapper.
     */
    public void removeAllMessages() {
    }
}
