/*
 * Renders a Compose content block for a GalnoTixDialog. It reads the dialog's state text and shows
 * an action button whose click runs a remembered GalnoTixDismissAction. Compose calls it with a
 * Composer and a change-flags int, and it skips its body when nothing changed.
 */
package app.galnotix;

import androidx.compose.runtime.Composer;

import io.brivalia.client.ui.auth.galnotix.GalnoTixDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class GalnoTixContent implements Function2 {
    public final GalnoTixDialog dialog;

    public GalnoTixContent(final GalnoTixDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public Object invoke(Object o, Object i) {
        Composer composer = (Composer) o;
        int intValue = ((Number) i).intValue();
        // When the low two bits equal 2 the parameters are unchanged, and a skipping composer then
        // keeps the prior output through skipToGroupEnd; in every other case the body runs.
        if ((intValue & 3) != 2 || !composer.getSkipping()) {
            String text = (String) this.dialog.state.getValue();
            composer.startReplaceGroup(-1709100779);
            GalnoTixDialog galnoTixDialog = this.dialog;
            boolean changed = composer.changedInstance(galnoTixDialog);
            Object rememberedValue = composer.rememberedValue();
            // The action is rebuilt only on first composition or when the dialog instance changes,
            // so recompositions reuse the same Function0.
            if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new GalnoTixDismissAction(0, galnoTixDialog);
                composer.updateRememberedValue(rememberedValue);
            }
            composer.endReplaceGroup();
            // Content receives the current state's text together with the remembered action of
            // kind 0, which is the logout dismiss.
            ButtonSectionKt.showActionButton(text, (Function0) rememberedValue, composer, 0);
            return Unit.INSTANCE;
        }
        composer.skipToGroupEnd();
        return Unit.INSTANCE;
    }
}
