/*
 * Records the window's content frame each time a layout id is set, so subclasses can reach it
 * through contentView.
 */
package s6;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

/** Base of the full-screen ad screens; contentView is the window's content once it is set. */
public class BaseAdActivity extends AppCompatActivity {
    public View contentView;

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Only this overload sets the field. Content set through the View overloads leaves it
        // unchanged.
        contentView = findViewById(android.R.id.content);
    }
}
