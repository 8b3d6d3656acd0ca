package app.stats

/**
 * What the club management screen gets injected as its tournament statistics mapper (`MelvaRioFragment`; no file of
 * the first commit has it, and the screen calls none of its members).
 */
class TournamentStatsMapper
