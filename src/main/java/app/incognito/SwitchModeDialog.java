/*
 * Full-screen, frameless dialog for choosing between a basic and an advanced mode. onCreateView
 * inflates the layout, checks that each required child view exists and stores a binding;
 * onViewCreated then wires the dismiss controls, marks the mode saved under key_mode_current as
 * selected, and gives both mode layouts click listeners built from that saved value. The binding
 * field is set in onCreateView and cleared in onDestroyView, so every method that uses it expects
 * to run while the view exists.
 */
package app.incognito;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.viewbinding.ViewBindings;

import com.tools.auto.recover.deleted.messages.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import databinding.DialogSwitchModeBinding;

import prefs.PreferenceStore;

import viewmodels.EmojiViewModel;

public final class SwitchModeDialog extends DialogFragment {
    public final Function0<Unit> onModeSelected;
    /**
     * Non-null only between onCreateView and onDestroyView; each use below is guarded by
     * checkNotNull, which throws if it is null.
     */
    public DialogSwitchModeBinding binding;

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Inflated without attaching to the container, since the fragment framework adds the
        // returned view itself.
        View rootView = layoutInflater.inflate(R.layout.dialog_switch_mode, viewGroup, false);
        // missingId holds the id of the view being looked up, reported if it is missing
        int missingId = R.id.advance_layout;
        // Each lookup is nested inside the previous one's success, so the first missing view stops
        // the chain with missingId still naming it.
        ConstraintLayout advanceLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.advance_layout);
        if (advanceLayout != null) {
            missingId = R.id.basic_layout;
            ConstraintLayout basicLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.basic_layout);
            if (basicLayout != null) {
                missingId = R.id.btn_close;
                AppCompatImageView btnClose = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.btn_close);
                if (btnClose != null) {
                    missingId = R.id.btn_switch_advance;
                    AppCompatImageView btnSwitchAdvance = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.btn_switch_advance);
                    if (btnSwitchAdvance != null) {
                        missingId = R.id.btn_switch_basic;
                        AppCompatImageView btnSwitchBasic = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.btn_switch_basic);
                        if (btnSwitchBasic != null) {
                            missingId = R.id.dialog_blank_view;
                            View blankView = ViewBindings.findChildViewById(rootView, R.id.dialog_blank_view);
                            if (blankView != null) {
                                missingId = R.id.guide_advance;
                                Guideline guideAdvance = (Guideline) ViewBindings.findChildViewById(rootView, R.id.guide_advance);
                                if (guideAdvance != null) {
                                    missingId = R.id.guide_basic;
                                    Guideline guideBasic = (Guideline) ViewBindings.findChildViewById(rootView, R.id.guide_basic);
                                    if (guideBasic != null) {
                                        missingId = R.id.iv_mode_advance;
                                        AppCompatImageView ivModeAdvance = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.iv_mode_advance);
                                        if (ivModeAdvance != null) {
                                            missingId = R.id.iv_mode_basic;
                                            AppCompatImageView ivModeBasic = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.iv_mode_basic);
                                            if (ivModeBasic != null) {
                                                // The root view is taken as the ConstraintLayout
                                                // itself, so this cast assumes the layout's top
                                                // element has that type.
                                                ConstraintLayout rootLayout = (ConstraintLayout) rootView;
                                                missingId = R.id.search_engine_layout;
                                                ConstraintLayout searchEngineLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.search_engine_layout);
                                                if (searchEngineLayout != null) {
                                                    // The binding is built only after all eleven lookups
                                                    // succeed; it keeps the root plus six of the found
                                                    // views.
                                                    this.binding = new DialogSwitchModeBinding(rootLayout, advanceLayout, basicLayout,
                                                            btnClose, btnSwitchAdvance, btnSwitchBasic, blankView);
                                                    // getDialog is null when the fragment is not shown
                                                    // as a dialog, and the window may be null too, so
                                                    // the transparent background is applied only when
                                                    // both exist; it lets the layout's own shapes show
                                                    // instead of the default dialog panel.
                                                    Dialog dialog = getDialog();
                                                    if (dialog != null) {
                                                        Window window = dialog.getWindow();
                                                        if (window != null) {
                                                            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                                        }
                                                    }
                                                    DialogSwitchModeBinding rootBinding = this.binding;
                                                    Intrinsics.checkNotNull(rootBinding);
                                                    ConstraintLayout root = rootBinding.root;
                                                    Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                                                    return root;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if advance_layout and basic_layout are found but btn_close is not, missingId
        // was set to R.id.btn_close just before that lookup, so the exception names the btn_close
        // resource.
        String resourceName = rootView.getResources().getResourceName(missingId);
        // A missing view fails fast with a NullPointerException instead of returning a partially
        // bound view.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        DialogSwitchModeBinding blankBinding = this.binding;
        Intrinsics.checkNotNull(blankBinding);
        // NavClickListener with action 0 dismisses this dialog, so tapping the blank view closes
        // it.
        blankBinding.dialogBlankView.setOnClickListener(new NavClickListener(0, this));
        DialogSwitchModeBinding closeBinding = this.binding;
        Intrinsics.checkNotNull(closeBinding);
        // ToolbarClickListener action 0 also dismisses this dialog, giving the close button the
        // same effect.
        closeBinding.btnClose.setOnClickListener(new ToolbarClickListener(0, this));
        // The saved mode defaults to 0 when unset; only the value 1 counts as advanced, so 0, 2 or
        // any other value selects basic.
        int currentMode = PreferenceStore.getInstance().getInt("key_mode_current", 0);
        // Example: a stored 1 sets btnSwitchAdvance selected and btnSwitchBasic unselected; a
        // stored 0 does the reverse, so exactly one switch is selected.
        if (currentMode == 1) {
            DialogSwitchModeBinding advanceBinding = this.binding;
            Intrinsics.checkNotNull(advanceBinding);
            advanceBinding.btnSwitchAdvance.setSelected(true);
            DialogSwitchModeBinding basicBinding = this.binding;
            Intrinsics.checkNotNull(basicBinding);
            basicBinding.btnSwitchBasic.setSelected(false);
        } else {
            DialogSwitchModeBinding advanceBinding = this.binding;
            Intrinsics.checkNotNull(advanceBinding);
            advanceBinding.btnSwitchAdvance.setSelected(false);
            DialogSwitchModeBinding basicBinding = this.binding;
            Intrinsics.checkNotNull(basicBinding);
            basicBinding.btnSwitchBasic.setSelected(true);
        }
        // Both mode layouts receive the mode value read above together with this dialog.
        DialogSwitchModeBinding advanceClickBinding = this.binding;
        Intrinsics.checkNotNull(advanceClickBinding);
        advanceClickBinding.advanceLayout.setOnClickListener(new AdvanceModeClickListener(currentMode, this));
        DialogSwitchModeBinding basicClickBinding = this.binding;
        Intrinsics.checkNotNull(basicClickBinding);
        basicClickBinding.basicLayout.setOnClickListener(new BasicModeClickListener(currentMode, this));
    }

    public SwitchModeDialog(Function0<Unit> task) {
        this.onModeSelected = task;
        // Sets up a lazy EmojiViewModel scoped to the host activity: the three providers supply
        // the activity's ViewModelStore, creation extras and factory, each read only when invoked.
        FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(EmojiViewModel.class),
                new ViewModelStoreProvider(this),
                new CreationExtrasProvider(this),
                new ViewModelFactoryProvider(this));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // setStyle must run before the framework builds the dialog, so onCreate is the place for
        // it.
        super.onCreate(bundle);
        // Without a frame, the layout supplies every visual.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.Theme_ChangeThemeAnimation);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Clearing the binding after the view is destroyed stops the fragment from holding those
        // views while it lives on; a later onCreateView assigns a fresh one.
        this.binding = null;
    }

    @Override
    public final void onStart() {
        super.onStart();
        // requireDialog throws IllegalStateException if this fragment has no dialog; the layout is
        // applied in onStart, after the dialog window exists.
        Window window = requireDialog().getWindow();
        if (window != null) {
            // The window fills the screen in both directions.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }
}
