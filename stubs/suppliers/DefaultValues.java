// Stand-in: a renamed kotlin-reflect holder read by app/util2/DataUtils.loadDefaults (dead code there).
package suppliers;

public final class DefaultValues {
    public static final Object ITEMS = new Object();
}
