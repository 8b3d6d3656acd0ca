/*
 * Holds the ViewModelCreator that maps a league id to a LeagueClubsDialogViewModel; callers reach
 * it through creator.
 */
package league.clubs;

public final class ClubsViewModelHolder {
    public final ViewModelCreator creator;

    public ClubsViewModelHolder(ViewModelCreator viewModelcreator) {
        creator = viewModelcreator;
    }

    public interface ViewModelCreator {
        LeagueClubsDialogViewModel createViewModel(String leagueId);
    }
}
