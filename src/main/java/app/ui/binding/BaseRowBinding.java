/*
 * Holds the views of a simple row (a root layout, two images and a title) together with two
 * nullable Boolean display flags and two click listeners for subclasses to read. Subclasses
 * implement the four abstract methods that set the listeners and push the flags and data into the
 * views.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;
import app.binding.BindingUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import binding.ClickListener;
public abstract class BaseRowBinding extends BindingUtils {

    public final ConstraintLayout rootLayout;
    public final ImageView firstImage;
    public final ImageView secondImage;
    public final TextView titleText;

    /**
     * Boxed, so it can be null as well as true or false; subclasses must handle all three states.
     */
    public Boolean hasIcon;

    public Boolean hasBadge;

    /**
     * Set through bindPrimary, and bindSecondary fills the second listener; this class itself only
     * holds them.
     */
    public ClickListener primaryItem;

    public ClickListener secondaryItem;

    public BaseRowBinding(final DataBindingComponent component, final View root, final ConstraintLayout rootLayout,
            final ImageView firstImage, final ImageView secondImage, final TextView titleText) {
        super(component, root, 0);
        this.rootLayout = rootLayout;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.titleText = titleText;
    }

    public abstract void bindPrimary(final ClickListener primaryItem);

    public abstract void bindSecondary(final ClickListener secondaryItem);

    public abstract void updateViews();

    public abstract void bindData();

}
