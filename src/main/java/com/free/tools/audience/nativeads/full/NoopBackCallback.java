package com.free.tools.audience.nativeads.full;

import androidx.activity.o_2;

/**
 * Passes true to o_2 and leaves a() empty, so handling does nothing.
 */
public final class NoopBackCallback extends o_2 {
    public NoopBackCallback() {
        super(true);
    }

    @Override
    public final void a() {
    }
}
