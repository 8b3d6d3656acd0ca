/*
 * Captures a DatePeriod, four click callbacks, a modifier and change bits, then replays them into
 * DateFilterPanel.DateFilterOptions when invoked with a Composer. The callbacks are forwarded in
 * the same first-to-fourth order in which the constructor receives them, so swapping constructor
 * arguments swaps which action each slot triggers.
 */
package app.obralor;

import Aa.Unit;
import Y.Modifier;
import androidx.compose.runtime.Composer;
import app.clubdetails.DatePeriod;

public final class ActionRowWrapper implements Na.Function2 {
    public final DatePeriod state;
    public final Na.Function0 onFirstAction;
    public final Na.Function0 onSecondAction;
    public final Na.Function0 onThirdAction;
    public final Na.Function0 onFourthAction;
    public final Modifier modifier;
    /**
     * Change bits given at construction; invoke sets bit 0 and passes the result through I0.a_2.d
     * before forwarding.
     */
    public final int changed;

    public ActionRowWrapper(
            DatePeriod state, Na.Function0 onFirstAction, Na.Function0 onSecondAction,
            Na.Function0 onThirdAction, Na.Function0 onFourthAction,
            Modifier modifier, int changed
    ) {
        this.state = state;
        this.onFirstAction = onFirstAction;
        this.onSecondAction = onSecondAction;
        this.onThirdAction = onThirdAction;
        this.onFourthAction = onFourthAction;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int unused = ((Integer) changedArg).intValue();
        // Example: a stored changed of 6 enters I0.a_2.d as 7.
        int updated = I0.a_2.d(changed | 1);
        Na.Function0 fourthAction = onFourthAction;
        Modifier mod = modifier;
        DateFilterPanel.DateFilterOptions(state, onFirstAction, onSecondAction, onThirdAction, fourthAction, mod, composer, updated);
        return Unit.INSTANCE;
    }
}
