/*
 * Lists the three shop kinds: diamond, coin and item.
 */
package io.brivalia.client.ui.shop

enum class ShopType {
    DIAMOND,
    COIN,
    ITEM
}
