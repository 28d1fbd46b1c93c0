// Stand-in: a media player library's player state, which no registry serves under this name; it is only named here.
package player;

public class PlayerState {
}
