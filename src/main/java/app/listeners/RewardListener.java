/*
 * Holds the object to act on once a rewarded ad reports back. It keeps only that one reference.
 */
package app.listeners;

/** Ties a rewarded ad to the screen that asked for it; target is that screen (an IncognitoDialog). */
public final class RewardListener {
    public final Object target;

    public RewardListener(Object target) {
        this.target = target;
    }
}
