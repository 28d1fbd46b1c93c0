// Stand-in: a media player library's bundle-storable type (app.listeners.Bundleable), which no registry
// serves here, and its Creator, which reads one back from a bundle.
package app.listeners;

import android.os.Bundle;

public interface Bundleable {
    interface Creator {
        Bundleable fromBundle(Bundle bundle);
    }
}
