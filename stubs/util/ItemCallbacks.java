// Stand-in: a media player library's listener event types (util.ItemCallbacks), which no registry serves under this name:
// an event for one listener, and one with the update's flags.
package util;

public interface ItemCallbacks {
    interface ValueCallback2 {
        void invoke(Object listener);
    }

    interface ResultCallback {
        void invokeWithFlags(Object listener, Sink flags);
    }
}
