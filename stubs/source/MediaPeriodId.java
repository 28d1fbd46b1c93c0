// Stand-in: a media player library's media period id, which no registry serves under this name: the period a, the ad
// group b and ad c (-1 outside ads), the window sequence d and the next ad group e.
package source;

public class MediaPeriodId {
    public final Object a;
    public final int b;
    public final int c;
    public final long d;
    public final int e;

    public MediaPeriodId(Object period, int adGroup, int ad, long windowSequence, int nextAdGroup) {
        this.a = period;
        this.b = adGroup;
        this.c = ad;
        this.d = windowSequence;
        this.e = nextAdGroup;
    }

    /** Whether the period plays an ad. */
    public boolean a() {
        return b != -1;
    }
}
