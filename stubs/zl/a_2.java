// Stand-in: a coroutines library's Android dispatcher factory (here named zl.a_2), which no registry
// serves under this name.
package zl;

public class a_2 implements dm.n_2 {
}
