/*
 * Restart lambda that calls NavBar again with the same position flow, selection callback and
 * changed flags when its scope recomposes.
 */
package app.host;

import androidx.compose.runtime.Composer;

import functions.Function1;
import functions.Function2;

import kotlinx.coroutines.flow.g0_2;

import navbar.NavBarKt;

import recompose.RecomposeScopeImplKt;

import stdlib.Unit;

public final class NavBarContent implements Function2 {
        public final int changed;
        public final Function1 onSelect;
        public final g0_2 positionFlow;

        public NavBarContent(g0_2 stateFlow, Function1 function1, int i) {
            this.positionFlow = stateFlow;
            this.onSelect = function1;
            this.changed = i;
        }

        @Override
        public final Object invoke(Object obj, Object obj2) {
            Composer composer = (Composer) obj;
            // OR-ing 1 sets the force bit before updateChangedFlags, so the restarted call does
            // not skip because of stale equality flags.
            NavBarKt.NavBar(this.positionFlow, this.onSelect, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
            return Unit.INSTANCE;
        }
}
