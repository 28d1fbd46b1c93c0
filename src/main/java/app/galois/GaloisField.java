/*
 * Does arithmetic in a binary finite field of the given size. The constructor fills exponent and
 * logarithm tables by repeated doubling reduced by the primitive polynomial, and multiply adds
 * logarithms modulo size - 1 to look up the product. GaloisPoly reads these tables through its
 * field.
 */
package app.galois;

public final class GaloisField {
    public static final GaloisField FIELD_4096 = new GaloisField(4201, 4096, 1);
    public static final GaloisField FIELD_1024 = new GaloisField(1033, 1024, 1);
    public static final GaloisField FIELD_64 = new GaloisField(67, 64, 1);
    public static final GaloisField FIELD_16 = new GaloisField(19, 16, 1);
    public static final GaloisField FIELD_256_ZERO_BASE = new GaloisField(285, 256, 0);
    public static final GaloisField FIELD_256_ONE_BASE = new GaloisField(301, 256, 1);
    public final int[] expTable;
    public final int[] logTable;
    public final int primitivePoly;
    public final int size;
    public final GaloisPoly zero;
    public final int generatorBase;

    public GaloisField(int primitivePoly, int size, int generatorBase) {
        this.primitivePoly = primitivePoly;
        this.size = size;
        this.generatorBase = generatorBase;
        expTable = new int[size];
        logTable = new int[size];
        // build the exponent and logarithm tables
        int x = 1;
        for (int i = 0; i < size; i++) {
            expTable[i] = x;
            x <<= 1;
            // Shifting doubles x; once it reaches size, the XOR with the polynomial and the mask
            // bring it back below size, e.g. for FIELD_16, x = 16 becomes (16 ^ 19) & 15 = 3.
            if (x >= size) x = (x ^ primitivePoly) & (size - 1);
        }
        for (int i = 0; i < size - 1; i++) logTable[expTable[i]] = i;
        zero = new GaloisPoly(this, new int[]{0});
        new GaloisPoly(this, new int[]{1});
    }

    public final int multiply(int a, int b) {
        if (a == 0 || b == 0) return 0;
        // e.g. in FIELD_16, multiply(2, 8): logs 1 and 3 sum to 4, and expTable[4] is 3.
        int sum = (logTable[a] + logTable[b]) % (size - 1);
        return expTable[sum];
    }

    @Override
    public final String toString() {
        return "GF(0x" + Integer.toHexString(primitivePoly) + "," + size + ")";
    }
}
