package app.tournament

import io.brivalia.client.entities.AbstractGameAddress

/** Whether the game was reached through a referrer (a club's lobby) rather than without one. */
fun AbstractGameAddress.isTracked(): Boolean = referrerId != null
