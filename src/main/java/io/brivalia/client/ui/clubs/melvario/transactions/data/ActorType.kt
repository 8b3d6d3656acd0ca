package io.brivalia.client.ui.clubs.melvario.transactions.data

/**
 * Enum type of an actor.
 */
enum class ActorType {
    /**
     * Kinds of party that can appear in a transaction.
     */
    TABLE,
    TOURNAMENT,
    USER,
    CLUB,
    OTHER,
}
