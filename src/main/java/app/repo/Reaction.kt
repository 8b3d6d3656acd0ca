/*
 * Holds a reaction as its URL string.
 */
package app.repo

data class Reaction(val reactionUrl: String)
