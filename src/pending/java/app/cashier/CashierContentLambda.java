/*
 * Compose content lambda that reads the balance UI state and the selected balance type from two
 * state holders, then draws the balance summary from the three ObraLorUiState amounts.
 */
package app.cashier;

import Aa.Unit;

import Na.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.u0_2;

import io.brivalia.client.ui.clubs.melvario.cashier.SelectTypeBalance;

import app.obralor.ObraLorSection;
import app.obralor.ObraLorUiState;

public final class CashierContentLambda implements Function2 {

    public final u0_2 balanceInfoState;
    public final u0_2 selectedTypeState;

    public CashierContentLambda(u0_2 state, u0_2 state_2) {
        this.balanceInfoState = state;
        this.selectedTypeState = state_2;
    }

    @Override
    public final Object invoke(Object arg, Object object) {
        Composer composer = (Composer) arg;
        // Checks the low two bits of the flag argument. A value of 6 gives 6 & 3 = 2, so if
        // composer.t() is also true, only composer.w() runs. A value of 7 gives 3, so it always
        // draws.
        if ((((Number) object).intValue() & 3) == 2 && composer.t()) {
            composer.w();
        } else {
            ObraLorSection.drawBalanceSummary(null, ((ObraLorUiState) balanceInfoState.getValue()).obraLor, ((ObraLorUiState) balanceInfoState.getValue()).fromPlayers, ((ObraLorUiState) balanceInfoState.getValue()).total, ((SelectTypeBalance) selectedTypeState.getValue()), composer, 0);
        }
        return Unit.a;
    }
}
