/*
 * Clears the input text only when it is true, then always resets the submitting flag to false.
 */
package app.chat

import io.brivalia.client.ui.table.chat.ChatInputDialogFragment

internal suspend fun EmptyChatInputCoroutine(
    it: Boolean,
    fragment: ChatInputDialogFragment,
) {
    if (it) {
        fragment.binding.searchInput.setText("")
    }
    fragment.viewModel.isSubmitting.value = false
}
