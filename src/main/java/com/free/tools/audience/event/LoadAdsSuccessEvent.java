/*
 * An immutable event whose single field is the placement id, exposed through getAdPlaceId.
 */
package com.free.tools.audience.event;

/** Posted on the EventBus when a load of a placement ends. */
public final class LoadAdsSuccessEvent {
    private final String adPlaceId;

    public LoadAdsSuccessEvent(String adPlaceId) {
        this.adPlaceId = adPlaceId;
    }

    public String getAdPlaceId() {
        return adPlaceId;
    }
}
