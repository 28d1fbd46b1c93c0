// Stand-in: the Google Play services measurement SDK's worker scheduler (app.measurement.internal.Scheduler), which no registry serves;
// only checkOnThread, which accepts any thread here.
package app.measurement.internal;

public class Scheduler {
    public void checkOnThread() {
    }
}
