/*
 * Toast message data: text, a sticky flag and an optional icon whose drawable comes from its Icon
 * entry.
 */
package io.brivalia.client.ui.util

import androidx.annotation.DrawableRes
import io.brivalia.client.R

class Toast(
    val message: String,
    val sticky: Boolean = false,
    val icon: Icon? = null
) {

    enum class Icon(
        @DrawableRes
        val iconRes: Int
    ) {
        ALERT(
            iconRes = R.drawable.ic_info_24dp
        );
    }
}
