/*
 * Checks that AnteStatusCollector turns one TableState into one Boolean telling whether the ante
 * posting stage is open. state builds a minimal table state whose hand carries the given events,
 * and anteActive pushes that single state through the collector and returns every value it passed
 * downstream.
 */
package io.brivalia.client.ui.table

import app.poker.model.Game
import app.poker.model.GameEvent
import app.poker.model.Hand
import app.poker.model.PostsStageFinished
import app.poker.model.PostsStageStarted
import app.poker.model.TableState
import com.gazeborpc.gazebo.tables.poker.PostsStageName
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class TableStateRulesTest {

    /**
     * Null events give a null Hand, not an empty one, so the collector sees a table with no
     * current hand.
     */
    private fun state(events: List<GameEvent>?) = TableState(
        "t-1", "Table 1", Game("NLHE", "Table 1", null, null), emptyList(), emptyList(), 0L,
        10L, 20L, 5L, null, null,
        events?.let { Hand("h-1", 0, emptyList(), emptyList(), 0L, it, null, null) },
        null, null, null, null, null, null, null, null, null, null, null, null, null, null,
    )

    /**
     * runBlocking is needed because emit suspends; seen keeps each value in order, so each case
     * below expects exactly one.
     */
    private fun anteActive(events: List<GameEvent>?): List<Boolean> = runBlocking {
        val seen = mutableListOf<Boolean>()
        AnteStatusCollector(FlowCollector { seen.add(it) }).emit(state(events))
        seen
    }

    @Test
    fun anteIsActiveFromItsStartUntilItsFinishAndOtherStagesDoNotCount() {
        // A Straddle finish does not close the ante, so the last case still reads true, while a
        // matching Ante finish makes it false.
        assertEquals(listOf(false), anteActive(null))
        assertEquals(listOf(true), anteActive(listOf(PostsStageStarted(1, PostsStageName.Ante))))
        assertEquals(
            listOf(false),
            anteActive(listOf(PostsStageStarted(1, PostsStageName.Ante), PostsStageFinished(2, PostsStageName.Ante)))
        )
        assertEquals(
            listOf(true),
            anteActive(listOf(PostsStageStarted(1, PostsStageName.Ante), PostsStageFinished(2, PostsStageName.Straddle)))
        )
    }
}
