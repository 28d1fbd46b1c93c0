// Stand-in: a crash reporter SDK's analytics event source (events.AnalyticsEvent), which no registry serves;
// AnalyticsConnector only holds one.
package events;

public interface AnalyticsEvent {
}
