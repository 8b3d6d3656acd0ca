package app.soltetia;

import io.brivalia.client.ui.personaldata.soltetia.SolteTiaBottomSheet;
import io.brivalia.client.ui.table.helper.TableAdviceHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Deferred action switched on kind. Kind 0 builds a SearchAdapter for a bottom sheet, wired with a
 * club selection handler and a search query handler. Any other kind dismisses a TableAdviceHelper
 * and returns Unit.
 */
public final class DeferredAction implements Function0 {

    public final int kind;

    public final Object arg;

    public DeferredAction(int i, Object obj) {
        this.kind = i;
        this.arg = obj;
    }

    @Override
    public final Object invoke() {
        // arg must be the type that kind expects, or the cast throws ClassCastException.
        switch (this.kind) {
            case 0:
                return new SearchAdapter(new ClubSelectionHandler(0, (SolteTiaBottomSheet) this.arg), new SearchQueryHandler((SolteTiaBottomSheet) this.arg));
            default:
                ((TableAdviceHelper) this.arg).dismiss();
                return Unit.INSTANCE;
        }
    }
}
