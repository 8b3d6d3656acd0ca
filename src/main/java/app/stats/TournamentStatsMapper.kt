package app.stats

/**
 * What the club management screen gets injected as its tournament statistics mapper (`MelvaRioFragment`; the
 * screen calls none of its members).
 */
class TournamentStatsMapper
