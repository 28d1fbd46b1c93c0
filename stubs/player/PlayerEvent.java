// Stand-in: a media player library's listener event, which no registry serves under this name.
package player;

public final class PlayerEvent implements util.ItemCallbacks.ValueCallback2 {
    public final int kind;
    public final Object eventTime;

    public PlayerEvent(int kind, Object eventTime) {
        this.kind = kind;
        this.eventTime = eventTime;
    }

    @Override
    public void invoke(Object listener) {
    }
}
