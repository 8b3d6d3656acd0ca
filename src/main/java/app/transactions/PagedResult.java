/*
 * Pairs a list of items with a hasMore flag, storing both as given without copying.
 */
package app.transactions;

import java.util.ArrayList;

public final class PagedResult<T> {

    public final ArrayList items;

    public final boolean hasMore;

    public PagedResult(ArrayList list, boolean z) {
        this.items = list;
        this.hasMore = z;
    }
}
