/*
 * Reports true only when the player's seat state has a bomb pot option and bombPotActive is
 * exactly true, so a null bombPotActive counts as false.
 */
package io.brivalia.client.ui.table

import app.poker.model.TableState

class BombPotOptionFunction {
    fun invoke(
        table: TableState,
        bombPotActive: Boolean?
    ): Boolean {
        return table.game.playerSeatState?.bombPotOption != null && bombPotActive == true
    }
}
