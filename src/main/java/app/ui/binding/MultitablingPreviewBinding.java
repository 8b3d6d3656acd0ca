/*
 * Base binding for a multitabling table preview. It holds an action button, a divider, six
 * CardViewBinding children, a badge image and a table icon, plus the
 * MultitablingTablePreviewViewModel. It only stores what a subclass hands to its constructor;
 * applying the model is left to the implementation of setViewModel.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;

import androidx.databinding.DataBindingComponent;
import app.binding.BindingUtils;
import io.brivalia.client.ui.jaldafen.MultitablingTablePreviewViewModel;

public abstract class MultitablingPreviewBinding extends BindingUtils {
    public final AppCompatImageButton actionButton;
    public final View divider;
    /**
     * The six card bindings, first through sixth, are kept as separate fields rather than a
     * collection, so code that addresses one card names its field.
     */
    public final CardViewBinding firstTableView;
    public final CardViewBinding secondTableView;
    public final CardViewBinding thirdTableView;
    public final CardViewBinding fourthTableView;
    public final CardViewBinding fifthTableView;
    public final CardViewBinding sixthTableView;
    public final AppCompatImageView badgeView;
    public final ImageView tableIconView;
    public MultitablingTablePreviewViewModel viewModel;

    public MultitablingPreviewBinding(final DataBindingComponent dataBindingComponent, final View view, final AppCompatImageButton actionButton, final View divider, final CardViewBinding firstTableView, final CardViewBinding secondTableView,
                                      final CardViewBinding thirdTableView, final CardViewBinding fourthTableView, final CardViewBinding fifthTableView, final CardViewBinding sixthTableView, final AppCompatImageView badgeView, final ImageView tableIconView) {
        // Passes 29 to BindingUtils in the position where ListStateBinding passes 7.
        super(dataBindingComponent, view, 29);
        this.actionButton = actionButton;
        this.divider = divider;
        this.firstTableView = firstTableView;
        this.secondTableView = secondTableView;
        this.thirdTableView = thirdTableView;
        this.fourthTableView = fourthTableView;
        this.fifthTableView = fifthTableView;
        this.sixthTableView = sixthTableView;
        this.badgeView = badgeView;
        this.tableIconView = tableIconView;
    }

    /**
     * Implemented by subclasses, which decide how the given model is applied to the stored views
     * and card bindings.
     */
    public abstract void setViewModel(final MultitablingTablePreviewViewModel viewModel);
}
