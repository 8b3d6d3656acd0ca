/*
 * Abstract base that gives three different card layouts one shared set of fields. Each constructor
 * takes its own mix of views and included bindings, passes its own int constant to BindingUtils,
 * and stores its arguments in the same seven fields. The fields are typed View or Object so all
 * three shapes fit, which means a subclass has to cast them back to the types its constructor
 * received.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;
import app.binding.BindingUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

public abstract class BaseCardBinding extends BindingUtils {

    public final ConstraintLayout rootLayout;
    /**
     * Holds a CardView, an AppCompatTextView or an AppCompatImageView, depending on which
     * constructor ran.
     */
    public final View cardView;

    /**
     * Holds an ImageView or a MaterialButton, depending on the constructor.
     */
    public final View iconView;

    /**
     * Holds a TextView, a TextPairBinding3 or a MaterialButton, depending on the constructor.
     */
    public final Object nameView;

    /**
     * Holds a TextView, a TextPairBinding3 or a ProfileHeaderBinding4, depending on the
     * constructor.
     */
    public final Object valueView;

    /**
     * Holds a TextView, a TextPairBinding3 or a PokerTableBaseBinding, depending on the
     * constructor.
     */
    public final Object subtitleView;

    /**
     * Holds a TextView or a TextStateBinding, depending on the constructor.
     */
    public final Object extraView;

    public BaseCardBinding(
        @NonNull final DataBindingComponent bindingComponent,
        @NonNull final View root,
        @NonNull final ConstraintLayout rootLayout,
        @NonNull final CardView cardView,
        @NonNull final ImageView iconView,
        @NonNull final TextView nameView,
        @NonNull final TextView valueView,
        @NonNull final TextView subtitleView,
        @NonNull final TextView extraView) {
        super(
            bindingComponent,
            root,
            0);
        this.rootLayout = rootLayout;
        this.cardView = cardView;
        this.iconView = iconView;
        this.nameView = nameView;
        this.valueView = valueView;
        this.subtitleView = subtitleView;
        this.extraView = extraView;
    }

    public BaseCardBinding(
        @NonNull final DataBindingComponent bindingComponent,
        @NonNull final View root,
        @NonNull final ConstraintLayout rootLayout,
        @NonNull final AppCompatTextView cardView,
        @NonNull final MaterialButton iconView,
        @NonNull final TextPairBinding3 titleText,
        @NonNull final TextPairBinding3 subtitleText,
        @NonNull final TextPairBinding3 extraText,
        @NonNull final TextStateBinding valueView) {
        super(
            bindingComponent,
            root,
            10);
        this.rootLayout = rootLayout;
        this.cardView = cardView;
        this.iconView = iconView;
        // Argument names do not line up with the fields here: titleText fills nameView,
        // subtitleText fills valueView, extraText fills subtitleView, and the parameter called
        // valueView fills extraView.
        this.nameView = titleText;
        this.valueView = subtitleText;
        this.subtitleView = extraText;
        this.extraView = valueView;
    }

    public BaseCardBinding(
        @NonNull final DataBindingComponent bindingComponent,
        @NonNull final View root,
        @NonNull final AppCompatImageView cardView,
        @NonNull final MaterialButton iconView,
        @NonNull final MaterialButton nameView,
        @NonNull final ConstraintLayout rootLayout,
        @NonNull final ProfileHeaderBinding4 valueView,
        @NonNull final PokerTableBaseBinding subtitleView,
        @NonNull final TextStateBinding extraView) {
        super(
            bindingComponent,
            root,
            5);
        // In this constructor cardView holds an AppCompatImageView, while iconView and nameView
        // both hold MaterialButtons.
        this.cardView = cardView;
        this.iconView = iconView;
        this.nameView = nameView;
        this.rootLayout = rootLayout;
        this.valueView = valueView;
        this.subtitleView = subtitleView;
        this.extraView = extraView;
    }
}
