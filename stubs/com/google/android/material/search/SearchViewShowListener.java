// Stand-in: the Material search view's show-animation listener, which no registry serves under this name; the view
// is made visible when the animation starts.
package com.google.android.material.search;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public class SearchViewShowListener extends AnimatorListenerAdapter {
    public final SearchViewAnimator helper;

    public SearchViewShowListener(SearchViewAnimator helper) {
        this.helper = helper;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        helper.view.setVisibility(View.VISIBLE);
    }
}
