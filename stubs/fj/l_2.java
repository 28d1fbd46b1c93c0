// Stand-in: the Kotlin function type of arity 1 under the obfuscated name fj.l_2, which no registry serves
// under this name; `a` is invoke.
package fj;

public interface l_2 {
    Object a(Object p1);
}
