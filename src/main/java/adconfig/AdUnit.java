/*
 * Gson fills one entry of a placement's units list; AdManager.canLoadAd treats every status other
 * than 0, negatives included, as switched on, and the getters return the fields unchanged, null
 * included.
 */
package adconfig;

/** One ad unit of a placement. status 0 switches the unit off. */
public final class AdUnit {
    public static final String TYPE_INTERSTITIAL = "interstitial";
    public static final String TYPE_REWARDED = "rewarded";
    public static final String TYPE_APP_OPEN = "app_open";
    public static final String TYPE_NATIVE = "native";
    public static final String TYPE_BANNER = "banner";

    public String id;
    public String unitId;
    public String type;
    public int status;

    public String getId() {
        return id;
    }

    public String getUnitId() {
        return unitId;
    }
}
