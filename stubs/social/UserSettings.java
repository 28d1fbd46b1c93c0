// Stand-in: a social SDK's user settings, which no registry serves under this name; isAutoLogEnabled() tells whether automatic
// logging is on (it is not).
package social;

public final class UserSettings {
    private UserSettings() {
    }

    public static boolean isAutoLogEnabled() {
        return false;
    }
}
