/*
 * Static holder of the Application: init stores it and get returns whatever was stored last. get
 * returns null before init is called.
 */
package util;

import android.app.Application;

/**
 * Holds the Application, set once by it at start.
 */
public final class AppContext {

    private static Application application;

    private AppContext() {
    }

    public static void init(Application app) {
        application = app;
    }

    public static Application get() {
        return application;
    }
}
