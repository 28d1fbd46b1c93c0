// Stand-in: a media player library's player (here named app.listeners.l2_2), which no registry serves under this name;
// only its position type d_2, as the listeners name it.
package app.listeners;

public class l2_2 {
    public static class d_2 {
    }
}
