/*
 * Keeps references to a banner container and two image buttons, looked up by id under the given
 * root, so callers can reach them directly. Every binding hook does nothing: no pending work is
 * ever reported, invalidation has no effect and field changes are ignored, so nothing here ever
 * triggers a rebind.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.databinding.DataBindingComponent;
import app.binding.BindingUtils;
import io.brivalia.client.R;

/**
 * The activity's content holder (FrameContainerBinding.infoView): the menu and back buttons and
 * the maintenance banner that MainActivity wires up. It binds no variable.
 */
public final class InfoPanelBinding extends BindingUtils {
    public final FrameLayout bannerLayout;
    public final ImageButton menuButton;
    public final ImageButton backButton;

    public InfoPanelBinding(final DataBindingComponent bindingComponent, final View root) {
        // Zero observable slots are registered, which fits onFieldChange always returning false.
        super(bindingComponent, root, 0);
        this.bannerLayout = root.findViewById(R.id.bannerLayout);
        this.menuButton = root.findViewById(R.id.menuButton);
        this.backButton = root.findViewById(R.id.backButton);
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }
}
