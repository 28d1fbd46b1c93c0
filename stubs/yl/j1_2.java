// Stand-in: the Kotlin coroutines library's lazy coroutine (obfuscated as yl.j1_2), which no registry serves under this name;
// it keeps its block until started.
package yl;

public class j1_2 extends p1_2 {
    public final fj.p_2 block;

    public j1_2(wi.f context, fj.p_2 block) {
        super(context, false);
        this.block = block;
    }
}
