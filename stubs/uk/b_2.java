// Stand-in: kotlin-reflect's shaded class id (here named uk.b_2), which no registry serves under this
// name; nothing here calls its members.
package uk;

public class b_2 {
}
