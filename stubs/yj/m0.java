// Stand-in: kotlin-reflect's shaded simple type (here named yj.m0), which no registry serves under this
// name; nothing here calls its members.
package yj;

public interface m0 {
}
