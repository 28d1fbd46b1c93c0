/*
 * Static helpers over the Application from AppContext, which must be initialized first since every
 * lookup goes through it. get and getVersionCode read this app's own package, and isInstalled asks
 * the package manager about another one. The same blank check decides both isInstalled and
 * shouldSkipLaunch.
 */
package helper;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import util.AppContext;

/**
 * This app's package info and checks on other installed packages.
 */
public final class PackageInfoHelper {

    private PackageInfoHelper() {
    }

    /** This app's package name. */
    public static final class Info {
        public final String packageName;

        Info(String packageName) {
            this.packageName = packageName;
        }
    }

    public static Info get() {
        // A new Info is built on each call.
        return new Info(AppContext.get().getPackageName());
    }

    public static int getVersionCode() {
        try {
            // Looks up its own package, so the catch only covers a failed lookup, and 0 is
            // returned then.
            PackageInfo info = AppContext.get().getPackageManager().getPackageInfo(AppContext.get().getPackageName(), 0);
            return info.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    public static boolean isInstalled(String packageName) {
        // Null, empty or whitespace-only names return false without asking the package manager.
        if (isBlank(packageName)) {
            return false;
        }
        try {
            // The lookup throws NameNotFoundException for a package that is absent or hidden from
            // this app, and that counts as not installed.
            AppContext.get().getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static boolean isBlank(String s) {
        // Trims first, so "  " counts as blank while " a " does not.
        return s == null || s.trim().isEmpty();
    }

    /** A blank package name has nothing to launch. */
    public static boolean shouldSkipLaunch(String packageName) {
        return isBlank(packageName);
    }

    /** The permission dialogs' cancel and dismiss hooks: nothing more to do. */
    public static void handleDialogAction() {
    }
}
