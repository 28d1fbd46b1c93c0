// Stand-in: a media player library's player (app.listeners.Player), which no registry serves here;
// only its position type PositionInfo, as the listeners name it.
package app.listeners;

public class Player {
    public static class PositionInfo {
    }
}
