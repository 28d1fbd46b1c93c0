/*
 * AdManager.showAd calls onAdFailed with ERROR_NOT_READY when no ready slot exists.
 */
package adcallback;

/**
 * Events of one shown full-screen ad. onAdFailed also reports a showAd call that found nothing to
 * show.
 */
public interface AdCallback {
    void onAdClosed();

    void onAdShown();

    void onAdFailed(int code);

    void onAdClicked();
}
