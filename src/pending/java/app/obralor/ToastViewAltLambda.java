/*
 * Reads ComposeToastView.Companion into a local and returns Unit.INSTANCE; invoke does nothing
 * else.
 */
package app.obralor;

import Aa.Unit;
import io.brivalia.client.ui.widget.compose.ComposeToastView;

public final class ToastViewAltLambda implements Na.Function0 {
    @Override
    public final Object invoke() {
        ComposeToastView.Companion companion = ComposeToastView.Companion;
        return Unit.INSTANCE;
    }
}
