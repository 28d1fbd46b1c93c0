/*
 * Inflates activity_how_device without a parent and finds the ViewPager2 plus the back, help and
 * next buttons once, in the private constructor. The static inflate is the only entry point.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.tools.auto.recover.deleted.messages.R;

/** View binding of activity_how_device: the guide pager and its buttons. */
public final class ActivityHowDeviceBinding {
    public final View rootView;
    public final ViewPager2 viewPager;
    public final View btnBack;
    public final View btnHelp;
    public final View btnNext;

    private ActivityHowDeviceBinding(View rootView) {
        this.rootView = rootView;
        // The field type casts the found view, so view_pager must be a ViewPager2. The buttons are
        // kept as plain View, so any view type works there.
        this.viewPager = rootView.findViewById(R.id.view_pager);
        this.btnBack = rootView.findViewById(R.id.btn_back);
        this.btnHelp = rootView.findViewById(R.id.btn_help);
        this.btnNext = rootView.findViewById(R.id.btn_next);
    }

    public View getRoot() {
        return rootView;
    }

    public static ActivityHowDeviceBinding inflate(LayoutInflater inflater) {
        return new ActivityHowDeviceBinding(inflater.inflate(R.layout.activity_how_device, null, false));
    }
}
