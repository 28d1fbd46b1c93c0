/*
 * A View.OnClickListener whose onClick does nothing, for places needing a listener with no click
 * effect.
 */
package permissions;

import android.view.View;

public final class SimpleActivityClickListener implements View.OnClickListener {
    public SimpleActivityClickListener() {
    }

    @Override
    public final void onClick(View view) {
        // Intentionally empty.
    }
}
