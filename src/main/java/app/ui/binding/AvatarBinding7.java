/*
 * Binds an avatar row: each setter stores a value, sets one dirty bit and asks for a rebind, and
 * executeBindings later updates only the views whose bits are set. The bits are 1 highlighted, 2
 * premium, 4 verified, 8 avatarState, 16 imageUrl, 32 loading and 64 for a full invalidate.
 * dirtyFlags is shared by the setters and executeBindings and is always touched under the instance
 * lock.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.databinding.DataBindingComponent;
import app.binding.BindingUtils;
import app.poker.ui.ViewExtensions;
import binding.ClickListener;
public final class AvatarBinding7 extends AvatarBinding6 {
   public long dirtyFlags;
   public final ConstraintLayout rootLayout;
   public final View divider;
   public final TextView label;

   public AvatarBinding7(DataBindingComponent component, View view) {
      // Builds a seven-slot bindings array from the root, using viewIdMap for views found by id,
      // and hands it to the private constructor.
      this(component, view, BindingUtils.mapBindings(component, view, 7, null, viewIdMap));
   }

   private AvatarBinding7(DataBindingComponent component, View view, Object[] bindings) {
      super(component, view, (CircleImageView) bindings[2], (LottieAnimationView) bindings[6], (AppCompatImageView) bindings[1]);
      // Starts with every bit set, but invalidateAll at the end replaces this with 64, so the
      // first executeBindings updates every view.
      this.dirtyFlags = -1L;
      this.avatarView.setTag(null);
      this.rootLayout = (ConstraintLayout) bindings[0];
      this.rootLayout.setTag(null);
      this.divider = (View) bindings[3];
      this.divider.setTag(null);
      this.label = (TextView) bindings[4];
      this.label.setTag(null);
      this.badgeView.setTag(null);
      this.setRootTag(view);
      this.invalidateAll();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public final void setImageUrl(String imageUrl) {
      this.imageUrl = imageUrl;
      synchronized(this){this.dirtyFlags |= 16L;}
      this.notifyPropertyChanged(6);
      this.requestRebind();
   }

   @Override
   public final void setVerified(boolean verified) {
      this.verified = verified;
      synchronized(this){this.dirtyFlags |= 4L;}
      this.notifyPropertyChanged(43);
      this.requestRebind();
   }

   @Override
   public final void setHighlighted(boolean loading) {
      this.loading = loading;
      synchronized(this){this.dirtyFlags |= 32L;}
      this.notifyPropertyChanged(51);
      this.requestRebind();
   }

   @Override
   public final void updatePremium() {
      // Sets highlighted to true instead of taking an argument; bit 1 reruns only the image load,
      // which uses mask 81.
      this.highlighted = true;
      synchronized(this){this.dirtyFlags |= 1L;}
      this.notifyPropertyChanged(58);
      this.requestRebind();
   }

   @Override
   public final void setLoading(boolean premium) {
      this.premium = premium;
      synchronized(this){this.dirtyFlags |= 2L;}
      this.notifyPropertyChanged(66);
      this.requestRebind();
   }

   @Override
   public final void setAvatarState(ClickListener avatarState) {
      this.avatarState = avatarState;
      synchronized(this){this.dirtyFlags |= 8L; }
      this.notifyPropertyChanged(87);
      this.requestRebind();
   }

   @Override
   public final void executeBindings() {
      long dirty;
      // Reads and clears the bits in one locked step. A setter on another thread therefore lands
      // either before the swap and is applied now, or after it and triggers the next pass.
      synchronized(this){ dirty = this.dirtyFlags; this.dirtyFlags = 0L; }
      boolean highlighted = this.highlighted;
      boolean premium = this.premium;
      boolean verified = this.verified;
      ClickListener avatarState = this.avatarState;
      String imageUrl = this.imageUrl;
      boolean loading = this.loading;
      // Each mask is 64 plus one setter bit, so a full invalidate runs every branch while a single
      // setter runs only its own.
      long labelDirty = dirty & 66;
      long dividerDirty = dirty & 68;
      long clickDirty = dirty & 72;
      long badgeDirty = dirty & 96;
      // 81 is 64 + 16 + 1, so the image reloads on a full invalidate, a new imageUrl or a
      // highlighted change. For example, setImageUrl alone leaves dirty at 16 and runs only this
      // branch.
      if ((dirty & 81) != 0L) {
         ViewExtensions.loadImage(this.avatarView, imageUrl, highlighted, null, null, false, null);
      }

      if (clickDirty != 0L) {
         this.rootLayout.setOnClickListener(avatarState);
      }

      if (dividerDirty != 0L) {
         ViewExtensions.setVisibleOrInvisible(this.divider, verified);
      }

      if (labelDirty != 0L) {
         ViewExtensions.setVisibleOrHidden(this.label, premium);
      }

      if (badgeDirty != 0L) {
         ViewExtensions.setVisibleOrHidden(this.badgeView, loading);
      }

   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         return this.dirtyFlags != 0L;
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {this.dirtyFlags = 64L;}
      this.requestRebind();
   }

   /**
    * Pairs two view ids with slots 5 and 6 of the bindings array; slot 6 becomes the Lottie view
    * given to the superclass.
    */
   public static final SparseIntArray viewIdMap = new SparseIntArray();

   static {
      viewIdMap.put(2131363385, 5);
      viewIdMap.put(2131362826, 6);
   }
}
