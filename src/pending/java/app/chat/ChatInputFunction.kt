package app.chat

import androidx.compose.ui.text.w0_2
import app.chat.message.QuickChatPreset
import io.brivalia.client.ui.table.chat.ChatInputDialogFragment

class ChatInputFunction(private val type: Int, private val owner: Any) : Function1<Any, Any?> {

    override fun invoke(value: Any): Any? {
        when (type) {
            0 -> {
                // Sends the preset text and clears the draft for this game
                val preset = value as QuickChatPreset
                val chatViewModel = (owner as ChatInputDialogFragment).viewModel
                val text = preset.text
                chatViewModel.sendMessage(text)
                val repository = chatViewModel.chatRepository
                val gameAddress = chatViewModel.gameAddress
                // Records the text with its game address before the draft for that game is
                // dropped.
                repository.quickMessages.P(Pair(text, gameAddress))
                repository.drafts.remove(gameAddress.primaryId)
                val toggle = chatViewModel.messageSentToggle
                // Flipping the value signals each send even when the same text is sent twice.
                toggle.value = !toggle.value
                return Unit
            }
            else -> {
                // Gives link annotations without styles the owner's link styles
                var range = value as androidx.compose.ui.text.b_2.c_2<*>
                val item = range.a as androidx.compose.ui.text.b_2.a_2
                val linkStyles = owner as w0_2
                // Only annotations with no styles of their own (b null) get linkStyles; styled
                // ones are returned unchanged.
                if (item is androidx.compose.ui.text.h.b_2 && item.b == null) {
                    // Copies the range with the replaced item; the range bounds are kept from the
                    // original.
                    return androidx.compose.ui.text.b_2.c_2.a(
                        range, androidx.compose.ui.text.h.b_2(item.a, linkStyles), 0, 14
                    )
                }
                if (item is androidx.compose.ui.text.h.a_2 && item.b == null) {
                    range = androidx.compose.ui.text.b_2.c_2.a(
                        range, androidx.compose.ui.text.h.a_2(item.a, linkStyles), 0, 14
                    )
                }
                return range
            }
        }
    }

}
