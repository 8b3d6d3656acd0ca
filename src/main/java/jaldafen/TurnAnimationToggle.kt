package jaldafen

import kotlin.jvm.internal.Ref

// Alternates true and false over the first six calls, then keeps returning true.
class TurnAnimationToggle(val counter: Ref.IntRef) : suspend () -> Boolean {

    /**
     * Counts 0 to 5 give true, false, true, false, true, false; the shared counter keeps the
     * position across calls.
     */
    override suspend fun invoke(): Boolean {
        val count = counter.element
        if (count < 6) {
            counter.element = count + 1
            return count % 2 == 0
        }
        return true
    }
}
