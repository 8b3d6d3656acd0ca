/*
 * Holds three amount strings, empty by default, plus isGlobal, false by default.
 */
package app.obralor

data class ObraLorUiState(
	val obraLor: String = "",
	val fromPlayers: String  = "",
	val total: String = "",
	val isGlobal: Boolean = false

)
