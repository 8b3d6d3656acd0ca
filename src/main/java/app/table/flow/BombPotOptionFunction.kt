package app.table.flow

import app.poker.model.TableState

/**
 * True when the game has a bomb pot and the given flag is false.
 */
class BombPotOptionFunction : Function2<TableState, Boolean?, Boolean> {
    /**
     * The option applies only when a bomb pot exists and the flag is explicitly false; a null flag
     * gives false.
     */
    override fun invoke(t: TableState, u: Boolean?): Boolean {
        val bombPot = t.game.bombPotOption
        return bombPot != null && u == false
    }
}
