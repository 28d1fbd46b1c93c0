// Stand-in: a media player library's player event (here named app.listeners.o_2), which no registry serves under
// this name.
package app.listeners;

public class o_2 extends i2_2 {
}
