/*
 * Builds each notification through NotificationHelper, checks the channel it is posted on, then
 * fires its content PendingIntent and reads back which activity Robolectric recorded as started.
 * Both tests share tap(), which only reads activity starts, so it fits content intents that open a
 * screen.
 */
package app.notifications;

import static org.junit.Assert.assertEquals;

import android.app.Notification;
import android.content.Intent;

import com.tools.auto.recover.deleted.messages.app.MyApp;
import com.tools.auto.recover.deleted.messages.features.rdm.DeletedActivity;
import com.tools.auto.recover.deleted.messages.main.DashboardActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class NotificationHelperTest {
    /**
     * Sending the content intent records the start on the application, so the started intent is
     * read from the application's shadow rather than from an activity, and it is null when nothing
     * was started.
     */
    private static Intent tap(Notification notification) throws Exception {
        notification.contentIntent.send();
        return Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void tappingTheDeletedMediaNotificationOpensTheRecoverScreen() throws Exception {
        MyApp app = (MyApp) RuntimeEnvironment.getApplication();
        Notification notification = NotificationHelper.createDeletedMediaNotification(app);
        assertEquals("rdm_msg_channel", notification.getChannelId());
        Intent opened = tap(notification);
        assertEquals(DeletedActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("notification", opened.getStringExtra("bundle_key_from"));
    }

    @Test
    public void tappingTheServiceNotificationOpensTheDashboard() throws Exception {
        Notification notification = NotificationHelper.createServiceNotification(RuntimeEnvironment.getApplication());
        assertEquals("bg_auto_rdm_channel", notification.getChannelId());
        assertEquals(DashboardActivity.class.getName(), tap(notification).getComponent().getClassName());
    }
}
