package app.table.animation

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow

// Each new deal cancels the sounds still running for the previous one.
@OptIn(ExperimentalCoroutinesApi::class)
fun <T> Flow<AnimateCardsDealt>.tableSoundsPot(soundsFor: suspend FlowCollector<T>.(cardsDealt: AnimateCardsDealt) -> Unit): Flow<T> =
    flatMapLatest { cardsDealt ->
        flow { soundsFor(cardsDealt) }
    }
