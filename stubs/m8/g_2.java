// Stand-in: a media player library's container extractor (here named m8.g_2), which no registry serves under this name.
package m8;

public class g_2 implements e8.i_2 {
}
