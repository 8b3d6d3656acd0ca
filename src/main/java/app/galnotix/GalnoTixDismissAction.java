package app.galnotix;

import androidx.compose.runtime.State;
import androidx.core.os.BundleKt;
import androidx.fragment.app.FragmentKt;

import io.brivalia.client.ui.auth.galnotix.GalnoTixDialog;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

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
                FragmentKt.setFragmentResult(dialog, "multi_accounting_dialog_request", BundleKt.bundleOf(new Pair("should_logout", (Boolean) true)));
                dialog.dismiss();
                return Unit.INSTANCE;
            default:
                // Returns a Boolean, not Unit; target must be a State<Boolean> here, otherwise a
                // ClassCastException is thrown.
                return !((Boolean) ((State) target).getValue());
        }
    }
}
