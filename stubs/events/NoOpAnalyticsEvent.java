// Stand-in: a crash reporter SDK's placeholder event source (events.NoOpAnalyticsEvent), which no registry serves.
package events;

public final class NoOpAnalyticsEvent implements AnalyticsEvent {
}
