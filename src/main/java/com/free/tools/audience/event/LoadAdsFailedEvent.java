/*
 * An immutable event that carries only the placement id, read through getAdPlaceId.
 */
package com.free.tools.audience.event;

/** Posted on the EventBus when a load of a placement ends. */
public final class LoadAdsFailedEvent {
    private final String adPlaceId;

    public LoadAdsFailedEvent(String adPlaceId) {
        this.adPlaceId = adPlaceId;
    }

    public String getAdPlaceId() {
        return adPlaceId;
    }
}
