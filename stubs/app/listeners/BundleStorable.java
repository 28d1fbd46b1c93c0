// Stand-in: a media player library's bundle storable type (app.listeners.BundleStorable), which no registry serves under
// this name, and its reader.
package app.listeners;

import android.os.Bundle;

public interface BundleStorable {
    interface Creator {
        BundleStorable fromBundle(Bundle bundle);
    }
}
