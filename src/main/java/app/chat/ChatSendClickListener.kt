/*
 * Handles a tap on the send button. It hides the soft keyboard using the send button's window
 * token, then asks the fragment's view model to submit the draft. The clicked view argument is
 * ignored in favour of the binding's send button.
 */
package app.chat

import android.view.View
import android.view.inputmethod.InputMethodManager
import app.ui.binding.RecyclerPanelBinding2
import io.brivalia.client.ui.table.chat.ChatInputDialogFragment

class ChatSendClickListener(
    private val binding: RecyclerPanelBinding2,
    private val fragment: ChatInputDialogFragment,
) : View.OnClickListener {

    override fun onClick(view: View) {
        binding.sendButton.let { v ->
            v.context.getSystemService("input_method")
                .let {
                    (it as InputMethodManager)
                }
                .hideSoftInputFromWindow(v.windowToken, 0)
            v.let {
                fragment.viewModel.submitDraft()
            }
        }
    }
}
