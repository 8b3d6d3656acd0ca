/*
 * Click listener that passes its lobby item to a two-argument callback.
 */
package app.lobby3;

import android.view.View;

import kotlin.jvm.functions.Function2;

public final class LobbyItemSelectListener implements View.OnClickListener {
    public final Function2 invoker;
    public final LobbyItem item;

    public LobbyItemSelectListener(Function2 function2, LobbyItem LobbyItem) {
        this.invoker = function2;
        this.item = LobbyItem;
    }

    @Override
    public final void onClick(View view) {
        // The second argument is always null, so the callback must accept a missing value there.
        this.invoker.invoke(this.item, (Object) null);
    }
}
