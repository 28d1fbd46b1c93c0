// Stand-in: an SDK background task, which no registry serves under this name; the task runners call c4() or g2() to
// run one of its two steps (nothing to do here).
package background;

public class BackgroundTask {
    public void c4() {
    }

    public void g2() {
    }
}
