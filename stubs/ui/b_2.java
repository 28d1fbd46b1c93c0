// Stand-in: kotlin-reflect's shaded list builder (here named ui.b_2), which no registry serves under this
// name; nothing here calls its members.
package ui;

public class b_2<E> extends java.util.ArrayList<E> {
}
