// Stand-in: the switcher widget's SwitcherX view (com.bitvale.switcher), which no registry serves; only the
// members that app/animation2 calls: the track colour, the icon progress and the icon offset A.
package com.bitvale.switcher;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class SwitcherX extends View {
    public float A;
    private float iconProgress;

    public SwitcherX(Context context) {
        super(context);
    }

    public SwitcherX(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCurrentColor(int color) {
        setBackgroundColor(color);
    }

    public void setIconProgress(float progress) {
        iconProgress = progress;
        invalidate();
    }

    public float getIconProgress() {
        return iconProgress;
    }
}
