/*
 * Immutable pair of booleans for the manager and league-manager online filters, compared by value
 * over both flags. Instances are built either with both flags given or with the no-arg
 * constructor, which turns both off.
 */
package app.repo;

public final class ManagerListFilter2 {
   public static final ManagerListFilter2.Companion Companion = new ManagerListFilter2.Companion();
   public final boolean isManagerOnlineFilterEnabled;
   public final boolean isLeagueManagerOnlineFilterEnabled;

   /**
    * Delegates to the two-argument constructor with both flags false, giving the default state.
    */
   public ManagerListFilter2() {
      this(false, false);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ManagerListFilter2)) {
         return false;
      } else {
         ManagerListFilter2 filter = (ManagerListFilter2)other;
         if (this.isManagerOnlineFilterEnabled != filter.isManagerOnlineFilterEnabled) {
            return false;
         } else {
            return this.isLeagueManagerOnlineFilterEnabled == filter.isLeagueManagerOnlineFilterEnabled;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Uses 1231 for true and 1237 for false, the values Boolean.hashCode returns; (true, false)
      // gives 1231*31+1237 = 39398.
      int result = this.isManagerOnlineFilterEnabled ? 1231 : 1237;
      return result * 31 + (this.isLeagueManagerOnlineFilterEnabled ? 1231 : 1237);
   }

   @Override
   public final String toString() {
      return "MelvaRioManagerAndLeagueManagerListFilter(isManagerOnlineFilterEnabled=" + this.isManagerOnlineFilterEnabled
            + ", isLeagueManagerOnlineFilterEnabled=" + this.isLeagueManagerOnlineFilterEnabled + ")";
   }

   public ManagerListFilter2(boolean isManagerOnlineFilterEnabled, boolean isLeagueManagerOnlineFilterEnabled) {
      this.isManagerOnlineFilterEnabled = isManagerOnlineFilterEnabled;
      this.isLeagueManagerOnlineFilterEnabled = isLeagueManagerOnlineFilterEnabled;
   }

   public static final class Companion {
   }
}
