/*
 * Three button styles: positive, negative and flat.
 */
package io.brivalia.client.ui.widget.compose

enum class ActionButtonType {
    POSITIVE,
    NEGATIVE,
    FLAT
}
