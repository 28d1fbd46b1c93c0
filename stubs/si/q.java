// Stand-in: the Kotlin Unit value under the obfuscated name si.q, which no registry serves under this name;
// `a` is kotlin.Unit.INSTANCE's stand-in.
package si;

public final class q {
    public static final q a = new q();

    private q() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
