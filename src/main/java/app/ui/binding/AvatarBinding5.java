/*
 * Abstract typed holder for an avatar list row. It keeps final references to the round avatar
 * image, two image views and two text views, plus the row item that subclasses store through
 * setItem. inflate builds the row and its binding from a layout resource id.
 */
package app.ui.binding;

import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.binding.BindingUtils;
import androidx.databinding.DataBindingComponent;
import melvario.managers.ManagerListItem;
import de.hdodenhof.circleimageview.CircleImageView;

public abstract class AvatarBinding5 extends BindingUtils {
    public final CircleImageView avatarImage;
    public final AppCompatImageView firstIcon;
    public static final int defaultTag = 0;
    public final AppCompatImageView badge;
    public final TextView nameText;
    public ManagerListItem.ManagersItem item;
    public final AppCompatTextView label;

    public abstract void setItem(ManagerListItem.ManagersItem itemVar);

    public AvatarBinding5(View root, TextView nameText, AppCompatImageView firstIcon, AppCompatImageView badge, AppCompatTextView label, CircleImageView avatarImage, DataBindingComponent bindingComponent) {
        // No observable fields are tracked at this level; bindingComponent and root are handed to
        // the base.
        super(bindingComponent, root, 0);
        this.avatarImage = avatarImage;
        this.firstIcon = firstIcon;
        this.nameText = nameText;
        this.badge = badge;
        this.label = label;
    }

  public static AvatarBinding5 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // Returns whatever binding DataBindingUtil creates for that layout, so the layout must be
    // bound to this class.
    return DataBindingUtil.inflate(inflater, 2131558752, root, attachToRoot);
  }
}
