/*
 * Holds an integer code paired with a message string, both fixed at construction.
 */
package app.model2;

public final class StatusMessage {

    public final int code;
    public final String message;

    public StatusMessage(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
