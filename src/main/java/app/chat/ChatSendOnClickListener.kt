/*
 * On click, saves the current input text as this game's draft, keyed by the game address's primary
 * id, then closes the view model. Blank text leaves any earlier draft in place.
 */
package app.chat

import android.view.View
import io.brivalia.client.ui.table.chat.ChatInputDialogFragment

class ChatSendOnClickListener(
    private val fragment: ChatInputDialogFragment,
) : View.OnClickListener {

    override fun onClick(view: View) {
        val viewModel = fragment.viewModel
        val inputText = fragment.binding.searchInput.text.toString()
        // Keep a non-blank input as the draft for this game
        if (inputText.isBlank().not()) {
            viewModel.chatRepo.chatsByAddress[viewModel.gameAddress.primaryId] = inputText
        }
        viewModel.close()
    }
}
