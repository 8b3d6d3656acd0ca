/*
 * Abstract binding that keeps four final view references: a circular avatar image, an
 * AppCompatTextView, a plain TextView and an image view. Subclasses supply bindData, while the
 * constructor only stores the views after passing the component, root and the count 3 to
 * BindingUtils.
 */
package app.ui.binding;

import app.binding.BindingUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ProfileHeaderBinding4 extends BindingUtils {

    @NonNull
    public final CircleImageView avatarView;
    @NonNull
    public final AppCompatTextView nameView;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final AppCompatImageView iconView;

    /**
     * The parameter order differs from the field order: callers pass the subtitle view first and
     * the binding component last.
     */
    public ProfileHeaderBinding4(View root, TextView subtitleView, AppCompatImageView iconView, AppCompatTextView nameView, CircleImageView avatarView, DataBindingComponent bindingComponent) {
        super(bindingComponent, root, 3);
        this.avatarView = avatarView;
        this.nameView = nameView;
        this.subtitleView = subtitleView;
        this.iconView = iconView;
    }

    public abstract void bindData();
}
