/*
 * Handles clicks on a DualChatActivity's night-mode button. Each click injects a script whose
 * functions add or remove the "dark" class on the page body. It then flips the button's selected
 * state and stores the new state under key_night_mode_enable.
 */
package garnotro.listeners;

import android.view.View;

import com.tools.auto.recover.deleted.messages.features.dual.DualChatActivity;

import prefs.PreferenceStore;

import web.DarkModeScriptCallback;

public final class DarkModeClickListener implements View.OnClickListener {
    public final DualChatActivity activity;

    @Override
    public final void onClick(final View it) {
        final var webView = activity.binding.webView;
        // The script only declares functions and calls none of them itself. Its evaluation result
        // goes to DarkModeScriptCallback, which is given the same web view.
        webView.evaluateJavascript(
            "function toggleDarkMode() {\n    if(!isDarkModeEnabled()) {\n    \tenableDarkMode()\n    } else {\n    \tdisableDarkMode()\n    }\n}\nfunction isDarkModeEnabled() {\n\tvar classes = document.body.getAttribute('class').split(' ');\n    return classes.indexOf('dark') > -1;\n}\nfunction enableDarkMode() {\n\tdocument.body.setAttribute(\n\t\t'class', \n\t\tdocument.body.getAttribute('class')\n\t\t\t.split(' ')\n\t\t\t.concat('dark')\n\t\t\t.join(' ')\n\t)\n}\nfunction disableDarkMode() {\n\tdocument.body.setAttribute(\n\t\t'class', \n\t\tdocument.body.getAttribute('class')\n\t\t\t.split(' ')\n\t\t\t.filter(function(c) {\n            \treturn c !== \"dark\"\n        \t})\n\t\t\t.join(' ')\n\t)\n}",
            new DarkModeScriptCallback(webView)
        );
        final var button = activity.binding.nightModeButton;
        button.setSelected(!button.isSelected());
        // The state is read back after the flip, so a button that was unselected before the click
        // saves true.
        final var enabled = activity.binding.nightModeButton.isSelected();
        final var store = PreferenceStore.getInstance();
        store.putBoolean("key_night_mode_enable", enabled, false);
    }

    public DarkModeClickListener(final DualChatActivity activity) {
        this.activity = activity;
    }
}
