/*
 * Abstract binding for a card layout that holds an avatar image, a text label and the
 * ConstraintLayout around them. The constructor only stores the three views, and the base gets
 * zero local field slots because no observable fields are declared here.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;
import app.binding.BindingUtils;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class AvatarCardBinding extends BindingUtils {

    public final TextView label;
    public final ShapeableImageView avatar;
    public final ConstraintLayout container;

    public AvatarCardBinding(DataBindingComponent component, View view, ShapeableImageView avatar, ConstraintLayout container, TextView label) {
        super(component, view, 0);
        this.avatar = avatar;
        this.container = container;
        this.label = label;
    }
}
