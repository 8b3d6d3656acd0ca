/*
 * Three view visibility states: VISIBLE, INVISIBLE or GONE.
 */
package io.brivalia.client.ui.util

enum class ViewVisibility {
    VISIBLE,
    INVISIBLE,
    GONE
}
