// Stand-in: the Kotlin standard library's two-argument function (obfuscated as fj.p_2), which no registry serves under this
// name.
package fj;

public interface p_2 {
    Object invoke(Object first, Object second);
}
