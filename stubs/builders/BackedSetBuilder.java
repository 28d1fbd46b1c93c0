// Stand-in: the kotlin stdlib's set builder under a renamed package, used by dead code in app/util2/DataUtils.
package builders;

public final class BackedSetBuilder {
    public static final BackedSetBuilder EMPTY = new BackedSetBuilder();
    public final Backing backing = new Backing();

    public static final class Backing {
        public boolean isReadOnly;
        public int entryCount;

        public void checkIsMutable() {
            if (isReadOnly) throw new UnsupportedOperationException();
        }
    }
}
