// Stand-in: the Kotlin coroutines library's dispatchers (here named yl.m0), which no registry serves under this name; only
// the default dispatcher a.
package yl;

public final class m0 {
    public static final em.c_2 a = new em.c_2();

    private m0() {
    }
}
