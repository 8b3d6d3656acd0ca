/*
 * Four payloads a toast can carry; ComposeToastView matches each subtype to its composable.
 */
package io.brivalia.client.ui.widget.compose

import androidx.annotation.StringRes
import io.brivalia.client.R

sealed class ToastData {
    data class BlindUp(
        val oldValueSb: String,
        val newValueSb: String,
        val oldValueBb: String,
        val newValueBb: String
    ) : ToastData()

    /**
     * Both fields are optional, and a non-null message overrides resId when drawn.
     */
    data class Message(@StringRes val resId: Int = R.string.str_common_dummy, val message: String? = null) : ToastData()

    /**
     * Both ids default to the blind-up legend string.
     */
    data class TableMessages(
        @StringRes val messageId: Int = R.string.str_recycler_snack_legend_blind_up,
        @StringRes val highlightedMessageId: Int = R.string.str_recycler_snack_legend_blind_up
    ) : ToastData()

    data class SeatOutMessage(@StringRes val messageId: Int) : ToastData()
}
