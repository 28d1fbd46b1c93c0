/*
 * One callback with no arguments; implementations get no detail about which ad went away.
 */
package adcallback;

/** Told when a shown ad goes away. */
public interface DismissListener {
    void onDismissed();
}
