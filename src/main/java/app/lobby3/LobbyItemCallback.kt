/*
 * Turns a two-argument item handler into a one-argument callback by supplying the adapter's
 * clickListener on every call.
 */
package app.lobby3

import app.lobby2.LobbyItemClickHandler

class LobbyItemCallback(
    private val callback: (LobbyItem, LobbyItemClickHandler) -> (Unit),
    private val owner: SeatsAdapter
) : (LobbyItem) -> (Unit) {

    override fun invoke(item: LobbyItem) {
        callback(item, owner.clickListener)
    }
}
