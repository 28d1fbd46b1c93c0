/*
 * Stores a dialog's views in public final fields: the root, two option layouts, a close button,
 * one switch button per option and a blank view. The constructor does no lookup, so the caller
 * must find each view first.
 */
package databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding of layout dialog_switch_mode (SwitchModeDialog looks the views up).
 */
public final class DialogSwitchModeBinding {
    public final ConstraintLayout root;
    public final ConstraintLayout advanceLayout;
    public final ConstraintLayout basicLayout;
    public final AppCompatImageView btnClose;
    public final AppCompatImageView btnSwitchAdvance;
    public final AppCompatImageView btnSwitchBasic;
    public final View dialogBlankView;

    /**
     * Three ConstraintLayouts and then three AppCompatImageViews in a row mean a swapped argument
     * compiles yet binds the wrong view.
     */
    public DialogSwitchModeBinding(ConstraintLayout root, ConstraintLayout advanceLayout, ConstraintLayout basicLayout,
            AppCompatImageView btnClose, AppCompatImageView btnSwitchAdvance, AppCompatImageView btnSwitchBasic,
            View dialogBlankView) {
        this.root = root;
        this.advanceLayout = advanceLayout;
        this.basicLayout = basicLayout;
        this.btnClose = btnClose;
        this.btnSwitchAdvance = btnSwitchAdvance;
        this.btnSwitchBasic = btnSwitchBasic;
        this.dialogBlankView = dialogBlankView;
    }
}
