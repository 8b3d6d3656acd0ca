/*
 * Abstract data-binding base for a member-details avatar row. It keeps final references to the
 * badge, circular avatar, name, flag and level views. It also has a MelvaRioMemberDetailsViewModel
 * slot that a concrete subclass fills through setAvatarModel.
 */
package app.ui.binding;

import app.binding.BindingUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import melvario.members.details.MelvaRioMemberDetailsViewModel;
import de.hdodenhof.circleimageview.CircleImageView;

public abstract class AvatarBindingBase2 extends BindingUtils {
    public final AppCompatImageView badgeImage;
    public final CircleImageView avatarCircle;
    public final TextView nameText;
    public final AppCompatImageView flagImage;
    public final AppCompatTextView levelText;
    public MelvaRioMemberDetailsViewModel viewModel;

    /**
     * The parameter order differs from the field order, and badgeImage and flagImage share a type,
     * so swapping them at a call site compiles but binds the wrong views.
     */
    public AvatarBindingBase2(final View view, final TextView nameText, final AppCompatImageView badgeImage, final AppCompatImageView flagImage, final AppCompatTextView levelText, final CircleImageView avatarCircle, final DataBindingComponent dataBindingComponent) {
        super(dataBindingComponent, view, 2);
        this.badgeImage = badgeImage;
        this.avatarCircle = avatarCircle;
        this.nameText = nameText;
        this.flagImage = flagImage;
        this.levelText = levelText;
    }

    public abstract void setAvatarModel(final MelvaRioMemberDetailsViewModel p0);
}
