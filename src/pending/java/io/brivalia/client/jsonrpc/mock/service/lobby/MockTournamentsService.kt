/*
 * Keeps mock tournaments in one state flow shared by every subscriber. The first getTournaments
 * call fills it with ten generated tournaments. Later calls return the same flow unchanged,
 * whatever area ids they pass. register rewrites one entry through modifyTournament and the
 * private copy extension, so collectors see that tournament become registered.
 */
package io.brivalia.client.jsonrpc.mock.service.lobby

import io.brivalia.client.ui.util.GameType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import app.lobby.MultiTableTournament
import lobbymodel.RegisteringStatus
import lobbymodel.Tournament
import lobbymodel.TournamentStatus
import kotlin.random.Random
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class MockTournamentsService {

    private var tournaments: MutableStateFlow<List<Tournament>> = MutableStateFlow(emptyList())

    // Rebuilds the tournament, taking every field that is not given from the original.
    private fun MultiTableTournament.copy(
        tournamentId: String = this.tournamentId,
        order: String = this.order,
        name: String = this.name,
        buyIn: Long = this.buyIn,
        startAtMs: Long? = this.startAtMs,
        isHeroRegistered: Boolean = this.isHeroRegistered,
        status: TournamentStatus = this.status,
        gameType: String = this.gameType,
        minPrizePool: Long? = this.minPrizePool,
        minParticipantsNumber: Int? = this.minParticipantsNumber,
        maxParticipantsNumber: Int? = this.maxParticipantsNumber,
        isLateRegistrationEnabled: Boolean? = this.isLateRegistrationEnabled,
        registeredPlayerCount: Int? = this.registeredPlayerCount,
    ) = MultiTableTournament(
        tournamentId,
        order,
        null,
        name,
        buyIn,
        isHeroRegistered,
        status,
        gameType,
        minPrizePool,
        startAtMs,
        minParticipantsNumber,
        maxParticipantsNumber,
        isLateRegistrationEnabled,
        registeredPlayerCount,
    )

    /**
     * The seed 0 makes buy-ins, start offsets and name suffixes repeat for the same area list. A
     * buy-in is a draw below 1000 times 100, so 0 to 99,900 in steps of 100, and the start lies 0
     * to 299 minutes ahead. An empty areaIds makes random() throw.
     */
    private fun generateTournaments(areaIds: List<String>): List<Tournament> {
        var index = 0
        val random = Random(0)

        return generateSequence {
            index++
            MultiTableTournament(
                index.toString(),
                index.toString(),
                null,
                "Tournament $index ${areaIds.random(random)}",
                random.nextLong(1_000) * 100,
                false,
                RegisteringStatus(),
                GameType.PLO_5.typeString,
                1000,
                System.currentTimeMillis() +
                    random.nextLong(300).toDuration(DurationUnit.MINUTES).inWholeMilliseconds,
                null,
                null,
                null,
                null,
            )
        }.take(10).toList()
    }

    /**
     * Assigning a new list is what makes the state flow emit. Every entry with a matching id is
     * replaced, and an unknown id yields an equal list, which the state flow does not re-emit.
     */
    private fun modifyTournament(id: String, block: (Tournament) -> Tournament) {
        tournaments.value = tournaments.value.map {
            when (it.tournamentId == id) {
                true -> block(it)
                false -> it
            }
        }
    }

    fun getTournaments(areaIds: List<String>): Flow<List<Tournament>> {
        if (tournaments.value.isEmpty()) {
            tournaments.value = generateTournaments(areaIds)
        }
        return tournaments
    }

    fun register(id: String) {
        modifyTournament(id) { tournaments ->
            (tournaments as MultiTableTournament).copy(isHeroRegistered = true)
        }
    }
}
