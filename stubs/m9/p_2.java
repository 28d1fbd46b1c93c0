// Stand-in: a media player library's handler wrapper (here named m9.p_2), which no registry serves under this name;
// d() drops its pending messages.
package m9;

public class p_2 {
    public void d() {
    }
}
