package binding;

import app.ui.binding.TableHostOverlaysBinding;

public final class RefreshListenerFactory {
    public final TableHostOverlaysBinding controller;

    /**
     * Holds controller for the lifetime of this object.
     */
    public RefreshListenerFactory(TableHostOverlaysBinding controller) {
        this.controller = controller;
    }
}
