/*
 * A click listener that carries a kind and an untyped target. onClick acts only for kind 1, where
 * the target is cast to HomeFragment.
 */
package click;

import android.view.View;

import com.tools.auto.recover.deleted.messages.main.ui.home.HomeFragment;

/**
 * The selection bar's back button (kind 1, on HomeFragment): leaves selection mode without deleting.
 */
public final class BackClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public BackClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        // Writing false to recoverDone makes the view model set cancelAll. Any other kind ignores
        // the click.
        if (kind == 1) {
            ((HomeFragment) target).getViewModel().getRecoverDone().setValue(Boolean.FALSE);
        }
    }
}
