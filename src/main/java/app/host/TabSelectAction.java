/*
 * Click callback for one tab that, when invoked, passes the stored item's position to the
 * selection handler and returns Unit.
 */
package app.host;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class TabSelectAction implements Function0 {
    public final Function1 onSelected;
    public final BottomItemData state;

    public TabSelectAction(Function1 function1, BottomItemData bottomItemData) {
        this.onSelected = function1;
        this.state = bottomItemData;
    }

    @Override
    public final Object invoke() {
        // The position is read from the item when the callback fires, not when it is built.
        this.onSelected.invoke(this.state.position);
        return Unit.INSTANCE;
    }
}
