/*
 * Abstract binding holding three views, with one constructor for each of two layout shapes: the
 * first takes a ShapeableImageView, an AppCompatTextView and a TextView, the second a
 * ConstraintLayout and two MaterialTextViews. The fields are typed View wherever the two shapes
 * differ, so that both constructors can fill them, and both constructors pass 0 to BindingUtils.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import app.binding.BindingUtils;
import androidx.databinding.DataBindingComponent;

public abstract class ProfileHeaderBinding5 extends BindingUtils {
    public final View primaryView;
    public final AppCompatTextView secondaryView;
    public final View tertiaryView;

    public ProfileHeaderBinding5(DataBindingComponent component, View view, ShapeableImageView primaryView, AppCompatTextView secondaryView, TextView tertiaryView) {
        super(component, view, 0);
        this.primaryView = primaryView;
        this.secondaryView = secondaryView;
        this.tertiaryView = tertiaryView;
    }

    /**
     * The parameter order differs from the first constructor: the ConstraintLayout becomes
     * tertiaryView, and the component comes last.
     */
    public ProfileHeaderBinding5(final View view, final ConstraintLayout constraintLayout, final MaterialTextView primaryView, final MaterialTextView secondaryView, final DataBindingComponent dataBindingComponent) {
        super(dataBindingComponent, view, 0);
        this.primaryView = primaryView;
        this.tertiaryView = constraintLayout;
        this.secondaryView = secondaryView;
    }
}
