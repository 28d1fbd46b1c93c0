/*
 * Runs the nested Launch test through JUnitCore from a plain main method, so a build step can
 * start the app headlessly and get an exit code. Launch resolves the launcher activity through the
 * package manager, starts it, follows up to five chained starts, and draws the final window into a
 * PNG. This happens twice, first on fresh stored state and then after the consent and language
 * flags are written, so the second image shows the screen a returning user reaches.
 */
package com.tools.auto.recover.deleted.messages;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.List;

import prefs.PreferenceStore;

/**
 * The app's start command: {@code mvn -B -q test-compile exec:exec@start}. It starts the manifest's
 * MAIN/LAUNCHER activity through the Application on Robolectric as a device does, follows the
 * activities it starts, prints which one is on screen and saves the window as a PNG under the target
 * folder: first a first start (fresh data: the privacy consent), then a later start once consent and
 * the language are stored (screen.png).
 */
public final class StartApp {
    /**
     * The folder the PNGs are written to, which main replaces with its first argument.
     */
    static File targetDir = new File("target");

    public static void main(String[] args) {
        if (args.length > 0) {
            targetDir = new File(args[0]);
        }
        Result result = new JUnitCore().run(Launch.class);
        for (Failure failure : result.getFailures()) {
            System.out.println("start failed: " + failure.getMessage());
            // An assertion failure carries its whole explanation in its message, while any other
            // exception also gets a stack trace.
            if (!(failure.getException() instanceof AssertionError)) {
                failure.getException().printStackTrace(System.out);
            }
        }
        // The exit status is 0 only when the single launch test passed, which lets the build step
        // fail on anything else.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    /**
     * Native graphics makes draw() paint real pixels into the bitmap. The qualifiers fix a 360x640
     * dp screen at xhdpi, which is 720x1280 pixels.
     */
    @RunWith(RobolectricTestRunner.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public static final class Launch {
        @Test
        public void start() throws Exception {
            Application app = RuntimeEnvironment.getApplication();
            System.out.println("application: " + app.getClass().getName());
            Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
            List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(launch, 0);
            if (found.isEmpty()) {
                throw new AssertionError("the manifest declares no MAIN/LAUNCHER activity");
            }
            // When several activities match, the first one the package manager returns is used.
            String launcher = found.get(0).activityInfo.name;
            Class<? extends Activity> launcherClass;
            try {
                launcherClass = Class.forName(launcher).asSubclass(Activity.class);
            } catch (ClassNotFoundException e) {
                throw new AssertionError("the launcher activity " + launcher + " is not on the class path");
            }
            // setClassName makes the intent explicit, and NEW_TASK matches a start that comes from
            // outside any activity.
            launch.setClassName(app, launcher).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            System.out.println("first start (fresh data):");
            Activity first = run(app, launcherClass, launch);
            save(first, "screen-first-start.png");

            // Stored between the two runs so the second start finds a returning user's state.
            PreferenceStore.getInstance().putBoolean("user_agree_policy", true, true);
            PreferenceStore.getInstance().putBoolean("key_has_set_language", true, true);
            System.out.println("later start (consent and language stored):");
            Activity later = run(app, launcherClass, launch);
            save(later, "screen.png");
        }

        /** Starts the activity, runs the main looper a moment, and follows started activities. */
        private static Activity run(Application app, Class<? extends Activity> cls, Intent intent) throws Exception {
            Activity activity = start(cls, intent);
            // At most five hops, so screens that keep starting each other cannot loop forever. An
            // implicit intent ends the chain because there is no class to build.
            for (int hop = 0; hop < 5; hop++) {
                Intent next = Shadows.shadowOf(app).getNextStartedActivity();
                if (next == null || next.getComponent() == null) {
                    break;
                }
                System.out.println("  " + activity.getClass().getSimpleName() + " started " + next.getComponent().getShortClassName());
                // The next activity is built with the very intent it was started with, so its
                // extras reach it.
                activity = start(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next);
            }
            // Only one pending start is followed per hop. Anything still queued is drained so the
            // second run does not pick it up.
            while (Shadows.shadowOf(app).getNextStartedActivity() != null) {
                // drops intents started in the same moment (e.g. an ad screen), already reported above
            }
            System.out.println("  on screen: " + activity.getClass().getName());
            return activity;
        }

        private static Activity start(Class<? extends Activity> cls, Intent intent) {
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent).setup();
            // setup() runs create through resume, and the three seconds of looper time let posted
            // and delayed work finish before the screen is read.
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            return controller.get();
        }

        private static void save(Activity activity, String name) throws Exception {
            View root = activity.getWindow().getDecorView();
            // Falls back to 720x1280 when the decor view reports zero size, because createBitmap
            // rejects a zero dimension.
            int width = root.getWidth() > 0 ? root.getWidth() : 720;
            int height = root.getHeight() > 0 ? root.getHeight() : 1280;
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            targetDir.mkdirs();
            File file = new File(targetDir, name);
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("  saved " + file.getPath());
        }
    }
}
