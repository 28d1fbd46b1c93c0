// Stand-in: Firebase's data-collection settings publisher, which no registry serves under this name; nothing here
// calls its members.
package firebase;

public interface DataCollectionPublisher {
}
