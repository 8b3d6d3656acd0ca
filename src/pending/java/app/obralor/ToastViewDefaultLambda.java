package app.obralor;

import Aa.Unit;
import io.brivalia.client.ui.widget.compose.ComposeToastView;

// Default no-op callback for the toast view.
public final class ToastViewDefaultLambda implements Na.Function0 {
    /**
     * Ignores any state and always returns Unit.INSTANCE; reading the companion has no other
     * effect here.
     */
    @Override
    public final Object invoke() {
        ComposeToastView.Companion companion = ComposeToastView.Companion;
        return Unit.INSTANCE;
    }
}
