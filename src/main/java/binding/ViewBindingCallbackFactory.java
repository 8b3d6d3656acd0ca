/*
 * Runnable that, when run, sets the table host view model's hand-history state to SLIDEOUT; it
 * does nothing while the binding holds no view model.
 */
package binding;

import app.ui.binding.TableHostOverlaysBinding;

import io.brivalia.client.ui.table.tableshost.HandHistorySlide;
import io.brivalia.client.ui.table.tableshost.TablesHostViewModel;

public final class ViewBindingCallbackFactory implements Runnable {
    public final TableHostOverlaysBinding host;

    public ViewBindingCallbackFactory(TableHostOverlaysBinding host) {
        this.host = host;
    }

    @Override
    public final void run() {
        // The view model is read at run time, so one bound after construction is still used.
        TablesHostViewModel tablesHostViewModel = this.host.mTableHost;
        if (tablesHostViewModel != null) {
            tablesHostViewModel.getHandHistoryState().setValue(HandHistorySlide.SLIDEOUT);
        }
    }
}
