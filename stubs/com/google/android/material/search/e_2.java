// Stand-in: the Material search view's animation helper (here named material.search.e_2), which no
// registry serves under this name; d(show) builds the show or hide animation: a fade of the view.
package com.google.android.material.search;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

public class e_2 {
    public final View view;

    public e_2(View view) {
        this.view = view;
    }

    public AnimatorSet d(boolean show) {
        AnimatorSet set = new AnimatorSet();
        set.play(ObjectAnimator.ofFloat(view, View.ALPHA, show ? 0f : 1f, show ? 1f : 0f));
        return set;
    }
}
