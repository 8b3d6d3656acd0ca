package chatinput

import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import io.brivalia.client.ui.table.chat.ChatInputDialogFragment

/**
 * The chat dialog's listeners (set by ChatInputDialogFragment): the attach
 * button opens or closes the same-seat players list, whose pick flips it back; the keyboard's
 * action sends the draft as the send button does.
 */
class ChatAttachClickListener(private val fragment: ChatInputDialogFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        fragment.viewModel.isEnabled.value = !fragment.viewModel.isEnabled.value
    }
}

class ChatEditorActionListener(private val fragment: ChatInputDialogFragment) : TextView.OnEditorActionListener {
    override fun onEditorAction(view: TextView, actionId: Int, event: KeyEvent?): Boolean {
        fragment.viewModel.submitDraft()
        return true
    }
}
