package app.table.flow

import androidx.lifecycle.viewModelScope
import app.chats.ChatMessageText
import app.chats.TableMessage2
import io.brivalia.client.ui.table.TableFragment
import kotlinx.coroutines.launch

/**
 * Shows the hero's own chat message over the seat when the chat echoes it (the message the hero sent,
 * `ticketState`), and hides it five seconds later ([HeroChatMessageResetJob]).
 */
class TableMessageHandler(private val fragment: TableFragment) : (TableMessage2) -> Unit {
    override fun invoke(message: TableMessage2) {
        val vm = fragment.viewModel
        val text = (message.content as? ChatMessageText)?.text
        // Messages without text, or other than the one the hero sent, are ignored.
        if (text == null || text != vm.ticketState.value) return

        // Cancelling the previous reset first keeps only one reset job running for the latest
        // message.
        vm.pendingJob?.cancel()
        vm.stackState.value = text
        vm.clubState.value = message.sender
        vm.inQueueFlag.value = true
        vm.pendingJob = vm.viewModelScope.launch { HeroChatMessageResetJob(vm, text)() }
    }
}
