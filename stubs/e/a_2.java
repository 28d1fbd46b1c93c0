// Stand-in: the AndroidX activity library's result contract (here named e.a_2), which no registry serves under this name;
// only its synchronous result a_3, which holds the value a.
package e;

public class a_2 {
    public static final class a_3 {
        public final Object a;

        public a_3(Object value) {
            this.a = value;
        }
    }
}
