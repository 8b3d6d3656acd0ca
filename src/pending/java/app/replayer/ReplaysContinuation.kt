/*
 * Maps hands to list items labelled from "1", marking the one equal to currentReplay.
 */
package app.replayer

suspend fun replaysContinuation(completedHands: List<ReplayHand>, currentReplay: ReplayHand?) =
    completedHands.mapIndexed { index, replayHand ->
        ReplayListItem(replayHand, "${index + 1}", replayHand == currentReplay)
    }
