package databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import app.ui.binding.FrameContainerBinding;
import app.ui.binding.InfoPanelBinding;
import io.brivalia.client.R;
import ui.main.activity.MainActivityViewModel;

/**
 * The binding the mapper makes for layout/main_activity_0: FrameContainerBinding on the layout's
 * root frame, its content holder as the info panel; the layout has no overlay include, so that
 * slot stays null as the mapper allows. The presenter is held for the activity; the activity
 * itself wires the views to it.
 */
public final class MainActivityBinding extends FrameContainerBinding {

    public MainActivityBinding(final DataBindingComponent bindingComponent, final View root) {
        super(bindingComponent, root, (FrameLayout) root, new InfoPanelBinding(bindingComponent, root.findViewById(R.id.contentHolder)), null);
        setContainedBinding(infoView);
        setRootTag(root);
    }

    @Override
    public void setPresenter(final MainActivityViewModel presenter) {
        this.mPresenter = presenter;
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
