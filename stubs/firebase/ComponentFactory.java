// Stand-in: Firebase's component factory, which no registry serves under this name.
package firebase;

public interface ComponentFactory {
    Object create(ComponentContainer container);
}
