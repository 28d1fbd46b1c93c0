// Stand-in: the Kotlin coroutines library's context element (here named yl.v_2), which no registry serves under this name.
package yl;

public interface v_2 extends wi.f {
}
