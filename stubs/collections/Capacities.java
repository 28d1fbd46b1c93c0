// Stand-in: the kotlin stdlib's hash capacity helper under a renamed package, used by dead code in app/util2/DataUtils.
package collections;

public final class Capacities {
    public static int forExpectedSize(int expectedSize) {
        // A negative size gains 1 here, where Kotlin's mapCapacity returns it unchanged.
        return expectedSize < 3 ? expectedSize + 1 : (int) (expectedSize / 0.75f + 1f);
    }
}
