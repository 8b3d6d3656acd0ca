package io.brivalia.client.ui.table

/**
 * What `app.table.flow.TableActionHandler` kind 0 asks to join the queue on. No file of the first commit holds it;
 * written from that one caller, with its one member. Nothing implements it yet (no screen builds kind 0).
 */
interface QueueDelegate {
    fun setAutoQueue(membership: QueueMembership)
}
