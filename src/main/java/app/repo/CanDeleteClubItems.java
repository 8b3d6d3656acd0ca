/*
 * Immutable pair of flags saying whether club tables and club tournaments may be deleted, with
 * equality, hashing and text form based on both values.
 */
package app.repo;

public final class CanDeleteClubItems {
    public final boolean canDeleteClubTables;
    public final boolean canDeleteClubTournaments;

    public CanDeleteClubItems(boolean canDeleteClubTables, boolean canDeleteClubTournaments) {
        this.canDeleteClubTables = canDeleteClubTables;
        this.canDeleteClubTournaments = canDeleteClubTournaments;
    }

    @Override
    public final boolean equals(Object obj) {
        // Identity returns true at once. Otherwise only another CanDeleteClubItems with both flags
        // equal matches, and null fails the instanceof test.
        if (this != obj) {
            if (!(obj instanceof CanDeleteClubItems)) {
                return false;
            }
            CanDeleteClubItems canDeleteClubItems = (CanDeleteClubItems) obj;
            return this.canDeleteClubTables == canDeleteClubItems.canDeleteClubTables &&
                    this.canDeleteClubTournaments == canDeleteClubItems.canDeleteClubTournaments;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Mixes the flags as h(tables)*31 + h(tournaments), where Boolean.hashCode gives 1231 for
        // true and 1237 for false, so (true, false) hashes to 38161 + 1237 = 39398.
        return (Boolean.hashCode(this.canDeleteClubTables) * 31) +
                Boolean.hashCode(this.canDeleteClubTournaments);
    }

    @Override
    public final String toString() {
        return "CanDeleteClubItems(canDeleteClubTables=" + this.canDeleteClubTables +
                ", canDeleteClubTournaments=" + this.canDeleteClubTournaments + ")";
    }
}
