// Stand-in for the media player UI's control-view layout manager, whose click handler the
// decompiler mixed into app/ui/listeners2/NavigationClickListener (kind 0, never constructed).
// Only the member that file calls is here.
package app.ui.listeners2;

import android.view.View;

public class SkipViewHolder {

    public static void handleClick(SkipViewHolder holder, View view) {
    }
}
