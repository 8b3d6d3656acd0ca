/*
 * Comparator for club list items that looks only at whether each item's club type is MY_CLUB.
 */
package app.lobby3;

import io.brivalia.client.ui.lobby.ClubListItem;
import io.brivalia.client.ui.lobby.ClubListItemType;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

// Puts the user's own clubs first.
public final class ClubTypeComparator<T> implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        // The arguments are swapped so that true sorts before false. If obj is MY_CLUB and obj2 is
        // not, compareValues(false, true) is negative and obj comes first. Two items of the same
        // kind compare as 0.
        return ComparisonsKt.compareValues(((ClubListItem.ClubItem) obj2).getClubType() == ClubListItemType.MY_CLUB, ((ClubListItem.ClubItem) obj).getClubType() == ClubListItemType.MY_CLUB);
    }
}
