// Stand-in: a media player library's load event data (LoadData), which no registry serves under this name; it is only named here.
package source;

public class LoadData {
}
