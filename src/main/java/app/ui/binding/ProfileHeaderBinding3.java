/*
 * Abstract binding that holds a circular avatar image, a divider view, a toolbar, two text views
 * and an included StatusTextBinding. The constructor stores these and passes 1 to BindingUtils. It
 * declares no methods, so all binding logic lives in subclasses.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.databinding.DataBindingComponent;
import app.binding.BindingUtils;

public abstract class ProfileHeaderBinding3 extends BindingUtils {
    public final CircleImageView avatarView;

    public final View headerDivider;

    /**
     * A nested binding for an included layout rather than a view.
     */
    public final StatusTextBinding statusText;

    public final AppCompatTextView subtitleText;

    public final Toolbar toolbar;

    public final TextView titleText;
    public ProfileHeaderBinding3(DataBindingComponent dataBindingComponent, View view, StatusTextBinding statusText,
        CircleImageView avatarView,
        View headerDivider,
        Toolbar toolbar,
        TextView titleText,
        AppCompatTextView subtitleText) {
        super(dataBindingComponent, view, 1);
        this.statusText = statusText;
        this.avatarView = avatarView;
        this.headerDivider = headerDivider;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
