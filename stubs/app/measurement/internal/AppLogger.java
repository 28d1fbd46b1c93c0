// Stand-in: the Google Play services measurement SDK's logger (app.measurement.internal.AppLogger), which no registry serves; its
// error log writes to the Android log.
package app.measurement.internal;

import android.util.Log;

public class AppLogger {
    public final ErrorLog errorLog = new ErrorLog();

    public static class ErrorLog {
        public void log(String message) {
            Log.e("Measurement", message);
        }

        public void logWithArg(Object arg, String message) {
            log(message + ": " + arg);
        }

        public void logWithTwoArgs(Object arg1, Object arg2, String message) {
            log(message + ": " + arg1 + ", " + arg2);
        }

        public void logWithThreeArgs(String message, Object arg1, Object arg2, Object arg3) {
            log(message + ": " + arg1 + ", " + arg2 + ", " + arg3);
        }
    }
}
