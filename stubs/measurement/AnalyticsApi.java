// Stand-in: an analytics SDK's connector (measurement.AnalyticsApi), which no registry serves;
// only the message listener type that AnalyticsMessageListener implements.
package measurement;

import android.os.Bundle;

public interface AnalyticsApi {
    interface MessageListener {
        void onMessage(int code, Bundle extras);
    }
}
