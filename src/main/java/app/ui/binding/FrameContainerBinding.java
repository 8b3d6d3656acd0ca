/*
 * Abstract binding for a screen that wraps a FrameLayout and two nested bindings, an
 * InfoPanelBinding and a TextPairBinding; a subclass implements setPresenter, and mPresenter is
 * typed as MainActivityViewModel.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;
import app.binding.BindingUtils;
import android.view.View;
import android.widget.FrameLayout;

import ui.main.activity.MainActivityViewModel;

public abstract class FrameContainerBinding extends BindingUtils {

    public final FrameLayout layoutView;

    public final InfoPanelBinding infoView;

    public final TextPairBinding overlayView;

    public MainActivityViewModel mPresenter;

    public FrameContainerBinding(final DataBindingComponent bindingComponent, final View root,
    final FrameLayout layoutView, final InfoPanelBinding infoView,
    final TextPairBinding overlayView) {
        // Passes 6 to BindingUtils where most abstract bindings here pass 0; TableSettingsBinding
        // also passes 6.
        super(bindingComponent, root, 6);
        this.layoutView = layoutView;
        this.infoView = infoView;
        this.overlayView = overlayView;
    }

    public abstract void setPresenter(final MainActivityViewModel presenter);
}
