// Stand-in: kotlin-reflect's shaded Java class descriptor (here named gk.c_2), which no registry serves under this
// name; nothing here calls its members.
package gk;

public interface c_2 {
}
