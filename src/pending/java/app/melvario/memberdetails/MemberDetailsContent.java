/*
 * Composable content for the member details dialog. It reads a Boolean from a State derived from
 * the view model's memberStateFlow and, while that value is true, draws a ToastSurface holding
 * MemberDetailsTabsContent. It also hands a MutableState derived from selectedMemberState to the
 * tabs content. When the Boolean is false, nothing is drawn.
 */
package app.melvario.memberdetails;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;

import app.toast.ToastSurfaceKt;

import io.brivalia.client.ui.gamedata.memberdetails.GameMemberDetailsDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MemberDetailsContent implements Function2 {
    public final GameMemberDetailsDialog dialog;

    public MemberDetailsContent(final GameMemberDetailsDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        int intValue = ((Number) o1).intValue();
        // This uses the same skip test as the other composable lambdas: low bits equal to 2 on a
        // skipping composer reuse the prior output.
        if ((intValue & 3) != 2 || !composer.getSkipping()) {
            GameMemberDetailsDialog dialog = this.dialog;
            State visibleState = SnapshotStateKt.a(dialog.getViewModel().memberStateFlow, composer);
            MutableState tabState = SnapshotStateKt.a(dialog.getViewModel().selectedMemberState, composer);
            // The state value must be a non-null Boolean, or the unboxing throws.
            if (((Boolean) visibleState.getValue()).booleanValue()) {
                ToastSurfaceKt.ToastSurface(null, false, false, false, false, false, U.g_2.c(84645941, new MemberDetailsTabsContent(dialog, tabState), composer), composer, 1572864);
                return Unit.INSTANCE;
            }
            return Unit.INSTANCE;
        }
        composer.skipToGroupEnd();
        return Unit.INSTANCE;
    }
}
