/*
 * Runnable that shows the stored ad slot on the stored activity when run, after checking that the
 * activity is non-null.
 */
package ads;

import android.app.Activity;

import kotlin.jvm.internal.Intrinsics;

import ads3.AdSlot;

public final class AdLaunchTask implements Runnable {
    public final AdSlot adSlot;
    public final Activity activity;

    public AdLaunchTask(AdSlot adSlot, Activity activity) {
        this.adSlot = adSlot;
        this.activity = activity;
    }

    @Override
    public final void run() {
        Intrinsics.checkNotNullParameter(activity, "");
        this.adSlot.show(activity);
    }


}
