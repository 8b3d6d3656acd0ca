/*
 * Passes a new message list to the fragment along with the shared adapter, string and initialized
 * flag. It then sets the flag, so later calls pass true.
 */
package app.chat

import app.chat.adapter.ChatMessagesAdapter
import io.brivalia.client.ui.table.chat.ChatInputDialogFragment
import kotlin.jvm.internal.Ref

internal suspend fun ApplyMessagesCoroutine(
    list: List<*>,
    fragment: ChatInputDialogFragment,
    flag2: Ref.ObjectRef<ChatMessagesAdapter>,
    flag1: Ref.ObjectRef<String>,
    initializedFlag: Ref.BooleanRef,
) {
    fragment.notifyMessagesUpdated(flag2.element, list, flag1.element, initializedFlag.element)
    initializedFlag.element = true
}
