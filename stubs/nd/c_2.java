// Stand-in: Firebase's data-collection settings publisher (here named nd.c_2), which no registry serves
// under this name; nothing here calls its members.
package nd;

public interface c_2 {
}
