// Stand-in: the Facebook SDK's instrument file store (InstrumentUtility) under a renamed package; it
// keeps nothing.
package app.report.store;

public final class ReportStore {
    public static void save(String fileName, String content) {
    }
}
