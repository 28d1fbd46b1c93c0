// Stand-in: a social SDK's feature check request (here named com.facebook.internal.u_2), which no registry
// serves under this name: a callback and the feature it asks about.
package com.facebook.internal;

public final class u_2 {
    public final t_2.a_2 callback;
    public final t_2.b_2 feature;

    public u_2(t_2.a_2 callback, t_2.b_2 feature) {
        this.callback = callback;
        this.feature = feature;
    }
}
