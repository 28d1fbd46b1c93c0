/*
 * Checked exception that can be raised with no detail, with a message, or wrapping an
 * UnsupportedEncodingException as its cause.
 */
package app.exceptions;

import java.io.UnsupportedEncodingException;

public final class EncodingException extends Exception {

    public EncodingException() {
    }


    public EncodingException(UnsupportedEncodingException cause) {
        super(cause);
    }

    public EncodingException(String detailMessage) {
        super(detailMessage);
    }
}
