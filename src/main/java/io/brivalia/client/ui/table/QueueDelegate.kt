package io.brivalia.client.ui.table

/**
 * What `app.table.flow.TableActionHandler` kind 0 asks to join the queue on. Nothing implements it yet (no screen
 * builds kind 0).
 */
interface QueueDelegate {
    fun setAutoQueue(membership: QueueMembership)
}
