package app.galnotix;

import app.bundle.Bundles;

import app.res.FragmentResultApi;

import io.brivalia.client.ui.auth.galnotix.GalnoTixDialog;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import y.G_2;

// kind 0 dismisses the dialog with a logout result; other kinds negate the target's flag
public final class GalnoTixDismissAction implements Function0 {
    /**
     * Selects the branch in invoke; the type target must have depends on this value.
     */
    public final int kind;
    public final Object target;

    public GalnoTixDismissAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                final GalnoTixDialog dialog = (GalnoTixDialog) target;
                // The result is posted before the dialog is dismissed, so the listener receives
                // should_logout = true even though the dialog goes away.
                FragmentResultApi.setResult(dialog, "multi_accounting_dialog_request", Bundles.of(new Pair("should_logout", (Boolean) true)));
                dialog.Z(false, false);
                return Unit.INSTANCE;
            default:
                // Returns a Boolean, not Unit; target must be a G_2 here, otherwise a
                // ClassCastException is thrown.
                return !((G_2) target).F1();
        }
    }
}
