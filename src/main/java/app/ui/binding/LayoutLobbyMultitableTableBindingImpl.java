/*
 * Shows the name from the view model's table-state LiveData as the text of the root view, which
 * must be a TextView. Setting the view model, or a change in the observed LiveData, sets a single
 * dirty flag and requests a rebind. executeBindings then registers the current LiveData in slot 0
 * and reads its value.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import io.brivalia.client.ui.jaldafen.MultitablingTablePreviewViewModel;
import io.brivalia.client.ui.jaldafen.TableLogoState;

/** layout_lobby_multitable_table (mapper case 182): one open game's tab in the club lobby, the name its preview's logo gives. */
public final class LayoutLobbyMultitableTableBindingImpl extends TablePreviewBinding {
    public long dirtyFlags = -1L;

    public LayoutLobbyMultitableTableBindingImpl(DataBindingComponent component, View root) {
        super(component, root, 1);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setViewModel(MultitablingTablePreviewViewModel viewModel) {
        this.viewModel = viewModel;
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        // Returning true reports the change as handled, and the flag set above makes the next
        // executeBindings run again.
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        LiveData<TableLogoState> logo = viewModel == null ? null : viewModel.getTableState();
        // Slot 0 is the single observable slot given to super in the constructor.
        updateLiveDataRegistration(0, logo);
        // A null view model, LiveData or value each end as null text, which clears the name.
        TableLogoState state = logo == null ? null : logo.getValue();
        ((TextView) getRoot()).setText(state == null ? null : state.getName());
    }
}
