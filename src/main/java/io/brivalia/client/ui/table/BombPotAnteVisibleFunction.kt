/*
 * Ante display is allowed only when the ante is visible and no bomb pot is active.
 */
package io.brivalia.client.ui.table

class BombPotAnteVisibleFunction {
    fun invoke(
        anteVisible: Boolean,
        bombPotActive: Boolean
    ): Boolean {
        return anteVisible && !bombPotActive
    }
}
