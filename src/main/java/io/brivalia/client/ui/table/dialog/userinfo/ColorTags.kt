/*
 * Six fixed color tag values, in declaration order.
 */
package io.brivalia.client.ui.table.dialog.userinfo

enum class ColorTags {
    RED,
    ORANGE,
    YELLOW,
    GREEN,
    BLUE,
    WHITE
}
