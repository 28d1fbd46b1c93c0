/*
 * Bundles four unrelated roles: a check for whether a state number is final, a reader that takes a
 * binder from a reply parcel, a score that ranks codec candidates by name, and a feature-check
 * callback that sets the static SdkFlags.secondaryFeatureEnabled. Neither constructor stores
 * anything.
 */
package app.playback;

import android.os.Build;
import android.os.Parcel;

import com.facebook.internal.FeatureManager;
import com.google.android.gms.internal.ads.xe_2;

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
     * States 1, 2 and 3 give false and 4 or 5 give true; any other value reaches throw null, which
     * raises a NullPointerException.
     */
    public static boolean isFinalState(int state) {
        if (state == 1 || state == 2 || state == 3) {
            return false;
        }
        if (state == 4 || state == 5) {
            return true;
        }
        throw null;
    }

    public static ObjectWrapper readBinderReply(Parcel parcel, Parcel parcel2) {
        // The binder comes from the first parcel only; the second parcel is handed on without
        // being read here.
        ObjectWrapper binderInterface = ObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
        xe_2.b(parcel2);
        return binderInterface;
    }

    @Override
    public void invoke(Object listener) {
        ((PlaybackListener) listener).getClass();
    }

    @Override
    public int score(Object candidate) {
        CodecInfo codecInfo = (CodecInfo) candidate;
        String name = codecInfo.name;
        // Names starting with OMX.google or c2.android score 1; below SDK level O the exact name
        // OMX.MTK.AUDIO.DECODER.RAW scores -1; all others score 0, including that name on O and
        // later. For example, c2.android.aac.decoder scores 1.
        return (name.startsWith("OMX.google") || name.startsWith("c2.android")) ? 1 : MathUtils.SDK_INT < Build.VERSION_CODES.O && name.equals("OMX.MTK.AUDIO.DECODER.RAW") ? -1 : 0;
    }

    @Override
    public void onCompleted(boolean enabled) {
        // Only a true result sets the flag, and a false one leaves it as it was, so this callback
        // never clears it.
        if (enabled) {
            SdkFlags.secondaryFeatureEnabled = true;
        }
    }
}
