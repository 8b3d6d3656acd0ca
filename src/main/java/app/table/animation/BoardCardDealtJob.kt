/*
 * Emits `count` once every 200 ms, `count` times, so 3 gives 3, 3, 3 and 0 emits nothing.
 */
package app.table.animation

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Int>.boardCardDealtJob(count: Int) {
    repeat(count) {
        delay(200)
        emit(count)
    }
}
