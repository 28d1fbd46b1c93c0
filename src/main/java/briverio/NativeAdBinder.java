/*
 * Fills a native ad view from a loaded ad. It registers the layout's media, text and icon views
 * with the ad view, colours the text for a light or dark variant, and copies in the ad's strings.
 * It then shows either the icon or the advertiser name, and attaches the ad last.
 */
package briverio;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.tools.auto.recover.deleted.messages.R;

import util.AppContext;

public final class NativeAdBinder {

    /**
     * Binds the {@link NativeAdView} to a native ad.
     *
     * @param nativeAd The ad to show.
     */
    public static void bindNativeAd(
            NativeAd nativeAd, NativeAdView adView, int variant, int adType) {

        // Ad type 12 leaves the media view unregistered and untouched; every other type shows it,
        // cropped to fill.
        if (adType != 12) {
            // Set the media view.
            MediaView mediaView =  adView.findViewById(R.id.ad_native_media_view);
            mediaView.setVisibility(View.VISIBLE);
            mediaView.setImageScaleType(ImageView.ScaleType.CENTER_CROP);
            adView.setMediaView(mediaView);
        }

        // Set other ad assets.
        adView.setHeadlineView(adView.findViewById(R.id.ad_native_title));
        adView.setBodyView(adView.findViewById(R.id.ad_native_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_native_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_native_icon));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_native_icon_text));

        // Variant 0 uses the light palette, and any other value uses the dark one.
        if (variant == 0) {
            ((TextView) adView.getHeadlineView()).setTextColor(ContextCompat.getColor(AppContext.get(), R.color.ad_color_title));
            ((TextView) adView.getBodyView()).setTextColor(ContextCompat.getColor(AppContext.get(), R.color.ad_color_subtitle));
        } else {
            ((TextView) adView.getHeadlineView()).setTextColor(ContextCompat.getColor(AppContext.get(), R.color.ad_dark_color_title));
            ((TextView) adView.getBodyView()).setTextColor(ContextCompat.getColor(AppContext.get(), R.color.ad_dark_color_subtitle));
        }

        ((TextView) adView.getAdvertiserView()).setTextColor(ContextCompat.getColor(AppContext.get(),
                variant == 0 ? R.color.ad_color_title : R.color.ad_dark_color_title));

        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
        ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        ((TextView) adView.getCallToActionView()).setText(nativeAd.getCallToAction());

        // Show the icon if there is one, otherwise the advertiser text.
        TextView advertiserView = (TextView) adView.getAdvertiserView();
        ImageView iconView = (ImageView) adView.getIconView();
        NativeAd.Image icon = nativeAd.getIcon();
        // Only one of icon and advertiser text ends up visible: an ad with no icon shows its
        // advertiser name in its place.
        if (icon == null) {
            if (iconView != null) {
                iconView.setVisibility(View.GONE);
            }
            advertiserView.setVisibility(View.VISIBLE);
            advertiserView.setText(nativeAd.getAdvertiser());
        } else {
            if (iconView != null) {
                iconView.setVisibility(View.VISIBLE);
                iconView.setImageDrawable(icon.getDrawable());
            }
            advertiserView.setVisibility(View.GONE);
        }

        // Assign native ad object to the native view.
        adView.setNativeAd(nativeAd);
    }

}
