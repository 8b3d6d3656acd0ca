/*
 * Click handler for a DialogFragment with two behaviours picked by kind. Kind 0 hides a
 * PokerDialogFragment after reporting visibility. Any other kind resets the typing state on a
 * ChatInputDialogFragment's view model. host must be the subclass its kind expects, or the cast
 * throws.
 */
package app.table.flow;

import app.chat.ChatInputViewModel;
import app.chat.ConnectionState;

import android.view.View;

import androidx.fragment.app.DialogFragment;

import io.brivalia.client.ui.table.chat.ChatInputDialogFragment;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.t0_2;

public final class DispatchingClickListener implements View.OnClickListener {

    public final int kind;
    public final DialogFragment host;

    public DispatchingClickListener(DialogFragment host, int kind) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                PokerDialogFragment pokerDialogFragment = (PokerDialogFragment) this.host;
                Function1 onVisibilityChanged = pokerDialogFragment.getViewModel().onVisibilityChanged;

                // The callback is optional. It receives FALSE before setShown(false, false) runs,
                // whereas ClickListener sends TRUE and dismisses the dialog.
                if (onVisibilityChanged != null) {
                    onVisibilityChanged.invoke(Boolean.FALSE);
                }

                pokerDialogFragment.setShown(false, false);
                break;
            default:
                ChatInputViewModel viewModel = ((ChatInputDialogFragment) this.host).getViewModel();
                // typingState is given Idle first. Then the value returned by
                // requestCounter.incrementAndGet() is passed to typingCount, in that order.
                ConnectionState.Idle idle = ConnectionState.Idle.INSTANCE;
                t0_2 typingState = viewModel.typingState;
                typingState.k(null, idle);
                Integer count = viewModel.requestCounter.incrementAndGet();
                t0_2 typingCount = viewModel.typingCount;
                typingCount.k(null, count);
                break;
        }
    }
}
