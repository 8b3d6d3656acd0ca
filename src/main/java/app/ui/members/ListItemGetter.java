/*
 * Reads the element at the given index, discards it and always returns null; an out-of-range index
 * makes get throw.
 */
package app.ui.members;

import kotlin.jvm.functions.Function1;

import java.util.List;

public final class ListItemGetter implements Function1 {

    public final Object items;

    public ListItemGetter(List items) {
        this.items = items;
    }

    @Override
    public final Object invoke(Object p1) {
        int index = ((Number) p1).intValue();
        List items = (List) this.items;
        items.get(index);
        return null;
    }
}
