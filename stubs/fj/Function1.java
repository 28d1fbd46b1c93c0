// Stand-in: the Kotlin function type of arity 1 under the name fj.Function1, which no registry serves under
// this name.
package fj;

public interface Function1<P, R> {
    R invoke(P value);
}
