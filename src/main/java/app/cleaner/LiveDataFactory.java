/*
 * A zero-argument function used to initialize the view model's lazy category live data; each
 * invoke returns a new, empty MutableLiveData with no value set.
 */
package app.cleaner;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Creates the live data holding the cleaner categories.
 */
public final class LiveDataFactory extends Lambda implements Function0 {
    public static final LiveDataFactory INSTANCE = new LiveDataFactory();

    public LiveDataFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new MutableLiveData<>();
    }
}
