/*
 * A frame layout that builds its only child in code: a centered, padded text view spanning the
 * full width. Its click goes to an ActionClickListener created with 0 and this layout.
 */
package com.free.tools.audience.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.tools.auto.recover.deleted.messages.R;

import app.ui.action.ActionClickListener;

/** The strip under a full-screen native ad that shares the app's store link. */
public class AdShareLayout extends FrameLayout {
    public AdShareLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TextView share = new TextView(context);
        share.setText(R.string.ad_share_app);
        // The color is read with a null theme, so no theme attributes apply to it.
        share.setTextColor(getResources().getColor(R.color.ad_color_action, null));
        share.setGravity(Gravity.CENTER);
        // One dimension resource sets all four paddings.
        int padding = getResources().getDimensionPixelOffset(R.dimen.ad_dp16);
        share.setPadding(padding, padding, padding, padding);
        addView(share, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        share.setOnClickListener(new ActionClickListener(0, this));
    }
}
