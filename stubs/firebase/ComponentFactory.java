// Stand-in: Firebase's component factory (here named firebase.ComponentFactory), which no registry serves under this name.
package firebase;

public interface ComponentFactory {
    Object f(ComponentContainer container);
}
