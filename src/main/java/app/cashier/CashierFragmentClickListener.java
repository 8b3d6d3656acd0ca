package app.cashier;

import android.view.View;

import app.extensions.KeyboardExtensionsKt;

import io.brivalia.client.ui.clubs.melvario.cashier.CashierFragment;

/**
 * Hides the keyboard from the fragment's activity on each click (scrambled `M_2.c(activity)`, read so).
 */
public final class CashierFragmentClickListener implements View.OnClickListener {
    public final CashierFragment fragment;

    public CashierFragmentClickListener(CashierFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        KeyboardExtensionsKt.hideKeyboard(fragment.requireActivity());
    }
}
