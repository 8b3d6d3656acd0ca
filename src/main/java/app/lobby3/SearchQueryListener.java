/*
 * Click listener that sends the binding's view model to the adapter's seat-focus callback, cast as
 * a tournament lobby item.
 */
package app.lobby3;

import android.view.View;

import app.ui.binding.MembersBinding;

public final class SearchQueryListener implements View.OnClickListener {

    public final SeatsAdapter adapter;
    public final MembersBinding binding;

    public SearchQueryListener(MembersBinding binding, SeatsAdapter adapter) {
        this.adapter = adapter;
        this.binding = binding;
    }

    @Override
    public final void onClick(View v) {
        // The view model is read when the click happens, not when the listener is built, so a
        // later rebinding is seen.
        Object viewModel = this.binding.viewModel;
        adapter.onSeatFocus.invoke((LobbyItem.TournamentLobbyItem) (viewModel == null ? "" : viewModel));
    }
}
