// Stand-in: the Kotlin function type of arity 0 under the obfuscated name fj.a_2, which no registry serves
// under this name; `c` is invoke.
package fj;

public interface a_2<R> {
    R c();
}
