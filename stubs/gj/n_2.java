// Stand-in: the Kotlin runtime's lambda base class under the obfuscated name gj.n_2, which no registry
// serves under this name; it extends kotlin.jvm.internal.Lambda.
package gj;

public abstract class n_2<R> extends kotlin.jvm.internal.Lambda<R> {
    public n_2(int arity) {
        super(arity);
    }
}
