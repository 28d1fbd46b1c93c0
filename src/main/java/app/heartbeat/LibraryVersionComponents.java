package app.heartbeat;

import android.content.Context;

import components.ClassKey;
import components.Component;
import components.ConstantFactory;
import components.Dependency;

import java.util.HashSet;

/**
 * A convenience class for creating {@link Component} instances that contribute library versions.
 */
public final class LibraryVersionComponents {

    /**
     * Creates a {@link Component} that will contribute a {@link LibraryInfo} for a specific library
     * name and version.
     *
     * @param name the library name.
     * @param version the library version.
     * @return the {@link Component} that provides the specific version.
     */
    public static Component<?> create(String name, String version) {
        // A null name or version throws here, when the component is created, not when it is
        // resolved.
        LibraryVersion libraryVersion = new LibraryVersion(name, version);
        HashSet provided = new HashSet<>();
        HashSet dependencies = new HashSet<>();
        HashSet extras = new HashSet<>();
        // Provides only LibraryInfo and has no dependencies. ConstantFactory hands out this one
        // instance.
        provided.add(ClassKey.of(LibraryInfo.class));
        ConstantFactory factory = new ConstantFactory(libraryVersion);
        // The sets are passed as copies, so later changes to the locals do not reach the
        // component. Both factory methods pass the same type and value, so the two components
        // differ only in dependencies and factory.
        return new Component<>(
                null,
                new HashSet<>(provided),
                new HashSet<>(dependencies),
                0 /* type */,
                1 /* value */,
                factory,
                extras);
    }

    /**
     * A functional interface that can be used to supply a version dynamically at runtime.
     *
     * @param <T> the type of class to contribute a version for.
     */
    public interface VersionProvider<T> {
        /**
         * Returns a String that represents the version of the dependency this was registered with.
         *
         * @param context the context the version is computed from.
         */
        String provideVersion(Context context);
    }

    /**
     * Creates a component that will contribute a {@link LibraryInfo} for a specific library name
     * and a dynamic version.
     *
     * <p>The dynamic version is computed at runtime from the {@link Context} the component depends on.
     *
     * @param name the library name.
     * @param versionProvider the service that provides the version for the component.
     * @return the {@link Component} that provides the specific version.
     */
    public static Component<?> createWithProvider(
            String name, VersionProvider<Context> versionProvider) {
        // The array is empty, so the loop below adds nothing and LibraryInfo stays the only
        // provided key.
        Class[] additionalInterfaces = new Class[0];
        HashSet provided = new HashSet<>();
        HashSet dependencies = new HashSet<>();
        HashSet extras = new HashSet<>();
        provided.add(ClassKey.of(LibraryInfo.class));
        for (Class additionalInterface : additionalInterfaces) {
            if (additionalInterface == null) {
                throw new NullPointerException("Null interface");
            }
            provided.add(ClassKey.of(additionalInterface));
        }
        Dependency contextDependency = Dependency.of(Context.class);
        // A component may not depend on a key it provides. This throws only if Context is among
        // the provided keys.
        if (provided.contains(contextDependency.key)) {
            throw new IllegalArgumentException("Components are not allowed to depend on interfaces they themselves provide.");
        }
        // Context is declared here because LibraryVersionComponent.create reads it from the
        // container.
        dependencies.add(contextDependency);
        // name and versionProvider are not checked here. A null name or version surfaces only when
        // create builds the LibraryVersion.
        LibraryVersionComponent factory = new LibraryVersionComponent(name, versionProvider);
        return new Component<>(
                null,
                new HashSet<>(provided),
                new HashSet<>(dependencies),
                0 /* type */,
                1 /* value */,
                factory,
                extras);
    }
}
