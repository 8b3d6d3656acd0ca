package app.table.animation

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow

// Each new count cancels the sounds still running for the previous one.
@OptIn(ExperimentalCoroutinesApi::class)
fun <T> Flow<Int>.tableSoundsLatest(soundsFor: suspend FlowCollector<T>.(cardCount: Int) -> Unit): Flow<T> =
    flatMapLatest { cardCount ->
        flow { soundsFor(cardCount) }
    }
