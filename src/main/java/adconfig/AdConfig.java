/*
 * Gson fills these public fields from assets/ad_config.json; fields absent there keep the initial
 * values shown, and AdManager keys each config by placeId.
 */
package adconfig;

import java.util.ArrayList;
import java.util.List;

/**
 * One ad placement ("start", "enter", "reward", "bottom", "home", ...) and its units, tried in
 * order. cacheMode other than 0 keeps a loaded ad for later shows.
 */
public final class AdConfig {
    public String placeId;
    public List<AdUnit> units = new ArrayList<>();
    public int timeoutSeconds = 10;
    public int cacheMode;
    public int skipButtonHeight;
    public String skipButtonColor = "#66000000";
    public int countdownSeconds = 5;
}
