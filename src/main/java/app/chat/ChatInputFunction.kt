/*
 * Runs one of two callbacks chosen by type, and owner must match that choice or the cast fails.
 * Type 0 treats the value as a quick-chat preset: it sends the preset's text through the dialog's
 * view model, forwards it to the repository, drops the saved draft for this game and flips the
 * sent toggle. Any other type treats the value as an annotated-string range and gives its link
 * annotation the owner's link styles.
 */
package app.chat

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.TextLinkStyles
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
                val repository = chatViewModel.chatRepo
                val gameAddress = chatViewModel.gameAddress
                // trySend does not suspend, and its result is ignored here, so a send the channel
                // refuses is simply lost.
                repository.heroChannel.trySend(Pair(text, gameAddress))
                repository.chatsByAddress.remove(gameAddress.primaryId)
                val toggle = chatViewModel.messageSentToggle
                toggle.value = !toggle.value
                return Unit
            }
            else -> {
                // Gives link annotations without styles the owner's link styles
                @Suppress("UNCHECKED_CAST") var range = value as AnnotatedString.Range<Any>
                val item = range.item
                val linkStyles = owner as TextLinkStyles
                if (item is LinkAnnotation.Url && item.styles == null) {
                    // Url annotations return here. Only Clickable ones reach the reassignment
                    // below, and annotations that already have styles come back unchanged.
                    return range.copy(item = LinkAnnotation.Url(item.url, linkStyles))
                }
                if (item is LinkAnnotation.Clickable && item.styles == null) {
                    range = range.copy(item = LinkAnnotation.Clickable(item.tag, linkStyles, item.linkInteractionListener))
                }
                return range
            }
        }
    }

}
