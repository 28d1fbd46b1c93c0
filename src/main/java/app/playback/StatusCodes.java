package app.playback;

import java.util.HashMap;

import util.ItemCallbacks;

public final class StatusCodes implements ItemCallbacks.ValueCallback2 {

    public StatusCodes(PlaybackListener.EventTime eventTime, String name, long start, long end) {
    }

    /**
     * The first code comes before its name, while the others follow theirs. A repeated name keeps
     * the last value put.
     */
    public static void putEntries(int i, HashMap hashMap, String str, int i2, String str2, int i3, String str3, int i4, String str4) {
        hashMap.put(str, i);
        hashMap.put(str2, i2);
        hashMap.put(str3, i3);
        hashMap.put(str4, i4);
    }

    @Override
    public void invoke(Object obj) {
        ((PlaybackListener) obj).getClass();
    }

    public static String statusName(int i) {
        // Codes outside 1–4 yield the string "null", not a null reference.
        return i == 1 ? "OK" : i == 2 ? "TRANSIENT_ERROR" : i == 3 ? "FATAL_ERROR" : i == 4 ? "INVALID_PAYLOAD" : "null";
    }
}
