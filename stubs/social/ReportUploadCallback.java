// Stand-in: a social SDK's report upload callback, which no registry serves under this name.
package social;

public class ReportUploadCallback {
    public final InstrumentReport report;

    public ReportUploadCallback(InstrumentReport report) {
        this.report = report;
    }
}
