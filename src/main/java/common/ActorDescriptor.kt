package common

import io.brivalia.client.ui.clubs.melvario.transactions.data.ActorType

/**
 * The actor of a transaction as a row shows it: its id, its name and what kind of actor it is.
 */
data class ActorDescriptor(val id: String, val name: String, val type: ActorType)
