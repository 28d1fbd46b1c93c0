package imageload;

import com.squareup.picasso.Picasso;

import util.AppContext;

/**
 * One Picasso for the app's images (country flags from assets, promo icons), built on the
 * Application context.
 */
public final class FlagLoader {

    private static Picasso picasso;

    private FlagLoader() {
    }

    public static synchronized Picasso getInstance() {
        if (picasso == null) {
            picasso = new Picasso.Builder(AppContext.get()).build();
        }
        return picasso;
    }

    public static Picasso instance() {
        return getInstance();
    }
}
