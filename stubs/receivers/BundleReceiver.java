// Stand-in: a crash reporter SDK's breadcrumb receiver (receivers.BundleReceiver), which no registry serves;
// only handleBundle, as BundleForwarder implements it.
package receivers;

import android.os.Bundle;

public interface BundleReceiver {
    void handleBundle(Bundle bundle);
}
