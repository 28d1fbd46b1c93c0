// Stand-in for the Google Mobile Ads SDK (not served by Maven Central): called members only.
// Nothing goes to a network; every load answers "no fill" through its failure callback.
package com.google.android.gms.ads;

public class AdError {
    private final int code;
    private final String message;

    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
