// Stand-in for the Google Mobile Ads SDK (not served by Maven Central): called members only.
// Nothing goes to a network; every load answers "no fill" through its failure callback.
package com.google.android.gms.ads;

import android.os.Bundle;

public final class ResponseInfo {
    public String getResponseId() {
        return null;
    }

    public Bundle getResponseExtras() {
        return new Bundle();
    }

    public AdapterResponseInfo getLoadedAdapterResponseInfo() {
        return null;
    }
}
