/*
 * Turns status codes into names and fills a map with four name-to-code pairs; invoke only casts
 * its argument to PlaybackListener. The constructor stores nothing.
 */
package app.playback;

import java.util.HashMap;

import util.ItemCallbacks;

public final class StatusCodes implements ItemCallbacks.ValueCallback2 {

    public StatusCodes(PlaybackListener.EventTime eventTime, String name, long start, long end) {
    }

    /**
     * Names become keys and codes become boxed values. If a name repeats, the later code wins: a
     * thirdName equal to firstName leaves thirdCode.
     */
    public static void putEntries(int firstCode, HashMap map, String firstName, int secondCode, String secondName, int thirdCode, String thirdName, int fourthCode, String fourthName) {
        map.put(firstName, firstCode);
        map.put(secondName, secondCode);
        map.put(thirdName, thirdCode);
        map.put(fourthName, fourthCode);
    }

    @Override
    public void invoke(Object listener) {
        ((PlaybackListener) listener).getClass();
    }

    public static String statusName(int code) {
        // Codes 1 to 4 map to names; any other code, such as 0, gives the text "null" rather than
        // a null reference.
        return code == 1 ? "OK" : code == 2 ? "TRANSIENT_ERROR" : code == 3 ? "FATAL_ERROR" : code == 4 ? "INVALID_PAYLOAD" : "null";
    }
}
