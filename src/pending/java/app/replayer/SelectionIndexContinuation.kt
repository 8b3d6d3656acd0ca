/*
 * Returns the index of currentReplay in the completed hands, or -1 when it is absent or null.
 */
package app.replayer

suspend fun selectionIndexContinuation(completedHands: List<ReplayHand>, currentReplay: ReplayHand?): Int = completedHands
    .indexOf(currentReplay)
