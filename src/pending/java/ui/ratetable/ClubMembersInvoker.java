/*
 * Runs one of three no-argument actions, picked by kind, on a target whose required type depends
 * on that kind, and returns the action's result; a target of the wrong type fails with
 * ClassCastException.
 */
package ui.ratetable;

import Na.a_2;

import Aa.D_2;

import Ba.z_2;

import androidx.compose.material.Y_2;
import androidx.compose.material.p_2;

import d1.g_2;

import io.brivalia.client.ui.clubs.melvario.members.MelvaRioMembersFragment;

import io.brivalia.client.ui.clubs.melvario.members.MelvaRioMembersViewModel;

import java.util.ArrayList;

import kotlinx.coroutines.flow.t0_2;

// kind selects the action: 0 resolves gradient colors, 1 requests a members reload, others pair up a state.
public final class ClubMembersInvoker implements a_2 {
    public final int kind;
    public final Object target;

    public ClubMembersInvoker(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                {
                    // RateQualityPanel's GradientShaderProvider builds its end colors with kind 0
                    // and casts the result to int[].
                    int[] colorIds = new int[]{2131035009, 2131035011, 2131035007};
                    ArrayList colors = new ArrayList(3);
                    int i = 0;
                    while (i < 3) {
                        // Each id is resolved with the provider's resources through g_2.b, so
                        // colors keeps the order of colorIds.
                        colors.add(Integer.valueOf(g_2.b(colorIds[i], null, ((RateQualityPanel.GradientShaderProvider) target).resources)));
                        ++i;
                    }
                    return z_2.u0(colors);
                }
            case 1:
                {
                    MelvaRioMembersViewModel viewModel = ((MelvaRioMembersFragment) target).getViewModel();
                    Boolean reload = Boolean.TRUE;
                    t0_2 reloadRequested = viewModel.reloadRequested;
                    // The target must be a MelvaRioMembersFragment. Each call emits TRUE on
                    // reloadRequested.
                    reloadRequested.k(null, reload);
                    return D_2.a;
                }
            default:
                {
                    // The default branch returns an Aa.k_2 built from state.d() and the current
                    // value of state.h, read in that order.
                    p_2 state = (p_2) target;
                    Y_2 current = state.d();
                    Object value = state.h.getValue();
                    return new Aa.k_2<>(current, value);
                }
        }
    }
}
