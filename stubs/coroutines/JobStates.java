// Stand-in: the Kotlin coroutines library's state unboxing, which no registry serves under this name;
// unboxState(state) gives the value a finished coroutine holds.
package coroutines;

public final class JobStates {
    private JobStates() {
    }

    public static Object unboxState(Object state) {
        return state;
    }
}
