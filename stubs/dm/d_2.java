// Stand-in: the Kotlin coroutines library's context scope (here named dm.d_2), which no registry serves under this name.
package dm;

public interface d_2 extends yl.y_2 {
}
