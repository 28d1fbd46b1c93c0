/*
 * Holds three small roles behind one class: a static helper that turns a parcel's strong binder
 * into an ObjectWrapper, an invoke that casts its argument to PlaybackListener, and an extractor
 * factory that returns one container extractor. The constructor arguments are not stored.
 */
package app.playback;

import android.os.Parcel;

import container.ContainerExtractor;
import extractor.Extractor;
import extractor.ExtractorsFactory;
import util.ItemCallbacks;
import wrapper.ObjectWrapper;

public final class BinderParcelCodec implements ItemCallbacks.ValueCallback2, ExtractorsFactory {
    /**
     * The binder is read before the parcel is recycled, because a recycled parcel can no longer be
     * read; the result is the interface built by the stub.
     */
    public static ObjectWrapper readBinderInterface(Parcel parcel) {

        ObjectWrapper binderInterface = ObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
        parcel.recycle();

        return binderInterface;
    }

    @Override
    public void invoke(Object listener) {
        ((PlaybackListener) listener).getClass();
    }

    @Override
    public Extractor[] createExtractors() {
        // A new array with a new ContainerExtractor is built on each call, so two callers never
        // share an extractor.
        return new Extractor[]{ new ContainerExtractor()};
    }

    public BinderParcelCodec(PlaybackListener.EventTime eventTime, int code, int detail) {}
}
