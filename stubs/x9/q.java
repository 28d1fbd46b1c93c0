// Stand-in: an SDK background task (here named x9.q), which no registry serves under this name; the
// task runners call c4() or g2() to run one of its two steps (nothing to do here).
package x9;

public class q {
    public void c4() {
    }

    public void g2() {
    }
}
