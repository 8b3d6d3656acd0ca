package app.cashier;

import android.view.View;

import com.google.android.gms.measurement.internal.M_2;

import io.brivalia.client.ui.clubs.melvario.cashier.CashierFragment;

/**
 * Passes the fragment's Q() result to M_2.c on each click.
 */
public final class CashierFragmentClickListener implements View.OnClickListener {
    public final CashierFragment fragment;

    public CashierFragmentClickListener(CashierFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        M_2.c(fragment.Q());
    }
}
