/*
 * Click action that passes the BottomItemData's nav position to the selection callback. The
 * position is read when invoked, not when the action is constructed.
 */
package app.lobby2;

import io.brivalia.client.ui.main.BottomNavPosition;

public final class NavPositionAction implements kotlin.jvm.functions.Function0 {
    public final kotlin.jvm.functions.Function1 onSelect;
    public final BottomItemData holder;

    public NavPositionAction(kotlin.jvm.functions.Function1 function1, BottomItemData bottomItemData) {
        this.onSelect = function1;
        this.holder = bottomItemData;
    }

    @Override
    public final Object invoke() {
        BottomNavPosition bottomNavPosition = this.holder.position;
        this.onSelect.invoke(bottomNavPosition);
        return kotlin.Unit.INSTANCE;
    }
}
