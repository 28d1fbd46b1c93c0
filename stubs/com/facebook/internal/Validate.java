// Stand-in: a social SDK's validation helper, which no registry serves under this name; notNull(requests) checks a request
// batch.
package com.facebook.internal;

import social.RequestBatch;

public final class Validate {
    private Validate() {
    }

    public static void notNull(RequestBatch requests) {
        if (requests == null) {
            throw new NullPointerException("requests");
        }
    }
}
