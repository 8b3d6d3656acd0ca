/*
 * Base binding for a layout holding an avatar, a list, an icon and three buttons. The constructor
 * stores the views, the concrete subclass supplies setViewModel, and inflate creates an instance
 * from its layout resource.
 */
package app.ui.binding;

import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import avatar.AvatarViewModel;
import app.binding.BindingUtils;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ClubMembersBinding extends BindingUtils {
    public AvatarViewModel mViewModel;
    public final CircleImageView mAvatar;
    public final MaterialButton mButtonFirst;
    public final MaterialButton mButtonSecond;
    public final MaterialButton mButtonThird;
    public final AppCompatImageView mIcon;
    public final RecyclerView mRecycler;

    public ClubMembersBinding(DataBindingComponent dataBindingComponent, View view,
            CircleImageView circleimageview, RecyclerView recyclerview, AppCompatImageView imageview,
            MaterialButton materialbutton, MaterialButton materialbutton1, MaterialButton materialbutton2) {
        super(dataBindingComponent, view, 5);
        mAvatar = circleimageview;
        mRecycler = recyclerview;
        mIcon = imageview;
        mButtonFirst = materialbutton;
        mButtonSecond = materialbutton1;
        mButtonThird = materialbutton2;
    }

    /**
     * Abstract, so each concrete binding decides how an AvatarViewModel is applied to the stored
     * views.
     */
    public abstract void setViewModel(AvatarViewModel avatarviewmodel);

  public static ClubMembersBinding inflate(LayoutInflater inflater) {
    // Inflates with a null parent and attachToParent false, so the caller must add getRoot() to a
    // container itself.
    return DataBindingUtil.inflate(inflater, 2131558480, null, false);
  }
}
