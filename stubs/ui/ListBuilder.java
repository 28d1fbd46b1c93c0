// Stand-in: kotlin-reflect's shaded list builder, which no registry serves under this
// name; nothing here calls its members.
package ui;

public class ListBuilder<E> extends java.util.ArrayList<E> {
}
