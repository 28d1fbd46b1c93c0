/*
 * Holds the views of a dashboard page in public final fields: a root layout, three menu image
 * buttons and seven FeatureView tiles. The constructor only stores the references it is handed,
 * with no lookup or checks, so a view the caller could not find stays null.
 */
package databinding;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.tools.auto.recover.deleted.messages.others.view.FeatureView;

/** View binding of fragment_dashboard; DashboardFragment looks the views up and hands them in. */
public final class DashboardBinding {
    public final ConstraintLayout rootView;
    public final AppCompatImageView btnMenu;
    public final AppCompatImageView btnMenuRate;
    public final AppCompatImageView btnMenuShare;
    public final FeatureView itemFunClean;
    public final FeatureView itemFunDirect;
    public final FeatureView itemFunRepeat;
    public final FeatureView itemFunStatus;
    public final FeatureView itemFunWeb;
    public final FeatureView itemFunWebMs;
    public final FeatureView itemFunWebTg;

    /**
     * Arguments must follow this order exactly. The three image buttons share one type and the
     * seven FeatureViews another, so swapping two of a kind compiles but binds the wrong view.
     */
    public DashboardBinding(ConstraintLayout rootView, AppCompatImageView btnMenu, AppCompatImageView btnMenuRate,
            AppCompatImageView btnMenuShare, FeatureView itemFunClean, FeatureView itemFunDirect,
            FeatureView itemFunRepeat, FeatureView itemFunStatus, FeatureView itemFunWeb,
            FeatureView itemFunWebMs, FeatureView itemFunWebTg) {
        this.rootView = rootView;
        this.btnMenu = btnMenu;
        this.btnMenuRate = btnMenuRate;
        this.btnMenuShare = btnMenuShare;
        this.itemFunClean = itemFunClean;
        this.itemFunDirect = itemFunDirect;
        this.itemFunRepeat = itemFunRepeat;
        this.itemFunStatus = itemFunStatus;
        this.itemFunWeb = itemFunWeb;
        this.itemFunWebMs = itemFunWebMs;
        this.itemFunWebTg = itemFunWebTg;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }
}
