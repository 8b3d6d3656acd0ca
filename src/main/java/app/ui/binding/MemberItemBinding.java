/*
 * Abstract binding base for a club member row with an action button, a name text and a rating
 * text, observing no local fields. Subclasses keep a ClubMembersItem.HeaderMembers in mMember
 * through setMember. inflate creates the binding through DataBindingUtil from a fixed layout
 * resource.
 */
package app.ui.binding;

import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;

import app.binding.BindingUtils;
import androidx.databinding.DataBindingComponent;
import io.brivalia.client.ui.clubs.melvario.members.ClubMembersItem;

public abstract class MemberItemBinding extends BindingUtils
{
  public MemberItemBinding(DataBindingComponent bindingComponent, View root,
      AppCompatImageButton action, AppCompatTextView name, AppCompatTextView rating) {
    super(bindingComponent, root, 0);
    this.mActionButton = action;
    this.mNameView = name;
    this.mRatingView = rating;
  }

  public ClubMembersItem.HeaderMembers mMember;

  public static final int DEFAULT_STATE;

  static {
    // The value is assigned in a static block, so it is not a compile-time constant and readers
    // read the field rather than an inlined value.
    DEFAULT_STATE = 0;
  }

  public final AppCompatImageButton mActionButton;
  public final AppCompatTextView mNameView;
  public final AppCompatTextView mRatingView;

  public abstract void setMember(ClubMembersItem.HeaderMembers member);

  public static MemberItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil returns the binding class registered for this layout id; attachToRoot keeps
    // its usual LayoutInflater meaning.
    return DataBindingUtil.inflate(inflater, 2131558723, root, attachToRoot);
  }
}
