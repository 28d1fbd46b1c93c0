/*
 * Dispatches one of four tasks by kind, casting target to the type that branch needs. The main
 * work is the kind 1 layout pass on a SkipViewHolder. It first pulls every overflowed view back
 * into the inline row, then measures the row against the item's inner width. If the row is too
 * wide, it shows the more button and moves views from the front of the row into the overflow
 * container until the rest fits. When everything fits, a visible indicator gets its hide animator
 * started.
 */
package androidx.activity;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

import ads.StartAdActivity;
import app.clean.ui.CleanDetailFragment;
import databinding.CleanListBinding;
import app.ui.listeners2.SkipViewHolder;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

/**
 * One Runnable for four tasks picked by kind: 0 menu refresh, 1 skip-bar layout, 2 start ad, any
 * other loading-view hide. target must match the type its kind casts to.
 */
public final class SkipBarLayoutRunnable implements Runnable {
    public final int kind;
    public final Object target;

    @Override
    public final void run() {
        // Determine which operation to perform based on the type
        switch (kind) {
            // invalidateOptionsMenu makes the activity rebuild its options menu.
            case 0:
                ((ComponentActivity) target).invalidateOptionsMenu();
                return;
            case 1:
                {
                    SkipViewHolder skipViewHolder = (SkipViewHolder) target;

                    // The layout needs both containers; with either missing, nothing changes.
                    if (skipViewHolder.inlineContainer == null ||
                            skipViewHolder.overflowContainer == null) {
                        return;
                    }

                    // Example: an item 1080 wide with 24 of padding on each side leaves 1032 for
                    // the row.
                    View itemView = skipViewHolder.itemView;
                    ViewGroup inlineContainer = skipViewHolder.inlineContainer;
                    ViewGroup overflowContainer = skipViewHolder.overflowContainer;

                    // Usable width excludes the item's horizontal padding.
                    int width = itemView.getWidth() -
                            itemView.getPaddingLeft() - itemView.getPaddingRight();

                    // Move all but the last child of overflowContainer into inlineContainer
                    while (overflowContainer.getChildCount() > 1) {
                        // Taking the child just before the last and inserting it at 0 restores the
                        // original order. The last child of overflowContainer never moves.
                        int position = overflowContainer.getChildCount() - 2;
                        View childAt = overflowContainer.getChildAt(position);
                        overflowContainer.removeViewAt(position);
                        inlineContainer.addView(childAt, 0);
                    }

                    // The more button is hidden before measuring because the row is rebuilt from
                    // scratch on every pass. It becomes visible again only when the row overflows.
                    View button = skipViewHolder.moreButton;
                    if (button != null) {
                        button.setVisibility(View.GONE);
                    }

                    // The total starts with leadingView's width, so the row's budget always
                    // includes it.
                    int usedWidth = SkipViewHolder.widthOf(skipViewHolder.leadingView);

                    // The last child of inlineContainer is neither measured nor moved.
                    int count = inlineContainer.getChildCount() - 1;
                    for (int i = 0; i < count; i++) {
                        usedWidth += SkipViewHolder.widthOf(inlineContainer.getChildAt(i));
                    }

                    // Example: width 1032, leading 200 and children 300, 300, 300 give 1100, so
                    // the row overflows. Adding a 100-wide button makes 1200. Taking away the
                    // first 300 leaves 900, which fits, so exactly one view moves.
                    if (usedWidth > width) {
                        // Show Button and count in its width
                        if (button != null) {
                            button.setVisibility(View.VISIBLE);
                            usedWidth += SkipViewHolder.widthOf(button);
                        }

                        // Collect the views that no longer fit
                        ArrayList overflowViews = new ArrayList<>();
                        // Views move from the front until the rest fit; the view that brings it
                        // within width also moves.
                        for (int i = 0; i < count; i++) {
                            View child = inlineContainer.getChildAt(i);
                            usedWidth -= SkipViewHolder.widthOf(child);
                            overflowViews.add(child);
                            if (usedWidth <= width) {
                                break;
                            }
                        }

                        // The list is empty only when count is 0, because the loop adds a view
                        // before it can break.
                        if (!overflowViews.isEmpty()) {
                            // Move them in front of the last child of overflowContainer
                            inlineContainer.removeViews(0, overflowViews.size());
                            // Views are removed from index 0, the same front positions they were
                            // collected from.
                            for (int i = 0; i < overflowViews.size(); i++) {
                                // Each view goes just before overflowContainer's last child, which keeps
                                // their order and that child last.
                                int position = overflowContainer.getChildCount() - 1;
                                overflowContainer.addView((View) overflowViews.get(i), position);
                            }
                        }

                        return;
                    }

                    // All items fit: start the indicator animation if the indicator is shown
                    View indicator = skipViewHolder.indicatorView;
                    // No animation starts when the indicator is absent, invisible or gone.
                    if (indicator != null && indicator.getVisibility() == View.VISIBLE) {
                        ValueAnimator valueAnimator = skipViewHolder.hideAnimator;
                        // The hide animation starts only once, and the show animation is cancelled
                        // first so both never run together.
                        if (!valueAnimator.isStarted()) {
                            // Stop other animation
                            skipViewHolder.showAnimator.cancel();
                            valueAnimator.start();
                            return;
                        }
                    }
                    return;
                }
            case 2:
                {
                    StartAdActivity startAdActivity = (StartAdActivity) target;
                    // A null target passes the cast but throws here, before showStartAd is called.
                    Intrinsics.checkNotNullParameter(startAdActivity, "this$0");
                    startAdActivity.showStartAd();
                    return;
                }
            default:
                {
                    CleanDetailFragment cleanDetailFragment = (CleanDetailFragment) target;

                    Intrinsics.checkNotNullParameter(cleanDetailFragment, "this$0");

                    CleanListBinding binding = cleanDetailFragment.getBinding();
                    // A null binding throws here instead of skipping the hide.
                    Intrinsics.checkNotNull(binding);
                    binding.loadingView.setVisibility(View.GONE);
                    return;
                }
        }
    }

    public SkipBarLayoutRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
