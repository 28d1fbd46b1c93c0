/*
 * Factory for a LibraryVersion whose version is worked out when the object is created. create
 * takes the Context from the invocation container, passes it to the version provider, and pairs
 * the result with the fixed library name.
 */
package app.heartbeat;

import android.content.Context;

import components.Interceptor;
import components.InvocationContext;

public final class LibraryVersionComponent implements Interceptor {

    /** Library Name. */
    public final String libraryName;

    /** Used to compute the version. */
    public final LibraryVersionComponents.VersionProvider versionProvider;

    public LibraryVersionComponent(String libraryName, LibraryVersionComponents.VersionProvider versionProvider) {
        this.libraryName = libraryName;
        this.versionProvider = versionProvider;
    }

    @Override
    public final Object create(InvocationContext container) {
        Context applicationContext = container.get(Context.class);
        String version = versionProvider.provideVersion(applicationContext);
        // A null version from the provider makes the LibraryVersion constructor throw
        // NullPointerException.
        return new LibraryVersion(libraryName, version);
    }
}
