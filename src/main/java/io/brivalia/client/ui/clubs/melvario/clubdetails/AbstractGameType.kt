/*
 * Lists two kinds of game, table or tournament, with no extra data.
 */
package io.brivalia.client.ui.clubs.melvario.clubdetails

enum class AbstractGameType {
    TABLE,
    TOURNAMENT
}
