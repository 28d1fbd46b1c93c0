/*
 * Sets the width and height of a native ad's media view. With media content present, it links the
 * content's video state to its delegate and reads an aspect ratio; if video is then present and
 * the ratio is positive, the view takes the screen width at that ratio. Otherwise it uses the
 * first image's bitmap ratio, or a fixed share of the screen height when the image has no
 * drawable. Ratio-based sizes are capped by a portrait or landscape share of the screen height.
 */
package briverio;

import android.graphics.Bitmap;
import android.os.RemoteException;
import android.view.ViewGroup;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.internal.ads.c50;
import com.google.android.gms.internal.ads.io;
import com.google.android.gms.internal.ads.AdLog;
import com.tools.auto.recover.deleted.messages.R;

import java.util.List;

import admedia.MediaContentHolder;
import addata.NativeAdData;
import utils.BitmapLoader;
import display.DensityUtil;
import common.ScreenUtil;
import video.VideoState;

public final class NativeMediaSizer {

  /**
   * Sizes the media view of a native {@link NativeAdView}.
   *
   * <p>Uses the ad's aspect ratio when it has video content, otherwise the aspect ratio of the
   * ad's main image, or a fixed fraction of the screen height if the image has no drawable. The
   * height is capped at a fraction of the screen height.
   *
   * @param layout The layout of the ad.
   * @param nativeAd The ad serving data.
   */
  public static void sizeMediaView(NativeAdView layout, NativeAdData nativeAd, boolean portrait) {
      MediaView mediaView = layout.findViewById(R.id.ad_native_media_view);
      ViewGroup.LayoutParams layoutParams = mediaView.getLayoutParams();
      MediaContentHolder mediaContent = nativeAd.getMediaContent();
      VideoState videoController;
      float aspectRatio;

      if (mediaContent != null) {
          io adDelegate = mediaContent.adDelegate;
          videoController = mediaContent.videoState;

            // Copies the delegate into the video state; whether one is present later decides if
            // the video branch is taken.
            try {
                if (adDelegate.d() != null) {
                    videoController.setDelegate(adDelegate.d());
                }
            } catch (RemoteException e) {
                c50.e("Exception occurred while getting video controller", e);
            }
            try {
                // A failed read leaves the ratio at 0, which later keeps sizing out of the video
                // branch.
                aspectRatio = adDelegate.a();
            } catch (RemoteException e) {
                c50.e("", e);
                aspectRatio = 0.0f;
            }
            boolean hasVideoContent;
            synchronized (videoController.lock) {
                hasVideoContent = videoController.delegate != null;
            }
            AdLog.debug("videoController.hasVideoContent = " + hasVideoContent + " ratio = " + aspectRatio);
        } else {
            videoController = null;
            aspectRatio = 1.0f;
        }
        // Height cap is 35% of screen height in portrait and 25% in landscape, e.g. 700 and 500 px
        // on a 2000 px screen.
        int height = (int) (ScreenUtil.getScreenHeight() * 0.35);
        if (!portrait) {
            height = (int) (ScreenUtil.getScreenHeight() * 0.25);
        }
        // This is null when there is no media content, so such ads always take the image path.
        if (videoController != null) {
            boolean hasVideoContent = true;
            synchronized (videoController.lock) {
                if (videoController.delegate == null) {
                    hasVideoContent = false;
                }
            }
            if (hasVideoContent && aspectRatio > 0f) {

                int viewWidth = ScreenUtil.getScreenWidth() - DensityUtil.dpToPx(0);
                // Worked case with a 1080 px width and a 700 px cap: ratio 16/9 gives 607, under
                // the cap, so the view is 1080x607. Ratio 1.0 gives 1080, over the cap, so both
                // height and width become 700.
                int viewHeight = (int) (viewWidth / aspectRatio);
                if (viewHeight > height) {
                  viewHeight = height;
                  viewWidth = (int) (height * aspectRatio);
                }
                layoutParams.width = viewWidth;
                layoutParams.height = viewHeight;

                mediaView.setLayoutParams(layoutParams);
                return;
            }
        }
        List<NativeAdData.NativeAdImage> images = nativeAd.getImages();

        if (images.size() > 0) {
            try {
                NativeAdData.NativeAdImage mainImage = images.get(0);
                if (mainImage.getDrawable() != null) {
                    Bitmap bitmap = BitmapLoader.fromDrawable(mainImage.getDrawable());
                    int viewHeight = bitmap.getHeight();
                    double imageWidth = bitmap.getWidth();
                    // Width over height of the decoded bitmap, computed in double.
                    double imageAspectRatio = imageWidth * 1.0 / viewHeight;
                    int viewWidth = ScreenUtil.getScreenWidth() - DensityUtil.dpToPx(0);
                    viewHeight = (int) (viewWidth / imageAspectRatio);
                    if (viewHeight > height) {
                        viewHeight = height;
                        viewWidth = (int) (height * imageAspectRatio);
                    }
                    layoutParams.width = viewWidth;
                    layoutParams.height = viewHeight;
                } else {
                    // Image without a drawable: full width and 30% (portrait) or 20% (landscape)
                    // of screen height, with no ratio applied.
                    layoutParams.width = ScreenUtil.getScreenWidth() - DensityUtil.dpToPx(0);
                    if (portrait) {
                        layoutParams.height = (int) (ScreenUtil.getScreenHeight() * 0.3) ;
                    } else {
                        layoutParams.height = (int) (ScreenUtil.getScreenHeight() * 0.2);
                    }
                }
                
            } catch (Exception e) {
                // Any failure in the image path leaves the layout params as they were, and they
                // are then reapplied below.
                e.printStackTrace();
            }
       }

      // Also reached when there are no images, in which case the existing size is simply set
      // again.
      mediaView.setLayoutParams(layoutParams);
    }
}
