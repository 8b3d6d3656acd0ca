/*
 * Keeps the replay selection consistent with the completed hands. It waits for the first non-empty
 * list and sets the selection from it through Ba.z_2.U. After that, it clears the selection
 * whenever a later list no longer contains it.
 */
package app.replayer

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first

suspend fun ReplayerViewModel.selectionContinuation(selection: MutableStateFlow<ReplayHand?>)
{
    val hands = this
        .completedHands
        .first(SelectionContinuation.instance)

    // This line runs only after a non-empty list has arrived, because first suspends until then.
    selection.value = Ba.z_2.U(hands)

    // collect suspends here and returns only when completedHands completes.
    this
        .completedHands
        .collect(SelectionContinuation2(selection))
}

class SelectionContinuation : suspend (List<ReplayHand>) -> Boolean
{
    companion object
    {
        val instance = SelectionContinuation()
    }

    // This predicate makes first skip empty lists.
    override suspend fun invoke(hands: List<ReplayHand>): Boolean = !hands.isEmpty()
}

class SelectionContinuation2 : FlowCollector<List<ReplayHand>>
{
    private val selection: MutableStateFlow<ReplayHand?>

    constructor(selection: MutableStateFlow<ReplayHand?>) : super()
    {
        this.selection = selection
    }

    override suspend fun emit(value: List<ReplayHand>)
    {
        // drop the selection once it is no longer among the completed hands
        if (this.selection.value !in value) {
            this.selection.value = null
        }
    }
}
