// Stand-in: a media player library's media source (here named x8.p_2), which no registry serves under this name; only
// its period id b_2.
package x8;

public class p_2 {
    public static class b_2 extends o_2 {
        public b_2(long windowSequence, Object period) {
            super(period, -1, -1, windowSequence, -1);
        }

        public b_2(int adGroup, long windowSequence, Object period) {
            super(period, adGroup, -1, windowSequence, -1);
        }
    }
}
