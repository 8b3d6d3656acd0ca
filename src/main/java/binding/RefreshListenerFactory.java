package binding;

import app.ui.binding.TableHostOverlaysBinding;
import io.brivalia.client.ui.table.tableshost.TablesHostViewModel;
import ui.ViewPagerBindings;

public final class RefreshListenerFactory implements ViewPagerBindings.OnPageSelected {
    public final TableHostOverlaysBinding controller;

    /**
     * Holds controller for the lifetime of this object.
     */
    public RefreshListenerFactory(TableHostOverlaysBinding controller) {
        this.controller = controller;
    }

    /** A page the user settles on becomes the selected table (the view model ignores it while the selection is locked). */
    @Override
    public void onPageSelected(int position) {
        TablesHostViewModel tablesHostViewModel = controller.mTableHost;
        if (tablesHostViewModel != null) {
            tablesHostViewModel.selectTable(position);
        }
    }
}
