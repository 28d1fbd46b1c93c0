// Stand-in: the Google Play services measurement SDK's flag supplier, which no registry
// serves under this name; flagValue() gives the flag's value.
package app.measurement.internal;

public interface FlagSupplier {
    Object flagValue();
}
