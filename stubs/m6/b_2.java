// Stand-in: the Kotlin coroutines library's state unboxing (here named m6.b_2), which no registry serves under this name;
// k(state) gives the value a finished coroutine holds.
package m6;

public final class b_2 {
    private b_2() {
    }

    public static Object k(Object state) {
        return state;
    }
}
