// Stand-in: a media player library's media period id, which no registry serves under this name: the period, the ad group
// and ad (-1 outside ads), the window sequence number and the next ad group.
package source;

public class MediaPeriodId {
    public final Object periodUid;
    public final int adGroupIndex;
    public final int adIndexInAdGroup;
    public final long windowSequenceNumber;
    public final int nextAdGroupIndex;

    public MediaPeriodId(Object period, int adGroup, int ad, long windowSequence, int nextAdGroup) {
        this.periodUid = period;
        this.adGroupIndex = adGroup;
        this.adIndexInAdGroup = ad;
        this.windowSequenceNumber = windowSequence;
        this.nextAdGroupIndex = nextAdGroup;
    }

    /** Whether the period plays an ad. */
    public boolean isAd() {
        return adGroupIndex != -1;
    }
}
