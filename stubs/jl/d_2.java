// Stand-in: kotlin-reflect's shaded class descriptor (here named jl.d_2), which no registry serves under this
// name; nothing here calls its members.
package jl;

public interface d_2 {
}
