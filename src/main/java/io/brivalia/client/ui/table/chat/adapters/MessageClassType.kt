/*
 * Lists two chat message kinds, HERO_MESSAGE and MY_MESSAGE, as enum constants.
 */
package io.brivalia.client.ui.table.chat.adapters

enum class MessageClassType {
    HERO_MESSAGE,
    MY_MESSAGE
}
