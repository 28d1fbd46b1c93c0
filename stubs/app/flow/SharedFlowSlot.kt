// Stand-in: a declaration of kotlinx-coroutines' shared-flow slot (here named app.flow.SharedFlowSlot),
// which no registry serves under this name; only the members that SharedFlowSlotPool calls.
package app.flow

import kotlin.coroutines.Continuation

abstract class SharedFlowSlot<F> {
    abstract fun tryAcquire(flow: F): Boolean
    abstract fun release(flow: F): Array<Continuation<Unit>?>
}
