/*
 * Forwards the swipe-to-refresh gesture to the fragment's view model, calling pullToRefresh each
 * time the layout reports a refresh.
 */
package app.transactions;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import io.brivalia.client.ui.clubs.melvario.transactions.TransactionsFragment;

public final class SwipeRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final TransactionsFragment fragment;

    public SwipeRefreshListener(TransactionsFragment transactionsFragment) {
        this.fragment = transactionsFragment;
    }

    @Override
    public final void onRefresh() {
        this.fragment.getViewModel().pullToRefresh();
    }
}
