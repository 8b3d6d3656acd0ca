/*
 * Immutable pair of flags saying whether league tables and league tournaments may be deleted, with
 * equality, hashing and text form based on both values.
 */
package app.repo;

public final class CanDeleteLeagueItems {
    public final boolean canDeleteLeagueTables;
    public final boolean canDeleteLeagueTournaments;

    public CanDeleteLeagueItems(boolean canDeleteLeagueTables, boolean canDeleteLeagueTournaments) {
        this.canDeleteLeagueTables = canDeleteLeagueTables;
        this.canDeleteLeagueTournaments = canDeleteLeagueTournaments;
    }

    @Override
    public final boolean equals(Object obj) {
        // Identity returns true at once. Otherwise only another CanDeleteLeagueItems with both
        // flags equal matches, and null fails the instanceof test.
        if (this != obj) {
            if (!(obj instanceof CanDeleteLeagueItems)) {
                return false;
            }
            CanDeleteLeagueItems canDeleteLeagueItems = (CanDeleteLeagueItems) obj;
            return this.canDeleteLeagueTables == canDeleteLeagueItems.canDeleteLeagueTables &&
                    this.canDeleteLeagueTournaments == canDeleteLeagueItems.canDeleteLeagueTournaments;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Mixes the flags as h(tables)*31 + h(tournaments) using Boolean.hashCode (1231 for true,
        // 1237 for false). For example, (false, true) gives 38347 + 1231 = 39578.
        return (Boolean.hashCode(this.canDeleteLeagueTables) * 31) +
                Boolean.hashCode(this.canDeleteLeagueTournaments);
    }

    @Override
    public final String toString() {
        return "CanDeleteLeagueItems(canDeleteLeagueTables=" + this.canDeleteLeagueTables +
                ", canDeleteLeagueTournaments=" + this.canDeleteLeagueTournaments + ")";
    }
}
