// Stand-in: a Firebase library's library version (here named vd.d_2), which no registry serves under this name.
package vd;

public class d_2 {
}
