package app.transactions;

import android.view.View;

import com.google.android.gms.measurement.internal.M_2;

import io.brivalia.client.ui.clubs.melvario.transactions.TransactionsFragment;

public final class TransactionsExportClickListener implements View.OnClickListener {
    public final TransactionsFragment fragment;

    public TransactionsExportClickListener(TransactionsFragment transactionsFragment) {
        this.fragment = transactionsFragment;
    }

    @Override
    public final void onClick(View view) {
        M_2.c(this.fragment.Q());
    }
}
