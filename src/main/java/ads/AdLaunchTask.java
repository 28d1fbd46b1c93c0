package ads;

import android.app.Activity;

import com.tools.auto.recover.deleted.messages.ads.BaseStartAdApp;

import kotlin.jvm.internal.Intrinsics;

import ads3.AdSlot;

public final class AdLaunchTask implements Runnable {
    public final AdSlot adObject;
    public final Activity activity;

    public AdLaunchTask(AdSlot adObject, Activity activity) {
        this.adObject = adObject;
        this.activity = activity;
    }

    @Override
    public final void run() {
        int i = BaseStartAdApp.activityCount;
        Activity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "");
        this.adObject.show(activity);
    }


}
