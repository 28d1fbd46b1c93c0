// Stand-in: the Material search view's animation helper, which no registry serves under this name;
// buildAnimation(show) builds the show or hide animation: a fade of the view.
package com.google.android.material.search;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

public class SearchViewAnimator {
    public final View view;

    public SearchViewAnimator(View view) {
        this.view = view;
    }

    public AnimatorSet buildAnimation(boolean show) {
        AnimatorSet set = new AnimatorSet();
        set.play(ObjectAnimator.ofFloat(view, View.ALPHA, show ? 0f : 1f, show ? 1f : 0f));
        return set;
    }
}
