package app.repo

/**
 * Function object that builds CanDeleteLeagueItems from two Booleans, in the order given. It can
 * be passed wherever a (Boolean, Boolean) function is expected.
 */
object PairConstructor : (Boolean, Boolean) -> CanDeleteLeagueItems {
  override fun invoke(p1: Boolean, p2: Boolean): CanDeleteLeagueItems {
    return CanDeleteLeagueItems(p1, p2)
  }
}
