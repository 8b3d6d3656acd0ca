/*
 * Defines the immutable row models that the lobby list displays, each a data class so that
 * equality covers every constructor field. itemId is the table id or tournament id passed to the
 * base class, which gives both kinds of row one key. The diff callback uses those ids to match
 * rows and full equality to decide whether a row needs rebinding. TournamentLobbyItem also derives
 * whether its actions can be used and which label to show.
 */
package app.lobby3

import app.lobby.GameOptions
import app.lobby.Seat
import app.tournament.LateRegEvent
import io.brivalia.client.entities.TournamentGameAddress
import io.brivalia.client.ui.main.AreaType
import io.brivalia.client.ui.util.GameType
import java.util.Date

sealed class LobbyItem(open val itemId: String) {

    /**
     * Many fields are nullable, and amounts appear both as Long values and as ready-made display
     * strings.
     */
    data class TableLobbyItem(
        val tableId: String,
        val areaId: String?,
        val isHighlighted: Boolean,
        val gameType: GameType?,
        val bigBlind: Long?,
        val smallBlind: Long?,
        val smallBlindAmount: String?,
        val minBuyIn: Long?,
        val bigBlindAmount: String?,
        val playerCount: Int?,
        val chipsInPlay: Long?,
        val name: String?,
        val isGlobal: Boolean,
        val chips: String,
        val averagePot: String,
        val startedAtMs: Long?,
        val durationMs: Long?,
        val seats: List<Seat>?,
        val size: Int?,
        val quality: Double?,
        val gameActivityEmoji: String?,
        val isTheBest: Boolean,
        val remainingTime: String?,
        val isRemainingTimeVisible: Boolean,
        val order: String?,
        val clubIsMine: Boolean,
        val gameOptions: GameOptions?,
        val sameIPAllowed: Boolean,
        val areaType: AreaType,
        val tableAreaIsSuspended: Boolean,
        val ante: String,
        val anteIsVisible: Boolean,
        val straddleIsRequired: Boolean
    ) : LobbyItem(tableId)

    /**
     * isActionAvailable and displayName are declared in the body, so the generated equals ignores
     * them; both are derived only from constructor fields that equals does compare.
     */
    data class TournamentLobbyItem(
        val tournamentId: String,
        val isHighlighted: Boolean,
        val name: String,
        val startDate: Date?,
        val isPrizeGuaranteed: Boolean,
        val realGameType: String,
        val realBuyIn: Long,
        val participants: String,
        val isInProgress: Boolean,
        val isGlobal: Boolean,
        val currentDateTime: String,
        val guaranteePrize: String?,
        val isLateRegistrationEnabled: Boolean,
        val address: TournamentGameAddress,
        val cmd: LateRegEvent,
        val isDeleteButtonVisible: Boolean,
        val prizeFund: String,
        val currentAreaId: String,
        val status: String,
        val isNotCollected: Boolean,
        val startTimeVisibility: Boolean,
        val tournamentAreaIsSuspended: Boolean,
        val isClosedOrFinished: Boolean
    ) : LobbyItem(tournamentId) {

        // True when the command is not pending and the tournament is neither closed nor finished
        val isActionAvailable: Boolean = cmd !is LateRegEvent.Pending && !isClosedOrFinished

        // Computed on each read: it returns realGameType alone when isNotCollected is true, and
        // otherwise adds a prefix, so "NLH" becomes "MTT NLH".
        val displayName: String
            get() = if (isNotCollected) realGameType else "MTT $realGameType"
    }

    companion object
}
