// Stand-in: a crash reporter's session info (here named bd.d0_2), which no registry serves under this name.
package bd;

public class d0_2 {
}
