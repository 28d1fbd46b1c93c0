package com.free.tools.audience.event;

/** Posted on the EventBus when the app goes to the background. */
public final class OnBackgroundEvent {
}
