// Stand-in: a crash reporter SDK's analytics event sink (receivers.AnalyticsSink), which no registry serves;
// only onEvent, as AnalyticsMessageListener calls it.
package receivers;

import android.os.Bundle;

public interface AnalyticsSink {
    void onEvent(Bundle params, String name);
}
