/*
 * Represents a polynomial over a GaloisField, stored with the highest-degree coefficient first. It
 * is normalized so that index 0 is non-zero, except for the zero polynomial, which is {0}.
 * addOrSubtract and multiplyByMonomial build new arrays and pass them through the constructor,
 * which restores that form; isZero and toString rely on it.
 */
package app.galois;

public final class GaloisPoly {
    public final GaloisField field;
    public final int[] coefficients;

    public GaloisPoly(GaloisField field, int[] coefficients) {
        // An empty array is rejected, so coefficients[0] always exists for isZero.
        if (coefficients.length == 0) throw new IllegalArgumentException();
        this.field = field;
        int len = coefficients.length;
        // strip leading zero coefficients
        if (len > 1 && coefficients[0] == 0) {
            int i = 1;
            while (i < len && coefficients[i] == 0) i++;
            // e.g. {0, 0, 3, 1} becomes {3, 1}, and {0, 0} becomes {0}.
            if (i == len) {
                this.coefficients = new int[]{0};
            } else {
                this.coefficients = new int[len - i];
                System.arraycopy(coefficients, i, this.coefficients, 0, this.coefficients.length);
            }
        } else {
            // When nothing is stripped, the caller's array is kept as is, so later writes to it
            // show through this polynomial.
            this.coefficients = coefficients;
        }
    }

    // addition and subtraction are both XOR in this field
    public final GaloisPoly addOrSubtract(GaloisPoly other) {
        GaloisField galoisField = this.field;
        // GaloisField does not override equals, so this compares field identity.
        if (!galoisField.equals(other.field)) {
            throw new IllegalArgumentException("GenericGFPolys do not have same GenericGF field");
        }
        if (isZero()) {
            return other;
        }
        if (other.isZero()) {
            return this;
        }
        int[] larger = this.coefficients;
        int[] smaller = other.coefficients;
        if (larger.length <= smaller.length) {
            int[] temp = larger;
            larger = smaller;
            smaller = temp;
        }
        int[] sum = new int[larger.length];
        int lengthDiff = larger.length - smaller.length;
        // The longer polynomial's extra high-degree terms are copied, and the rest are XORed
        // aligned at the low end, e.g. {1, 2, 3} + {5, 6} gives {1, 7, 5}. Equal leading terms
        // cancel and the constructor drops them, e.g. {4, 1} + {4, 2} gives {3}.
        System.arraycopy(larger, 0, sum, 0, lengthDiff);
        for (int i = lengthDiff; i < larger.length; i++) {
            sum[i] = smaller[i - lengthDiff] ^ larger[i];
        }
        return new GaloisPoly(galoisField, sum);
    }

    public final boolean isZero() {
        // Checking only the leading coefficient is enough given the normalization.
        return coefficients[0] == 0;
    }

    public final GaloisPoly multiplyByMonomial(int degree, int coefficient) {
        if (degree < 0) {
            throw new IllegalArgumentException();
        }
        GaloisField galoisField = this.field;
        if (coefficient == 0) {
            return galoisField.zero;
        }
        int[] current = this.coefficients;
        int length = current.length;
        // The extra degree slots stay 0, which shifts the polynomial up by x^degree, e.g. in
        // FIELD_16, {3, 1} times 2x^2 gives {6, 2, 0, 0}.
        int[] product = new int[(degree + length)];
        for (int i = 0; i < length; i++) {
            product[i] = galoisField.multiply(current[i], coefficient);
        }
        return new GaloisPoly(galoisField, product);
    }

    @Override
    public final String toString() {
        int coefficient;
        // Terms are written from the highest degree down and zero coefficients are skipped. A
        // coefficient is printed as a power of a through logTable and is left out when it is 1,
        // except on the constant term; e.g. {1, 0, 2} in FIELD_16 prints x^2 + a.
        StringBuilder sb = new StringBuilder((this.coefficients.length - 1) * 8);
        int degree = this.coefficients.length;
        while (true) {
            degree--;
            if (degree < 0) {
                return sb.toString();
            }
            int value = this.coefficients[(this.coefficients.length - 1) - degree];
            if (value != 0) {
                if (value < 0) {
                    sb.append(" - ");
                    coefficient = -value;
                } else {
                    coefficient = value;
                    if (sb.length() > 0) {
                        sb.append(" + ");
                    }
                }
                if (degree == 0 || coefficient != 1) {
                    GaloisField galoisField = this.field;
                    if (coefficient == 0) {
                        throw new IllegalArgumentException();
                    }
                    int exponent = galoisField.logTable[coefficient];
                    if (exponent == 0) {
                        sb.append('1');
                    } else if (exponent != 1) {
                        sb.append("a^");
                        sb.append(exponent);
                    } else {
                        sb.append('a');
                    }
                }
                if (degree != 0) {
                    if (degree == 1) {
                        sb.append('x');
                    } else {
                        sb.append("x^");
                        sb.append(degree);
                    }
                }
            }
        }
    }
}
