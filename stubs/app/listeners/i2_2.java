// Stand-in: a media player library's player type (i2_2), which no registry serves under this name; it is only named here.
package app.listeners;

public class i2_2 {
}
