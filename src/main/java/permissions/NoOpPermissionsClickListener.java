/*
 * A View.OnClickListener whose onClick does nothing, for places needing a listener with no click
 * effect.
 */
package permissions;

import android.view.View;

public final class NoOpPermissionsClickListener implements View.OnClickListener {
    public NoOpPermissionsClickListener() {
    }

    @Override
    public final void onClick(View view) {
        // Intentionally empty.
    }
}
