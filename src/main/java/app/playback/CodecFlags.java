package app.playback;

import android.os.Parcel;

import com.facebook.internal.FeatureManager;
import com.google.android.gms.internal.ads.xe_2;

import java.util.regex.Pattern;

import codec.CodecInfo;
import codec.CodecUtil;
import sdk.SdkFlags;
import util.ItemCallbacks;
import util.MathUtils;
import wrapper.ObjectWrapper;

public final class CodecFlags implements ItemCallbacks.ValueCallback2, FeatureManager.Callback, CodecUtil.ScoreProvider {
    public CodecFlags() {}

    public CodecFlags(PlaybackListener.EventTime eventTime, Exception exception) {}

    /**
     * Values 1–3 are non-final and 4 and 5 are final; any other value throws NullPointerException.
     */
    public static boolean isFinalState(int i) {
        if (i == 1 || i == 2 || i == 3) {
            return false;
        }
        if (i == 4 || i == 5) {
            return true;
        }
        throw null;
    }

    public static ObjectWrapper readBinderReply(Parcel parcel, Parcel parcel2) {
        // The interface is read from the first parcel; the second is passed only to xe_2.b.
        ObjectWrapper binderInterface = ObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
        xe_2.b(parcel2);
        return binderInterface;
    }

    @Override
    public void invoke(Object obj) {
        ((PlaybackListener) obj).getClass();
    }

    @Override
    public int score(Object obj) {
        CodecInfo codecInfo = (CodecInfo) obj;
        Pattern pattern = CodecUtil.NAME_PATTERN;
        String str = codecInfo.name;
        // Scores 1 for names starting with OMX.google or c2.android, and -1 for
        // OMX.MTK.AUDIO.DECODER.RAW below SDK 26 only. Matching is case-sensitive.
        return (str.startsWith("OMX.google") || str.startsWith("c2.android")) ? 1 : MathUtils.SDK_INT < 26 && str.equals("OMX.MTK.AUDIO.DECODER.RAW") ? -1 : 0;
    }

    @Override
    public void onCompleted(boolean enabled) {
        // This only ever sets the flag; false never clears it.
        if (enabled) {
            SdkFlags.secondaryFeatureEnabled = true;
        }
    }
}
