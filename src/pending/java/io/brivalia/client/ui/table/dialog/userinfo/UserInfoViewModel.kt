/*
 * Backs a dialog about one other player. It loads that user's stored text note and color tag from
 * RelationsStore and keeps each as a pair of flows: a stored "state" and an edited "selection".
 * The init coroutine reads the relations once and sets both members of each pair to the same
 * value. It then turns the stored hex into a ColorTags value by comparing it with hex strings
 * built from color resources. Separate flows map each table state to a stats game type and to club
 * and league ids.
 */
package io.brivalia.client.ui.table.dialog.userinfo

import android.content.res.Resources
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.logging.AppLog
import app.poker.model.ClubId
import app.poker.model.LeagueId
import app.poker.model.TableState
import app.relations.relationsFlow
import app.timers.RelationTimerProvider
import app.userrelations.ColorNote
import app.userrelations.RelationsStore
import app.userrelations.TextNote
import io.brivalia.client.network.stats.GameTypeDto
import io.brivalia.client.ui.util.GameType
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

@OptIn(ExperimentalCoroutinesApi::class)
class UserInfoViewModel(
    private val userId: String,
    private val leagueId: String?,
    private val userRelations: RelationsStore,
    private val relationTimers: RelationTimerProvider,
    private val tableStates: Flow<TableState>,
    private val isEditable: Flow<Boolean>,
    private val resources: Resources,
) : ViewModel() {

    // custom user note added by the hero
    val userNoteState = MutableStateFlow("")
    /**
     * Edited copy of the note. Init sets it to the stored note, so it differs from userNoteState
     * only after the user edits it.
     */
    val userNoteSelection = MutableStateFlow("")

    // color tag state
    val colorTagState = MutableStateFlow(ColorTags.WHITE)
    /**
     * Edited tag. Init sets it equal to colorTagState, so a difference means an unsaved change.
     */
    val colorTagSelection = MutableStateFlow(ColorTags.WHITE)
    /**
     * Hex of the selected tag, or empty for WHITE. Init sets it from colorHexFor.
     */
    val colorHexState = MutableStateFlow("")

    // Remaining time of the relation timer, only while it is still running
    private val _countDownTimerValue = suspend {
        // Duration is endTime minus the current time; a timer that has already ended
        // yields null, so the flow emits null.
        relationTimers.repository.getTimer(userId)?.let { timer ->
            (timer.endTime - System.currentTimeMillis()).toDuration(DurationUnit.MILLISECONDS)
        }?.takeIf { it > Duration.ZERO }
    }.asFlow()

    // Visible once the selection differs from the stored tag or note
    private val _isSaveButtonVisible: Flow<Boolean> =
        combine(isEditable, colorTagState, userNoteState) { editable, originalTag, originalNote ->
            combine(colorTagSelection, userNoteSelection) { tag, note ->
                editable && (tag != originalTag || note != originalNote)
            }
        }.flatMapLatest { it }

    /**
     * A gameType that GameType cannot map gives null. A warning is logged only when the raw value
     * is non-blank and at least one log tree is installed.
     */
    val statsGameType: Flow<GameTypeDto?> = tableStates.map { state ->
        val type = GameType.fromValue(state.game.gameType)
        if (type == null) {
            val rawType = state.game.gameType
            if (!rawType.isNullOrBlank() && AppLog.treeCount() > 0) {
                AppLog.warn(null, "Skipping at-table stats for unknown gameType=${state.game.gameType}")
            }
        }
        when (type) {
            GameType.NLHE -> GameTypeDto.NLH
            GameType.PLO_4 -> GameTypeDto.PLO4
            GameType.PLO_5 -> GameTypeDto.PLO5
            GameType.PLO_6 -> GameTypeDto.PLO6
            null -> null
        }
    }

    /**
     * Null unless the table's entityId is a ClubId.
     */
    val currentClubId: Flow<String?> = tableStates.map { state ->
        (state.game.entityId as? ClubId)?.clubId
    }

    /**
     * The constructor's leagueId takes precedence. Otherwise a value comes only from a LeagueId
     * entityId.
     */
    val currentLeagueId: Flow<String?> = tableStates.map { state ->
        leagueId ?: (state.game.entityId as? LeagueId)?.leagueId
    }

    init {
        // Each read takes only the first emission of relationsFlow, so later store changes do not
        // update these fields.
        viewModelScope.launch {
            val storedHex = relationsFlow(userRelations).map { relations ->
                relations.filterIsInstance<ColorNote>().firstOrNull()?.colorHex
            }.first()
            val storedNote = relationsFlow(userRelations).map { relations ->
                relations.filterIsInstance<TextNote>().firstOrNull()?.text ?: ""
            }.first()

            userNoteState.value = storedNote
            userNoteSelection.value = userNoteState.value

            // A null stored hex, or one that matches no resource's hex, becomes WHITE.
            colorTagState.value = when (storedHex) {
                colorHexOf(2131034219) -> ColorTags.RED
                colorHexOf(2131034216) -> ColorTags.BLUE
                colorHexOf(2131034217) -> ColorTags.GREEN
                colorHexOf(2131034218) -> ColorTags.ORANGE
                colorHexOf(2131034220) -> ColorTags.YELLOW
                else -> ColorTags.WHITE
            }
            colorTagSelection.value = colorTagState.value
            colorHexState.value = colorHexFor(colorTagSelection.value)
        }
    }

    /**
     * Masks off the alpha byte and prints six uppercase hex digits, so a color of 0x80123ABC
     * becomes "#123ABC".
     */
    private fun colorHexOf(colorRes: Int): String =
        String.format("#%06X", 0xFFFFFF and resources.getColor(colorRes, null))

    /**
     * The reverse of the mapping in init, using the same resource for each tag. This lets a stored
     * hex turn into a tag and back into the same hex.
     */
    private fun colorHexFor(tag: ColorTags): String = when (tag) {
        ColorTags.RED -> colorHexOf(2131034219)
        ColorTags.BLUE -> colorHexOf(2131034216)
        ColorTags.GREEN -> colorHexOf(2131034217)
        ColorTags.ORANGE -> colorHexOf(2131034218)
        ColorTags.YELLOW -> colorHexOf(2131034220)
        else -> ""
    }
}
