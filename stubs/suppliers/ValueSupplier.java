// Stand-in: a renamed kotlin-reflect supplier interface that app/util2/DataUtils implements (dead code there).
package suppliers;

public interface ValueSupplier {
    Object loadDefaults();
}
