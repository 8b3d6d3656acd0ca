/*
 * Lists the two diamond kinds, discount and normal, as plain constants.
 */
package io.brivalia.client.ui.shop

enum class DiamondType {
    DISCOUNT,
    NORMAL
}
