// Stand-in: Firebase's data-collection settings publisher (here named firebase.DataCollectionPublisher), which no registry serves
// under this name; nothing here calls its members.
package firebase;

public interface DataCollectionPublisher {
}
