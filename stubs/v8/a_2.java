// Stand-in: a media player library's subtitle decoder (here named v8.a_2), which no registry serves under this name;
// only its frame predicate a_3.
package v8;

public class a_2 {
    public interface a_3 {
        boolean b(int first, int second, int third, int fourth, int fifth);
    }
}
