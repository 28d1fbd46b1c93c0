// Stand-in: the Facebook SDK's instrument report (InstrumentData) under a renamed package; read by
// the callback that is mixed into app/clean/CheckClickHandler.
package app.report;

public final class ReportData {
    public final String fileName;
    public final String kind;
    public final String content;

    public ReportData(String fileName) {
        this.fileName = fileName;
        this.kind = null;
        this.content = null;
    }
}
