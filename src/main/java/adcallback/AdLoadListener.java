/*
 * AdManager forwards onLoadStart, then calls at most one of onLoaded or onLoadFailed per request.
 */
package adcallback;

import ads3.AdSlot;

/** Result of loading one placement. fromCache is true when an already loaded ad answered. */
public interface AdLoadListener {
    void onLoadStart();

    void onLoadFailed(int code);

    void onLoaded(AdSlot adSlot, boolean fromCache);
}
