// Stand-in: the Kotlin coroutines library's context builder (here named yl.t_2), which no registry serves under this name;
// a(scope, added, newCoroutine) joins a scope's context and an added one.
package yl;

public final class t_2 {
    private t_2() {
    }

    public static wi.f a(wi.f scopeContext, wi.f added, boolean newCoroutine) {
        return scopeContext.G(added);
    }
}
