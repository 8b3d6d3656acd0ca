/*
 * True only when bubbles are enabled and the message id is non-null and equals heroId; a null id
 * gives false.
 */
package io.brivalia.client.ui.table

class HeroBubbleVisibleFunction {

    suspend operator fun invoke(bubbleMessageId: String?, heroId: String?, bubbleEnabled: Boolean): Boolean {
        return bubbleEnabled && bubbleMessageId?.let { it == heroId } ?: false
    }
}
