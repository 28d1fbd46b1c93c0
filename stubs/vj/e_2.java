// Stand-in: kotlin-reflect's shaded class descriptor (here named vj.e_2), which no registry serves under this
// name; nothing here calls its members.
package vj;

public interface e_2 {
}
