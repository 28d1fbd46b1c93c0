// Stand-in: a media player library's extractor type (here named e8.i_2), which no registry serves under this name.
package e8;

public interface i_2 {
}
