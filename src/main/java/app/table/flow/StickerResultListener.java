/*
 * Handles a sticker-picker result: reads the sticker URI from the result bundle and sends it
 * through the table's sticker sender to the seat selection's current sticker target.
 */
package app.table.flow;

import android.os.Bundle;

import io.brivalia.client.ui.table.TableFragment;
import io.brivalia.client.ui.table.TableViewModel;

import kotlin.Unit;

public final class StickerResultListener implements kotlin.jvm.functions.Function2 {
    public final TableFragment fragment;

    public StickerResultListener(TableFragment tableFragment) {
        this.fragment = tableFragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        String key = (String) obj;
        String string = ((Bundle) obj2).getString("STICKER_RESULT_STICKER_URI");
        // Nothing is sent when the bundle has no URI or no target is set, and the result is
        // dropped without any message.
        if (string != null) {
            TableViewModel viewModel = fragment.getViewModel();
            String target = viewModel.getTableData().getSeatSelection().getStickerTarget().getValue();
            if (target != null) {
                viewModel.getHelpers().getTableStickerSender().send(string, target);
            }
        }
        return Unit.INSTANCE;
    }
}
