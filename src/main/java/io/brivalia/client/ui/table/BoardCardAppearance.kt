/*
 * Lists the three looks a board card can take: normal, highlighted, darkened.
 */
package io.brivalia.client.ui.table

enum class BoardCardAppearance {
    NORMAL,
    HIGHLIGHTED,
    DARKENED
}
