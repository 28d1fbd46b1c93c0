package app.ui.click;

import android.view.View;

import com.tools.auto.recover.deleted.messages.features.blank.BlankTextActivity;
import com.tools.auto.recover.deleted.messages.main.ui.home.HomeFragment;

import ads.BannerActivity;

import app.viewmodel.RecoverViewModel;


public final class ActionClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                BannerActivity activity = (BlankTextActivity) target;
                activity.exitActivity();
                break;
            default:
                HomeFragment fragment = (HomeFragment) target;
                fragment.getViewModel().getClickEvent().setValue(Boolean.TRUE);
        }
    }

    public ActionClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
