// Stand-in: a media player library's listener set (here named m9.s), which no registry serves under this name; only
// its event types a_2 (one listener) and b_2 (one listener with the update's flags).
package m9;

public class s {
    public interface a_2 {
        void a(Object listener);
    }

    public interface b_2 {
        void a(Object listener, m_2 flags);
    }
}
