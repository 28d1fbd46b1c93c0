// Stand-in: kotlin-reflect's shaded lookup location (here named dk.c_2), which no registry serves under this
// name; nothing here calls its members.
package dk;

public interface c_2 {
}
