package app.table.flow;

import com.gazeborpc.gazebo.tables.poker.SeatStatus;

/**
 * The hero's action text's case numbers by seat status ordinal (read by {@link ActionTextMapper}): the six statuses
 * with a label, then the three without one; any other status is 0 (the lambda's default branch).
 */
public final class SeatStatusMapping {
    public static final int[] $SwitchMap$com$gazeborpc$gazebo$tables$poker$SeatStatus = new int[SeatStatus.values().length];

    static {
        SeatStatus[] order = {SeatStatus.Check, SeatStatus.Fold, SeatStatus.AllIn, SeatStatus.Raise, SeatStatus.Bet,
            SeatStatus.Call, SeatStatus.Sb, SeatStatus.Bb, SeatStatus.Straddle};
        for (int i = 0; i < order.length; i++) {
            $SwitchMap$com$gazeborpc$gazebo$tables$poker$SeatStatus[order[i].ordinal()] = i + 1;
        }
    }
}
