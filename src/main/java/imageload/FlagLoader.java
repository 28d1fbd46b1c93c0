/*
 * Keeps one Picasso and the Context it was built on. getInstance rebuilds it whenever AppContext
 * returns a different Application than the stored one.
 */
package imageload;

import android.content.Context;

import com.squareup.picasso.Picasso;

import util.AppContext;

/**
 * One Picasso for the app's images (country flags from assets, promo icons), built on the
 * Application context (a new Application, as in tests, gets a new one).
 */
public final class FlagLoader {

    private static Picasso picasso;
    private static Context picassoContext;

    private FlagLoader() {
    }

    /**
     * Synchronized so two threads cannot each build and store their own Picasso.
     */
    public static synchronized Picasso getInstance() {
        // Compared by identity, so only a different Application object causes a rebuild.
        if (picasso == null || picassoContext != AppContext.get()) {
            picassoContext = AppContext.get();
            picasso = new Picasso.Builder(picassoContext).build();
        }
        return picasso;
    }
}
