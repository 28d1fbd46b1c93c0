// Stand-in: a social SDK's validation helper (here named com.facebook.internal.j1_2), which no registry serves
// under this name; e(requests) checks a request batch.
package com.facebook.internal;

import q5.d0_2;

public final class j1_2 {
    private j1_2() {
    }

    public static void e(d0_2 requests) {
        if (requests == null) {
            throw new NullPointerException("requests");
        }
    }
}
