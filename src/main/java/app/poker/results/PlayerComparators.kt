package app.poker.results

import welbebex.PlayerHandSummary

/** The hand history's tie-break (kind 0, the one its caller names): the hero first. */
class PlayerComparator(kind: Int) : Comparator<PlayerHandSummary> {
    override fun compare(a: PlayerHandSummary, b: PlayerHandSummary) = compareValues(b.isHero == true, a.isHero == true)
}

/** The hand history's order: the biggest winnings first, as `ResultComparator.DESC` orders the results. */
class PlayerResultComparator : Comparator<PlayerHandSummary> {
    override fun compare(a: PlayerHandSummary, b: PlayerHandSummary) = compareValues(b.winnings, a.winnings)
}
