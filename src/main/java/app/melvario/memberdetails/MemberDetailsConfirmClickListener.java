/*
 * Click listener that sets the dialog view model's confirm state to true. The cancel and dismiss
 * listeners write false to the same state.
 */
package app.melvario.memberdetails;

import android.view.View;

import io.brivalia.client.ui.gamedata.memberdetails.GameMemberDetailsDialog;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class MemberDetailsConfirmClickListener implements View.OnClickListener {
    public final GameMemberDetailsDialog dialog;

    public MemberDetailsConfirmClickListener(final GameMemberDetailsDialog dialog) {
        this.dialog = dialog;
    }

    //on confirm click listener
    @Override
    public void onClick(View view) {
        GameMemberDetailsViewModel viewModel = this.dialog.getViewModel();
        Boolean valueOf = (Boolean) true;
        MutableStateFlow<Boolean> flowValue = viewModel.getConfirmState();
        // A MutableStateFlow emits only when the new value differs, so a repeated click while the
        // state is already true notifies no collectors.
        flowValue.setValue(valueOf);
    }
}
