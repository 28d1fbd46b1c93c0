package briverio;

import android.animation.ValueAnimator;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.free.tools.audience.view.CircleProgressView;
import com.tools.auto.recover.deleted.messages.R;

import java.util.ArrayList;
import java.util.List;

import ads2.AdManager;
import ads3.NativeAdSlot;
import app.settings.language.NativeLoadCallback;
import utils.AppContextHolder;
import utils.DimenUtil;
import adconfig.AdConfig;

public final class NativeAdRenderer {
  /**
   * Replaces the container's content with this slot's ad. Style 1 is a text countdown skip, style
   * 3 a circle countdown, and any other style a close view.
   */
  public static void renderNativeAd(NativeAdSlot adSlot, int tabType, ViewGroup container,
                                    NativeLoadCallback skipListener) {
    int layoutId;

    // Clear old views and detach the ad from earlier views before binding it again.
    container.removeAllViews();
    adSlot.nativeAd.unregisterView();

    NativeAd nativeAd = adSlot.nativeAd;

    if (adSlot.style == 1) {
      layoutId = R.layout.ad_fb_native_new_full_layout_skip;
    } else if (adSlot.style == 2) {
      layoutId = R.layout.ad_fb_native_new_full_layout_lucky;
    } else if (adSlot.style == 3) {
      layoutId = R.layout.ad_fb_native_new_full_layout_hi;
    } else {
      layoutId = R.layout.ad_fb_native_new_full_layout_normal;
    }

    LayoutInflater layoutInflater = LayoutInflater.from(AppContextHolder.getApplication());
    FrameLayout container2 = new FrameLayout(AppContextHolder.getApplication());
    // Inflating with a parent returns that parent, so root is the wrapper FrameLayout that is
    // added to the container later.
    View root = layoutInflater.inflate(layoutId, container2);

    NativeAdLayout nativeAdLayout = (NativeAdLayout) root.findViewById(R.id.fb_native_ad_layout);

    LinearLayout choiceContainer = root.findViewById(R.id.ad_native_choice_container);
    choiceContainer.setVisibility(View.VISIBLE);
    AdOptionsView adOptionsView = new AdOptionsView(AppContextHolder.getApplication(), nativeAd, nativeAdLayout);
    choiceContainer.addView(adOptionsView);

    MediaView mAdIcon = root.findViewById(R.id.ad_native_icon);
    TextView mAdTitle = root.findViewById(R.id.ad_native_title);
    MediaView mAdMedia = root.findViewById(R.id.ad_native_media_view);
    TextView mAdBody = root.findViewById(R.id.ad_native_body);

    if (tabType == 0) {
      mAdTitle.setTextColor(AppContextHolder.getApplication().getResources().getColor(R.color.ad_color_title));
      mAdBody.setTextColor(AppContextHolder.getApplication().getResources().getColor(R.color.ad_color_subtitle));
    } else {
      mAdTitle.setTextColor(AppContextHolder.getApplication().getResources().getColor(R.color.ad_dark_color_title));
      mAdBody.setTextColor(AppContextHolder.getApplication().getResources().getColor(R.color.ad_dark_color_subtitle));
    }

    TextView mAdCallToAction = root.findViewById(R.id.ad_native_call_to_action);
    AdManager.getInstance2().removeCachedAd(adSlot);
    // The config must exist for styles 1 and 3, where its fields are read without a null check.
    AdConfig adPlaceSpacer = AdManager.getInstance2().findPlacement(adSlot.placementKey);
    if (adSlot.style == 1) {
      TextView mAdNativeSkip = root.findViewById(R.id.ad_native_skip);
      FrameLayout adNativeMediaViewLayout = root.findViewById(R.id.ad_native_media_view_layout);
      LinearLayout.LayoutParams adNativeMediaViewLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
      adNativeMediaViewLayoutParams.leftMargin = 0;
      adNativeMediaViewLayoutParams.rightMargin = 0;
      adNativeMediaViewLayoutParams.topMargin = 0;
      adNativeMediaViewLayoutParams.bottomMargin = AppContextHolder.getApplication().getResources().getDimensionPixelOffset(R.dimen.ad_dp16);
      adNativeMediaViewLayout.setLayoutParams(adNativeMediaViewLayoutParams);
      mAdNativeSkip.setVisibility(View.VISIBLE);
      // A configured height of zero or less falls back to 30 dp.
      int mAdNativeSkipHeight = adPlaceSpacer.skipHeight <= 0 ? 30 : adPlaceSpacer.skipHeight;
      int adNativeSkipMarginTop = DimenUtil.dpToPx(mAdNativeSkipHeight);
      ((GradientDrawable) mAdNativeSkip.getBackground()).setColor(Color.parseColor(adPlaceSpacer.skipColor));
      FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, adNativeSkipMarginTop);
      layoutParams.topMargin = DimenUtil.dpToPx(2.0f);
      mAdNativeSkip.setLayoutParams(layoutParams);
      // Seconds become milliseconds, so 3 gives 3000. The animator runs from that value to 0 over
      // the same span, so its value is the time left in ms.
      int animatorDuration = (int) (1000 * adPlaceSpacer.skipSeconds);
      ValueAnimator valueAnimator = ValueAnimator.ofInt(animatorDuration, 0);
      valueAnimator.setDuration(animatorDuration);
      mAdNativeSkip.setOnClickListener(new SkipButtonClickListener());
      valueAnimator.addListener(new TextSkipEndListener(mAdNativeSkip, skipListener));
      valueAnimator.addUpdateListener(new SkipCountdownUpdater(mAdNativeSkip));
      valueAnimator.start();
    } else if (adSlot.style == 2) {
      try {
        // If the layout has no close view, the resulting exception is caught and the ad shows with
        // no close handler.
        View adNativeClose = root.findViewById(R.id.ad_native_close);
        adNativeClose.setOnClickListener(skipListener);
      } catch (Exception e) {
        e.printStackTrace();
      }
    } else if (adSlot.style == 3) {
      CircleProgressView adNativeCircleProgressView = root.findViewById(R.id.ad_native_circle_progress_view);
      int animatorCircleDuration = (int) (1000 * adPlaceSpacer.skipSeconds);
      ValueAnimator circleValueAnimator = ValueAnimator.ofInt(animatorCircleDuration, 0);
      circleValueAnimator.setDuration(animatorCircleDuration);
      // The maximum equals the start value, so the ring starts full and empties as the countdown
      // runs.
      adNativeCircleProgressView.setMaxProgress(animatorCircleDuration);
      adNativeCircleProgressView.setOnClickListener(new SkipClickListener());
      circleValueAnimator.addListener(new CircleProgressEndListener(adNativeCircleProgressView, skipListener));
      circleValueAnimator.addUpdateListener(new AnimationUpdater(0, adNativeCircleProgressView));
      circleValueAnimator.start();
    } else {
      try {
        View adNativeClose = root.findViewById(R.id.ad_native_close);
        adNativeClose.setOnClickListener(skipListener);
      } catch (Exception e) {
        e.printStackTrace();
      }
    }

    // The title view shows the advertiser name, not a headline.
    mAdTitle.setText(nativeAd.getAdvertiserName());
    mAdBody.setText(nativeAd.getAdBodyText());
    // INVISIBLE keeps the button's space in the layout when there is no call to action.
    mAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
    mAdCallToAction.setText(nativeAd.getAdCallToAction());

    List<View> clickableViews = new ArrayList<>();
    clickableViews.add(mAdTitle);
    clickableViews.add(mAdBody);
    clickableViews.add(mAdMedia);
    clickableViews.add(mAdIcon);
    clickableViews.add(mAdCallToAction);

    // Views are attached before registration, which receives the outer container together with the
    // media, icon and clickable views.
    container.addView(root);
    nativeAd.registerViewForInteraction(container, mAdMedia, mAdIcon, clickableViews);
  }
}
