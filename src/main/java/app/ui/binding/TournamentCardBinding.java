/*
 * Concrete binding that fills a MaterialCardView tournament card from a
 * LobbyItem.TournamentLobbyItem. The constructor maps the layout's views into an array, hands them
 * to the superclass and queues a first pass. setItem marks bit 0x1 and invalidateAll sets 0x2.
 * executeBindings runs when either bit is set: it derives texts, colours, visibility flags and an
 * end drawable from the item and writes them to every view at once. No observables are registered,
 * so values inside an item show up only after another setItem or invalidateAll.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import app.binding.BindingUtils;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.lobby3.LobbyItem;
import app.poker.ui.ViewExtensions;
import app.tournament.LateRegEvent;
import app.extensions.TimeFormatter;

public final class TournamentCardBinding extends ActionPanelBinding3 {

   /**
    * The card root, taken from slot 0 of the mapped array; its stroke colour tracks the highlight
    * state.
    */
   public final MaterialCardView cardView;


   /**
    * Maps one view id to slot 11 of the 12-slot array built by mapBindings.
    */
   public static final SparseIntArray sparseIntArray;
   /**
    * Starts with every bit set, but the constructor's invalidateAll immediately replaces that with
    * 0x2.
    */
   public long dirtyFlags = -1L;

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         // Assigns rather than ORs. Both 0x1 and 0x2 fall in the 0x3 mask that executeBindings
         // tests, so either causes a full refresh.
         this.dirtyFlags = 2L;
      }
      requestRebind();
   }

   public TournamentCardBinding(final DataBindingComponent component, final View view) {
      // mapBindings walks the view tree and collects the views into a 12-slot array, using
      // sparseIntArray to place id-matched views.
      this(component, view, mapBindings(component, view, 12, null, sparseIntArray));
   }

   private TournamentCardBinding(final DataBindingComponent component, final View view, final Object[] array) {
      // Slots 1–10 are cast to the superclass views in this fixed order; a layout whose views map
      // to other slots throws ClassCastException here.
      super(component, view, (AppCompatImageView)array[8], (AppCompatTextView)array[5], (AppCompatTextView)array[4], (AppCompatTextView)array[6], (AppCompatTextView)array[3], (AppCompatTextView)array[7], (MaterialButton)array[9], (AppCompatTextView)array[1], (AppCompatTextView)array[2], (MaterialButton)array[10]);
      // Clears the tags that mapBindings used to locate each view.
      iconView.setTag(null);
      titleView.setTag(null);
      subtitleView.setTag(null);
      priceView.setTag(null);
      countView.setTag(null);
      cardView = (MaterialCardView)array[0];
      cardView.setTag(null);
      timeView.setTag(null);
      primaryButton.setTag(null);
      statusView.setTag(null);
      footerView.setTag(null);
      secondaryButton.setTag(null);
      // Attaches this binding to the root view.
      setRootTag(view);
      // Queues the first pass with only bit 0x2 set. If no setItem comes first, that pass binds
      // the null-item defaults.
      invalidateAll();
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (this.dirtyFlags == 0L) {
            return false;
         }
      }
      return true;
   }

   /**
    * Takes and clears the mask under the lock. Every view is then written together whenever bit
    * 0x1 or 0x2 was pending.
    */
   @Override
   public final void executeBindings() {
      long dirtyFlags;
      synchronized (this) {
         dirtyFlags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }
      final LobbyItem.TournamentLobbyItem item = this.item;
      String amount = null;
      // 0x3 covers the two bits any caller sets; bits above them are added only inside this
      // method.
      final long n = dirtyFlags & 0x3L;
      String currentDateTime;
      boolean startTimeVisibility;
      boolean isDeleteButtonVisible;
      String participants;
      int subtitleColor;
      boolean countVisible;
      boolean amountVisible;
      String name;
      LateRegEvent cmd;
      boolean isPending;
      boolean isGlobal;
      int strokeColor;
      boolean isClosedOrFinished;
      String displayName;
      String status;
      boolean isFreeroll;
      if (n != 0L) {
         boolean isInProgress;
         boolean isNotCollected;
         boolean isHighlighted;
         if (item != null) {
            // Picks the amount text. A positive buy-in is formatted; a zero or negative one shows
            // "Freeroll" when isNotCollected is false, and an empty string otherwise.
            final long realBuyIn = item.getRealBuyIn();
            if (realBuyIn > 0L) {
               amount = TimeFormatter.format(false, realBuyIn);
            }
            else if (!item.isNotCollected()) {
               amount = "Freeroll";
            }
            else {
               amount = "";
            }
            currentDateTime = item.getCurrentDateTime();
            displayName = item.getDisplayName();
            startTimeVisibility = item.getStartTimeVisibility();
            isInProgress = item.isInProgress();
            isDeleteButtonVisible = item.isDeleteButtonVisible();
            participants = item.getParticipants();
            isNotCollected = item.isNotCollected();
            isHighlighted = item.isHighlighted();
            isGlobal = item.isGlobal();
            name = item.getName();
            // True only when the amount fell into the "Freeroll" branch. For example, with a
            // buy-in of 0 and isNotCollected false, titleView is hidden and priceView shows
            // "Freeroll"; with a buy-in of 500 it is the other way round.
            isFreeroll = !isNotCollected && (int) item.getRealBuyIn() <= 0;
            cmd = item.getCmd();
            // Only a LateRegEvent.Pending command makes the secondary button visible.
            isPending = cmd instanceof LateRegEvent.Pending;
            isClosedOrFinished = item.isClosedOrFinished();
            status = item.getStatus();
         }
         else {
            name = null;
            status = null;
            currentDateTime = null;
            displayName = null;
            participants = null;
            cmd = null;
            isClosedOrFinished = false;
            isHighlighted = false;
            isGlobal = false;
            startTimeVisibility = false;
            isInProgress = false;
            isDeleteButtonVisible = false;
            isNotCollected = false;
            isFreeroll = false;
            isPending = false;
         }
         if (n != 0L) {
            // Records the branch in local bits 0x10/0x20, 0x4/0x8 and 0x40/0x80. These bits never
            // reach the field, since this copy is discarded when the method ends.
            dirtyFlags |= isInProgress ? 0x20L : 0x10L;
         }
         if ((dirtyFlags & 0x3L) != 0L) {
            dirtyFlags |= isHighlighted ? 0x8L : 0x4L;
         }
         if ((dirtyFlags & 0x3L) != 0L) {
            if (isGlobal) {
               dirtyFlags |= 0x80L;
            }
            else {
               dirtyFlags |= 0x40L;
            }
         }
         // Both colour choices are looked up through BindingUtils on the view they will colour.
         if (isInProgress) {
            subtitleColor = BindingUtils.getColorFromResource(subtitleView, 2131035082);
         }
         else {
            subtitleColor = BindingUtils.getColorFromResource(subtitleView, 2131035029);
         }
         countVisible = !isNotCollected;
         if (isHighlighted) {
            strokeColor = BindingUtils.getColorFromResource(cardView, 2131035118);
         }
         else {
            strokeColor = BindingUtils.getColorFromResource(cardView, 2131035113);
         }
         // titleView and priceView both show the amount with opposite visibility, so exactly one
         // of them is shown.
         amountVisible = !isFreeroll;
      }
      else {
         currentDateTime = null;
         status = null;
         participants = null;
         displayName = null;
         name = null;
         cmd = null;
         subtitleColor = 0;
         isClosedOrFinished = false;
         strokeColor = 0;
         isGlobal = false;
         isFreeroll = false;
         startTimeVisibility = false;
         countVisible = false;
         isDeleteButtonVisible = false;
         amountVisible = false;
         isPending = false;
      }
      final long n2 = dirtyFlags & 0x3L;
      int drawable = 0;
      // Exactly one of 0x40 and 0x80 was set above whenever this branch runs, so a pass always
      // picks one of the two drawables.
      if (n2 != 0L) {
         if (isGlobal) {
            if ((dirtyFlags & 0x80L) != 0L) {
               drawable = 2131165943;
            }
         }
         else if ((dirtyFlags & 0x40L) != 0L) {
            drawable = 2131165938;
         }
      }
      // Writes every view in one block; nothing is applied when neither 0x1 nor 0x2 was pending.
      if (n2 != 0L) {
         ViewExtensions.setVisibleIf(iconView, isDeleteButtonVisible);
         ViewExtensions.setEndDrawable(titleView, drawable);
         // setVisibleOrHidden and setVisibleIf are separate helpers, chosen per view here.
         ViewExtensions.setVisibleOrHidden(titleView, amountVisible);
         TextViewBindingAdapter.setText(titleView, amount);
         ViewExtensions.setVisibleOrHidden(subtitleView, startTimeVisibility);
         TextViewBindingAdapter.setText(subtitleView, currentDateTime);
         subtitleView.setTextColor(subtitleColor);
         ViewExtensions.setVisibleOrHidden(priceView, isFreeroll);
         TextViewBindingAdapter.setText(priceView, amount);
         ViewExtensions.setVisibleOrHidden(countView, countVisible);
         TextViewBindingAdapter.setText(countView, status);
         cardView.setStrokeColor(strokeColor);
         TextViewBindingAdapter.setText(timeView, participants);
         ViewExtensions.setVisibleIf(primaryButton, isClosedOrFinished);
         // The command object itself decides the primary button's state, while closed-or-finished
         // only controls whether it is shown.
         ViewExtensions.setButtonState(primaryButton, cmd);
         TextViewBindingAdapter.setText(statusView, name);
         TextViewBindingAdapter.setText(footerView, displayName);
         ViewExtensions.setVisibleIf(secondaryButton, isPending);
      }
   }

   /**
    * Stores the item before marking bit 0x1, so the queued pass reads the new item.
    */
   @Override
   public final void setItem(final LobbyItem.TournamentLobbyItem item) {
      this.item = item;
      synchronized (this) {
         this.dirtyFlags |= 0x1;
      }
      this.notifyPropertyChanged(71);
      super.requestRebind();
   }



   /**
    * No observable fields are registered, so there is nothing to react to and every change is
    * declined.
    */
   @Override
   public final boolean onFieldChange(final int n, final Object o, final int n2) {
      return false;
   }

   static {
      (sparseIntArray = new SparseIntArray()).put(2131363858, 11);
   }
}
