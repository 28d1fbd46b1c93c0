// Stand-in: a media player library's extractor factory (here named e8.m_2), which no registry serves under this name.
package e8;

public interface m_2 {
    i_2[] b();
}
