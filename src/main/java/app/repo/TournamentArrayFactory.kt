/*
 * A function object that allocates a null-filled TournamentElement array with one slot per given
 * flow.
 */
package app.repo

import app.tournament.TournamentElement
import kotlinx.coroutines.flow.Flow

internal class TournamentArrayFactory(private val flows: Array<Flow<TournamentElement>>) :
    () -> Array<TournamentElement?> {
    override fun invoke(): Array<TournamentElement?> {
        return arrayOfNulls(flows.size)
    }
}
