/*
 * Sorts TableLobbyItem entries by their order value, ascending, with compareValues, where a null
 * value ranks first; any other element type throws ClassCastException.
 */
package app.lobby2;

import app.lobby3.LobbyItem;
import java.util.Comparator;
import kotlin.comparisons.ComparisonsKt;

public final class SeatRankComparator<T> implements Comparator {
    @Override
    public final int compare(Object t, Object t2) {
        return ComparisonsKt.compareValues(((LobbyItem.TableLobbyItem) t).getOrder(), ((LobbyItem.TableLobbyItem) t2).getOrder());
    }
}
