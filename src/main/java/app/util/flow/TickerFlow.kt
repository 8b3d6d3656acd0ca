package app.util.flow

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** After [initialDelayMs], the value of [block] every [periodMs], for as long as it is collected. */
fun <T> tickerFlow(periodMs: Long, initialDelayMs: Long, block: () -> T): Flow<T> = flow {
    delay(initialDelayMs)
    while (true) {
        emit(block())
        delay(periodMs)
    }
}
