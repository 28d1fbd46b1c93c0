// Stand-in: a media player library's listener event (here named z7.t0_2), which no registry serves under this name.
package z7;

public final class t0_2 implements m9.s.a_2 {
    public final int kind;
    public final Object eventTime;

    public t0_2(int kind, Object eventTime) {
        this.kind = kind;
        this.eventTime = eventTime;
    }

    @Override
    public void a(Object listener) {
    }
}
