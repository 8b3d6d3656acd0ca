/*
 * Abstract binding base for a table list item that exposes twenty-three views of a
 * ConstraintLayout row. The views include emoji and text views, image views, a LinearLayout for
 * cards, a FrameLayout badge and a Space. It reserves thirteen local field slots for observation.
 * The constructor assigns each view argument to its field by position, and subclasses keep the
 * bound ListItemTableViewModel in mViewModel through setViewModel.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.emoji2.widget.EmojiTextView;

import app.binding.BindingUtils;
import androidx.databinding.DataBindingComponent;
import app.lobby3.ListItemTableViewModel;

public abstract class PlayerCardBinding3 extends BindingUtils
{
  /**
   * The mapping is positional: for example the fourth argument (sub) becomes mTitle, the sixth
   * (subtitle2) mBalance and the twenty-first (strut) mSpacer, so reordering arguments of the same
   * type still compiles but binds the wrong views.
   */
  public PlayerCardBinding3(DataBindingComponent bindingComponent, View root,
      EmojiTextView name, TextView level, ConstraintLayout profile, TextView sub,
      TextView subtitle, TextView subtitle2, TextView subtitle3, AppCompatImageView icon,
      AppCompatImageView status, TextView subtitle4, TextView title, LinearLayout controls,
      TextView title2, TextView title3, FrameLayout badge, AppCompatImageView flag, AppCompatTextView name2,
      AppCompatTextView name3, AppCompatImageView action, ImageView focus, Space strut, TextView subtitle5,
      AppCompatTextView description) {
    // Thirteen observable local field slots are reserved in the base class.
    super(bindingComponent, root, 13);
    this.mName = name;
    this.mLevel = level;
    this.mRoot = profile;
    this.mTitle = sub;
    this.mSubtitle = subtitle;
    this.mBalance = subtitle2;
    this.mStatus = subtitle3;
    this.mAvatarIcon = icon;
    this.mStatusIcon = status;
    this.mTimer = subtitle4;
    this.mAmount = title;
    this.mCardsLayout = controls;
    this.mPosition = title2;
    this.mInfo = title3;
    this.mBadgeFrame = badge;
    this.mFlagIcon = flag;
    this.mNameText = name2;
    this.mSeatText = name3;
    this.mIconView = action;
    this.mImage = focus;
    this.mSpacer = strut;
    this.mMessage = subtitle5;
    this.mStatusText = description;
  }

  public ListItemTableViewModel mViewModel;

  public final ConstraintLayout mRoot;

  public final EmojiTextView mName;
  public final TextView mLevel;
  public final TextView mTitle;
  public final TextView mSubtitle;
  public final TextView mBalance;
  public final TextView mStatus;
  public final TextView mTimer;
  public final TextView mAmount;
  public final TextView mPosition;
  public final TextView mInfo;
  public final AppCompatTextView mNameText;
  public final AppCompatTextView mSeatText;
  public final AppCompatTextView mStatusText;
  public final TextView mMessage;
  public final Space mSpacer;
  public final ImageView mImage;
  public final LinearLayout mCardsLayout;
  public final AppCompatImageView mAvatarIcon;
  public final AppCompatImageView mFlagIcon;
  public final AppCompatImageView mIconView;
  public final AppCompatImageView mStatusIcon;
  public final FrameLayout mBadgeFrame;

  public abstract void setViewModel(ListItemTableViewModel viewModel);
}
