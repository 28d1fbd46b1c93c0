// Stand-in: a media player library's player state (here named z7.n1_2), which no registry serves under this name;
// it is only named here.
package z7;

public class n1_2 {
}
