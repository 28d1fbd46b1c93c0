// Stand-in: the Material search view's show-animation listener (here named material.search.a_2), which
// no registry serves under this name; the view is made visible when the animation starts.
package com.google.android.material.search;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public class a_2 extends AnimatorListenerAdapter {
    public final e_2 helper;

    public a_2(e_2 helper) {
        this.helper = helper;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        helper.view.setVisibility(View.VISIBLE);
    }
}
