// Stand-in: the Kotlin coroutines library's coroutine scope (here named yl.y_2), which no registry serves under this name;
// t() gives its context.
package yl;

public interface y_2 {
    wi.f t();
}
