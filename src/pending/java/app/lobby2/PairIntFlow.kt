package app.lobby2

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

// The first value of the pair is only used for the very first emission.
internal class PairIntFlow(private val source: SwitchingFlowCollector<Int, Number>) : Flow<Int> by source.map({ it.value.first.takeIf { _ -> it.index == 0 } ?: it.value.second.toInt() })
