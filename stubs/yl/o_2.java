// Stand-in: the Kotlin coroutines library's failed state (here named yl.o_2), which no registry serves under this name.
package yl;

public class o_2 {
    public final Throwable a;

    public o_2(Throwable error) {
        this.a = error;
    }
}
