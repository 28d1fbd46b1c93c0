// Stand-in: a media player library's container extractor (here named i8.b_2), which no registry serves under this name.
package i8;

public class b_2 implements e8.i_2 {
}
