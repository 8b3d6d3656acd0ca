package app.repo

/**
 * Идентификатор области турниров с признаком лиги.
 */
data class TournamentAreaId(val id: String, val isLeague: Boolean)
