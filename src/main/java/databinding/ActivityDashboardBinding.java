/*
 * Groups the dashboard's views into public final fields: a root layout, four menu image buttons,
 * fourteen FeatureView feature tiles and one NativeAdView. The constructor only stores what it is
 * handed, with no lookups or checks. Each field is exactly the view the caller found, null
 * included, and it cannot be reassigned afterwards.
 */
package databinding;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.free.tools.audience.nativeads.small.NativeAdView;
import com.tools.auto.recover.deleted.messages.others.view.FeatureView;

/** View binding of activity_dashboard; DashboardActivity looks the views up and hands them in. */
public final class ActivityDashboardBinding {
    public final ConstraintLayout rootView;
    public final AppCompatImageView btnMenu;
    public final AppCompatImageView btnMenuHelp;
    public final AppCompatImageView btnMenuRate;
    public final AppCompatImageView btnMenuShare;
    public final FeatureView itemFunBlank;
    public final FeatureView itemFunClean;
    public final FeatureView itemFunDirect;
    public final FeatureView itemFunEmoji;
    public final FeatureView itemFunNameGen;
    public final FeatureView itemFunQuotes;
    public final FeatureView itemFunRdm;
    public final FeatureView itemFunRepeat;
    public final FeatureView itemFunStatus;
    public final FeatureView itemFunStylishText;
    public final FeatureView itemFunWeb;
    public final FeatureView itemFunWeb1;
    public final FeatureView itemFunWebMs;
    public final FeatureView itemFunWebTg;
    public final NativeAdView nativeAdView;

    /**
     * Arguments must follow this exact order. The four image buttons share one type and the
     * fourteen FeatureViews another, so swapping two of the same type still compiles but binds a
     * click or label to the wrong tile.
     */
    public ActivityDashboardBinding(ConstraintLayout rootView, AppCompatImageView btnMenu,
            AppCompatImageView btnMenuHelp, AppCompatImageView btnMenuRate, AppCompatImageView btnMenuShare,
            FeatureView itemFunBlank, FeatureView itemFunClean, FeatureView itemFunDirect,
            FeatureView itemFunEmoji, FeatureView itemFunNameGen, FeatureView itemFunQuotes,
            FeatureView itemFunRdm, FeatureView itemFunRepeat, FeatureView itemFunStatus,
            FeatureView itemFunStylishText, FeatureView itemFunWeb, FeatureView itemFunWeb1,
            FeatureView itemFunWebMs, FeatureView itemFunWebTg, NativeAdView nativeAdView) {
        this.rootView = rootView;
        this.btnMenu = btnMenu;
        this.btnMenuHelp = btnMenuHelp;
        this.btnMenuRate = btnMenuRate;
        this.btnMenuShare = btnMenuShare;
        this.itemFunBlank = itemFunBlank;
        this.itemFunClean = itemFunClean;
        this.itemFunDirect = itemFunDirect;
        this.itemFunEmoji = itemFunEmoji;
        this.itemFunNameGen = itemFunNameGen;
        this.itemFunQuotes = itemFunQuotes;
        this.itemFunRdm = itemFunRdm;
        this.itemFunRepeat = itemFunRepeat;
        this.itemFunStatus = itemFunStatus;
        this.itemFunStylishText = itemFunStylishText;
        this.itemFunWeb = itemFunWeb;
        this.itemFunWeb1 = itemFunWeb1;
        this.itemFunWebMs = itemFunWebMs;
        this.itemFunWebTg = itemFunWebTg;
        this.nativeAdView = nativeAdView;
    }

    /**
     * Returns the rootView field, the same ConstraintLayout given first to the constructor.
     */
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
