/*
 * On click, only hides the soft keyboard of the fragment's host activity. requireActivity throws
 * IllegalStateException when the fragment is not attached.
 */
package app.transactions;

import android.view.View;

import app.extensions.KeyboardExtensionsKt;

import io.brivalia.client.ui.clubs.melvario.transactions.TransactionsFragment;

public final class TransactionsExportClickListener implements View.OnClickListener {
    public final TransactionsFragment fragment;

    public TransactionsExportClickListener(TransactionsFragment transactionsFragment) {
        this.fragment = transactionsFragment;
    }

    @Override
    public final void onClick(View view) {
        KeyboardExtensionsKt.hideKeyboard(this.fragment.requireActivity());
    }
}
