package app.repo

/**
 * Идентификатор области турниров с признаком лиги.
 */
internal data class TournamentAreaId(val id: String, val isLeague: Boolean)
