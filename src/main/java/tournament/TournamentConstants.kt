/*
 * Top-level constant holding the plain name Tournament, separate from the qualified TYPE_NAME.
 */
package tournament

const val TOURNAMENT = "Tournament"
