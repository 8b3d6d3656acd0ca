/*
 * Scrolls the fragment's message list to position only when shouldScroll is true. When
 * shouldScroll is false, or the list is null, the chain stops and nothing happens.
 */
package app.chat

import io.brivalia.client.ui.table.chat.ChatInputDialogFragment

class ScrollToPositionRunnable(
    private val shouldScroll: Boolean,
    private val fragment: ChatInputDialogFragment,
    private val position: Int,
) : Runnable {

    override fun run() {
        shouldScroll.takeIf {
            it
        }
            ?.let {
                fragment.binding
            }
            ?.listOne
            ?.let { list ->
                list.scrollToPosition(position)
            }
    }
}
