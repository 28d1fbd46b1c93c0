// Stand-in: Firebase's component registrar, which no registry serves outside Google's own repository; only
// the member that tracing/ calls.
package com.google.firebase.components;

import java.util.List;

public interface ComponentRegistrar {
    List<components.Component<?>> getComponents();
}
