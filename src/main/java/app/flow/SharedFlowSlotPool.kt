/*
 * Hands out reusable slots to collectors from a growable array, with all bookkeeping guarded by
 * the pool's monitor. allocate creates the array lazily, grows it when full and scans round-robin
 * for a slot that accepts; free releases a slot and resumes the continuations it hands back.
 */
package app.flow

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

abstract class SharedFlowSlotPool<S : SharedFlowSlot<*>> {

    abstract fun createSlot(): S
    abstract fun createSlotArray(): Array<SharedFlowSlot<*>?>

    /**
     * Current array of slots.
     */
    var slots: Array<SharedFlowSlot<*>?>? = null

    /**
     * The number of allocated slots.
     */
    var allocatedCount: Int = 0

    /**
     * Index where the next allocation scan starts, so successive allocations rotate through the
     * array instead of always rescanning from zero.
     */
    var nextIndex: Int = 0

    /**
     * Allocates a slot to the collector.
     */
    fun allocate(): S {
        val slot: SharedFlowSlot<*>
        var array: Array<SharedFlowSlot<*>?>
        synchronized(this) {
            slot = run {
                array = slots ?: createSlotArray().also { slots = it }
                // When every slot is taken, for example 4 of 4, the array doubles to 8 so the scan
                // below can reach a null entry.
                if (allocatedCount >= array.size) {
                    array = array.copyOf(2 * array.size)
                    slots = array
                }
                var index = nextIndex
                // Scans forward with wraparound, creating slots for null entries, until some
                // slot's tryAcquire accepts this pool.
                while (true) {
                    val slotLV = array[index]
                    val slot = if (slotLV == null) {
                        // Allocate a slot
                        createSlot().also { array[index] = it }
                    } else {
                        slotLV
                    }
                    if (++index >= array.size) index = 0
                    nextIndex = index
                    @Suppress("UNCHECKED_CAST")
                    val anySlot = slot as SharedFlowSlot<Any>
                    if (anySlot.tryAcquire(this)) return@run slot
                }
                @Suppress("UNREACHABLE_CODE") throw IllegalStateException()
            }
            allocatedCount++
        }
        @Suppress("UNCHECKED_CAST")
        return slot as S
    }

    /**
     * Frees a slot from the collector.
     */
    fun free(slot: S) {
        val continuations: Array<Continuation<Unit>?> = synchronized(this) {
            allocatedCount--
            if (allocatedCount == 0) nextIndex = 0
            @Suppress("UNCHECKED_CAST")
            val anySlot = slot as SharedFlowSlot<Any>
            anySlot.release(this)
        }
        // Continuations are resumed only after the lock is released, so resumed code never runs
        // while holding the pool's monitor.
        for (continuation in continuations) {
            continuation?.resume(Unit)
        }
    }
}
