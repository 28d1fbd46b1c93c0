// Stand-in: kotlin-reflect's shaded lookup tracker (here named dk.b_2), which no registry serves under this
// name; nothing here calls its members.
package dk;

public interface b_2 {
}
