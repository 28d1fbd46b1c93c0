// Stand-in: kotlin-reflect's shaded lazy resolve context (here named hk.g_2), which no registry serves under this
// name; nothing here calls its members.
package hk;

public interface g_2 {
}
