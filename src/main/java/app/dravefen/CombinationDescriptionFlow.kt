package app.dravefen

import app.poker.model.PokerCombination
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** The description of each combination, null for none. */
class CombinationDescriptionFlow(source: Flow<PokerCombination?>, formatter: HandDescriptionFormatter) :
    Flow<HandInfo?> by source.map({ it?.let(formatter::describe) })
