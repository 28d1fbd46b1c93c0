// Stand-in for the Google Mobile Ads SDK (not served by Maven Central): called members only.
// Nothing goes to a network; every load answers "no fill" through its failure callback.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

public class MediaView extends FrameLayout {
    public MediaView(Context context) {
        super(context);
    }

    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Ignored here; the SDK's MediaView scales its image with it.
     */
    public void setImageScaleType(ImageView.ScaleType scaleType) {
    }
}
