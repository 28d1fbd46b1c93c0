package app.cleaner;

import androidx.lifecycle.e0;

import functions.Task;

import runtime.LambdaBase;

/**
 * Creates the live data holding the cleaner categories.
 */
public final class LiveDataFactory extends LambdaBase implements Task {
    public static final LiveDataFactory INSTANCE = new LiveDataFactory();

    public LiveDataFactory() {
        // Takes no arguments.
        super(0);
    }

    @Override
    public final Object create() {
        // Each call returns a new, empty live data with no initial value.
        return new e0<>();
    }
}
