/*
 * Lets the user pick a color tag on a bound UserInfoViewModel. Five frames and the root constraint
 * layout act as buttons, five avatars show a border in a selected or unselected color, and a
 * separate mark appears when white is chosen. Taps go through ClickListener ids to onItemClick(),
 * which writes the tag to the view model; its tag StateFlow is observed as local field 0, so a
 * change sets bit 0x1 and executeBindings() recolors the views. setCard() sets 0x2 and
 * invalidateAll() sets 0x4, which also attaches the click listeners.
 */
package app.ui.binding;

import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.DataBindingComponent;
import app.binding.BindingUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

import de.hdodenhof.circleimageview.CircleImageView;

import io.brivalia.client.ui.table.dialog.userinfo.ColorTags;

import app.adapters.ViewAdapters;
import binding.ClickListener;
import binding.ClickListener.ClickHandler;
import app.model.UserInfoViewModel;

public final class ColorTagsBinding
    extends CardFrameBinding
    implements ClickHandler {

  /**
   * Maps the one view without a binding tag, the white mark, to slot 13 of the fourteen that
   * mapBindings fills.
   */
  public static final SparseIntArray indexByViewId = new SparseIntArray();

  public final ClickListener redListener;

  public final CircleImageView avatarView2;

  public final CircleImageView avatarView4;

  public final CircleImageView avatarView5;

  public final ClickListener blueListener;

  public final CircleImageView avatarView1;

  public final ClickListener yellowListener;

  public final ClickListener orangeListener;

  public final CircleImageView avatarView3;

  public final ClickListener whiteListener;

  public final ClickListener greenListener;

  /**
   * All bits set until the constructor's invalidateAll() narrows it to 0x4.
   */
  public long dirtyFlags = -1L;

  public final View whiteMark;

  static {
    indexByViewId.put(2131362464,13);
  }

  public ColorTagsBinding(final DataBindingComponent bindingComponent, final View root) {
    // Slot layout: 0 card root, odd slots 1 to 9 the frames, even slots 2 to 10 the avatars, 11
    // the root constraint layout, 12 a shapeable image, 13 the white mark.
    this(bindingComponent, root, BindingUtils.mapBindings(bindingComponent, root, 14, null, indexByViewId));
  }

  private ColorTagsBinding(final DataBindingComponent bindingComponent, final View root, final Object[] mappedBindings) {
    super(bindingComponent, root, (FrameLayout) mappedBindings[9], (ConstraintLayout) mappedBindings[11],
        (FrameLayout) mappedBindings[7], (FrameLayout) mappedBindings[3], (FrameLayout) mappedBindings[1],
        (FrameLayout) mappedBindings[5], (ShapeableImageView) mappedBindings[12]);
    // Clears the binding tags that mapBindings used to locate these views.
    this.frameD.setTag(null);
    this.rootLayout.setTag(null);
    this.frameC.setTag(null);
    this.frameB.setTag(null);
    this.frameA.setTag(null);
    this.frameE.setTag(null);
    final ConstraintLayout cardView = (ConstraintLayout) mappedBindings[0];
    cardView.setTag(null);
    this.avatarView1 = (CircleImageView) mappedBindings[10];
    this.avatarView1.setTag(null);
    this.avatarView2 = (CircleImageView) mappedBindings[2];
    this.avatarView2.setTag(null);
    this.avatarView3 = (CircleImageView) mappedBindings[4];
    this.avatarView3.setTag(null);
    this.avatarView4 = (CircleImageView) mappedBindings[6];
    this.avatarView4.setTag(null);
    this.avatarView5 = (CircleImageView) mappedBindings[8];
    this.avatarView5.setTag(null);
    this.whiteMark = (View) mappedBindings[13];
    this.whiteMark.setTag(null);
    setRootTag(root);
    // listeners
    this.redListener = new ClickListener(this, 1);
    this.blueListener = new ClickListener(this, 5);
    this.yellowListener = new ClickListener(this, 3);
    this.orangeListener = new ClickListener(this, 2);
    this.whiteListener = new ClickListener(this, 6);
    this.greenListener = new ClickListener(this, 4);
    // invalidate all flags to apply to a view
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0L;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    final UserInfoViewModel viewModel = this.data;
    int blueColor = 0;
    // Bits 0x1 (tag flow changed), 0x2 (new view model) and 0x4 (full invalidation) each require
    // recomputing the colors.
    final long colorTagDirty = dirtyFlags & 0x7L;
    boolean isWhite;
    int redColor;
    int yellowColor;
    int greenColor;
    int orangeColor;
    if (colorTagDirty != 0) {
      ColorTags selectedTag = null;
      kotlinx.coroutines.flow.MutableStateFlow colorTag;
      if (viewModel != null) {
        colorTag = viewModel.getColorTagSelection();
      } else {
        colorTag = null;
      }
      // Registers the flow as local field 0 so each new value reaches onFieldChange(0, ..., 0) and
      // sets 0x1; with no view model a null flow is passed.
      ViewDataBindingKtx.updateStateFlowRegistration(this, 0, colorTag);
      if (colorTag != null) {
        selectedTag = (ColorTags) colorTag.getValue();
      }
      // A null tag, from a missing view model or flow, matches no color, so every avatar gets the
      // unselected color and the white mark is hidden.
      final boolean isRed = selectedTag == ColorTags.RED;
      final boolean isYellow = selectedTag == ColorTags.YELLOW;
      final boolean isGreen = selectedTag == ColorTags.GREEN;
      isWhite = selectedTag == ColorTags.WHITE;
      final boolean isOrange = selectedTag == ColorTags.ORANGE;
      final boolean isBlue = selectedTag == ColorTags.BLUE;
      // record which branch each tag took
      if (colorTagDirty != 0) {
        // Example: with RED selected bit 1024 is set, otherwise 512; yellow, green, orange and
        // blue use 256/128, 4096/2048, 16/8 and 64/32 the same way.
        dirtyFlags |= isRed ? 1024L : 512L;
      }
      if ((dirtyFlags & 0x7L) != 0) {
        dirtyFlags |= isYellow ? 256L : 128L;
      }
      if ((dirtyFlags & 0x7L) != 0) {
        dirtyFlags |= isGreen ? 4096L : 2048L;
      }
      if ((dirtyFlags & 0x7L) != 0) {
        dirtyFlags |= isOrange ? 16L : 8L;
      }
      if ((dirtyFlags & 0x7L) != 0) {
        dirtyFlags |= isBlue ? 64L : 32L;
      }
      // Each avatar takes the first color resource when its tag is selected and the second
      // otherwise; with BLUE chosen only avatarView1 takes the first.
      redColor = isRed ? BindingUtils.getColorFromResource(avatarView2, 2131035118) : BindingUtils.getColorFromResource(avatarView2, 2131035113);
      yellowColor = isYellow ? BindingUtils.getColorFromResource(avatarView4, 2131035118) : BindingUtils.getColorFromResource(avatarView4, 2131035113);
      greenColor = isGreen ? BindingUtils.getColorFromResource(avatarView5, 2131035118) : BindingUtils.getColorFromResource(avatarView5, 2131035113);
      orangeColor = isOrange ? BindingUtils.getColorFromResource(avatarView3, 2131035118) : BindingUtils.getColorFromResource(avatarView3, 2131035113);
      blueColor = isBlue ? BindingUtils.getColorFromResource(avatarView1, 2131035118) : BindingUtils.getColorFromResource(avatarView1, 2131035113);
    } else {
      redColor = 0;
      yellowColor = 0;
      greenColor = 0;
      orangeColor = 0;
      isWhite = false;
    }
    // Listeners never change after construction, so they are attached only on full invalidation:
    // frameA red, frameB orange, frameE yellow, frameC green, frameD blue, rootLayout white.
    if ((dirtyFlags & 0x4L) != 0) {
      frameD.setOnClickListener(blueListener);
      rootLayout.setOnClickListener(whiteListener);
      frameC.setOnClickListener(greenListener);
      frameB.setOnClickListener(orangeListener);
      frameA.setOnClickListener(redListener);
      frameE.setOnClickListener(yellowListener);
    }
    if ((dirtyFlags & 0x7L) != 0) {
      avatarView1.setBorderColor(blueColor);
      avatarView2.setBorderColor(redColor);
      avatarView3.setBorderColor(orangeColor);
      avatarView4.setBorderColor(yellowColor);
      avatarView5.setBorderColor(greenColor);
      // White has no avatar of its own; its selection shows only through this mark.
      app.poker.ui.ViewExtensions.setVisible(whiteMark, isWhite);
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Assigning rather than OR-ing drops any pending 0x1 or 0x2, but 0x4 alone already passes
      // every check in executeBindings().
      dirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Field id 0 is the general change notice for the registered flow; other ids are ignored.
        if (fieldId == 0) {
          synchronized(this) {
            dirtyFlags |= 0x1L;
          }
          return true;
        }
        return false;
    }
    return false;
  }

  @Override
  public final void setCard(final UserInfoViewModel viewModel) {
    // The flow registration moves to the new model's flow on the next executeBindings().
    this.data = viewModel;
    synchronized(this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(126);
    requestRebind();
  }

  @Override
  public final void onItemClick(final int sourceId) {
    // Taps while no view model is bound are dropped; ids outside 1 to 6 do nothing.
    switch(sourceId) {
      case 1: {
        final UserInfoViewModel viewModel = this.data;
        // viewModel null check
        if (viewModel != null) {
          // invoke viewModel.setColorTag()
          viewModel.setColorTag(ColorTags.RED);
        }
        break;
      }
      case 5: {
        final UserInfoViewModel viewModel = this.data;
        // viewModel null check
        if (viewModel != null) {
          // invoke viewModel.setColorTag()
          viewModel.setColorTag(ColorTags.BLUE);
        }
        break;
      }
      case 3: {
        final UserInfoViewModel viewModel = this.data;
        // viewModel null check
        if (viewModel != null) {
          // invoke viewModel.setColorTag()
          viewModel.setColorTag(ColorTags.YELLOW);
        }
        break;
      }
      case 2: {
        final UserInfoViewModel viewModel = this.data;
        // viewModel null check
        if (viewModel != null) {
          // invoke viewModel.setColorTag()
          viewModel.setColorTag(ColorTags.ORANGE);
        }
        break;
      }
      case 6: {
        final UserInfoViewModel viewModel = this.data;
        // viewModel null check
        if (viewModel != null) {
          // invoke viewModel.setColorTag()
          viewModel.setColorTag(ColorTags.WHITE);
        }
        break;
      }
      case 4: {
        final UserInfoViewModel viewModel = this.data;
        // viewModel null check
        if (viewModel != null) {
          // invoke viewModel.setColorTag()
          viewModel.setColorTag(ColorTags.GREEN);
        }
        break;
      }
      default:
        break;
    }
  }
}
