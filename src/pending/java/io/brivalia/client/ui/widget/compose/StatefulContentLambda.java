/*
 * Compose content lambda that renders one StatefulContent: Loading, Error and Data each go to
 * their own content function inside a replace group with its own key, and any other subtype emits
 * an empty group. When the changed flags allow it and the composer is skipping, the whole body is
 * skipped.
 */
package io.brivalia.client.ui.widget.compose;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StatefulContentLambda implements Function2 {
    public final StatefulContent content;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Skipping happens only when the low two bits of the changed flags equal 2 and the
        // composer reports skipping; in every other case the current state is rendered.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            StatefulContent state = this.content;
            if (state instanceof StatefulContent.Loading) {
                // Each branch has its own group key, so a change of state replaces the group
                // rather than reusing the slots of the previous branch.
                composer.startReplaceGroup(-739444352);
                StatefulContentKt.LoadingContent((StatefulContent.Loading) state, composer, 0);
                composer.endReplaceGroup();
            } else if (state instanceof StatefulContent.Error) {
                composer.startReplaceGroup(-739441504);
                StatefulContentKt.ErrorContent((StatefulContent.Error) state, composer, 0);
                composer.endReplaceGroup();
            } else if (state instanceof StatefulContent.Data) {
                composer.startReplaceGroup(-739438459);
                StatefulContentKt.DataContent((StatefulContent.Data) state, composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1447686183);
                composer.endReplaceGroup();
            }
        }
        return Unit.INSTANCE;
    }

    public StatefulContentLambda(StatefulContent content) {
        this.content = content;
    }
}
