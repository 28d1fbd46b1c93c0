/*
 * Declares an empty final class with no fields or methods.
 */
package app.playback;

public final class NoOpHolder {
}
