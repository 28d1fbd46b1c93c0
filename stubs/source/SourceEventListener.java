// Stand-in: a media player library's media source event listener (here named source.SourceEventListener), which no registry serves under this name;
// it is only named here.
package source;

public interface SourceEventListener {
}
