/*
 * Immutable value: all three fields are set once in the constructor and read directly.
 */
package items;

/**
 * One entry of the next-feature list on the cleaning result screen: the feature key that
 * FeatureNavigator opens, its icon and its title.
 */
public final class FeatureItem {
    public final String key;
    public final int iconRes;
    public final String title;

    public FeatureItem(String key, int iconRes, String title) {
        this.key = key;
        this.iconRes = iconRes;
        this.title = title;
    }
}
