package app.table.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import tournament.LevelState

/**
 * Maps each level to startAtMs + durationMs, or to null when the level or its duration is null.
 */
public fun Flow<LevelState?>.timeRemainingFlow(): Flow<Long?> = this.map { it?.durationMs?.let { d -> it.startAtMs + d } }
