/*
 * Abstract data-binding holder that keeps final references to every view of its layout, plus a
 * ClubDetailsViewModel slot. Those views include text views, auto-resizing text views, shimmer
 * placeholders, two ConstraintLayouts, a RecyclerView, a button and four nested bindings. The
 * constructor only stores the views it is handed, and pushing values into them is left to a
 * concrete subclass through setModel. The static inflate goes through DataBindingUtil, so the
 * layout id it passes decides which concrete class is built.
 */
package app.ui.binding;

import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import app.binding.BindingUtils;
import androidx.databinding.DataBindingComponent;
import app.clubdetails.ClubDetailsViewModel;
import io.brivalia.client.ui.widget.AutoResizeTextView;
import io.supercharge.shimmerlayout.ShimmerLayout;

public abstract class ActionRowBinding4 extends BindingUtils {

   /**
    * Assigned in the static block rather than at its declaration, so it is not a compile-time
    * constant. Other classes read the field at run time instead of having the 0 copied into them.
    */
   public static final int DEFAULT_LAYOUT_ID;

   public final MaterialButton actionButton;
   public final ConstraintLayout container;
   public final AppCompatTextView footerView;
   public final AppCompatTextView emptyLabel;
   public final ShimmerLayout placeholderShimmer;
   public final ShimmerLayout avatarShimmer;
   public final ShimmerLayout nameShimmer;
   public final ConstraintLayout contentContainer;
   /**
    * A nested binding, not a view; the views of the included layout are reached through its own
    * fields.
    */
   public final PlainBindingBase cardsBinding;
   public final AutoResizeTextView nameView;
   public final AutoResizeTextView amountView;
   public final AutoResizeTextView ratingView;
   public final AutoResizeTextView rankView;
   public final AppCompatTextView dateView;
   public final AppCompatTextView titleView;
   public final AppCompatTextView detailView;
   public final TextPairBinding3 statItemOne;
   public final TextPairBinding3 statItemTwo;
   public final TextPairBinding3 statItemThree;
   public final AppCompatTextView subtitleView;
   public final RecyclerView recyclerView;

   /**
    * Nothing in this class assigns it, so it stays null until a setModel implementation stores a
    * model.
    */
   public ClubDetailsViewModel model;

   public abstract void setModel(ClubDetailsViewModel model);

   /**
    * Parameters arrive in a different order from the field declarations and are matched to fields
    * by name. Many share a type, so swapping two text-view arguments at a call site still compiles
    * and binds the wrong view.
    */
   public ActionRowBinding4(final DataBindingComponent component, final View root, final AppCompatTextView titleView, final MaterialButton actionButton, final AutoResizeTextView nameView, final AppCompatTextView detailView, final AppCompatTextView subtitleView, final AutoResizeTextView amountView, final AppCompatTextView dateView, final AutoResizeTextView ratingView, final AutoResizeTextView rankView, final ConstraintLayout container, final AppCompatTextView emptyLabel, final ShimmerLayout placeholderShimmer, final ConstraintLayout contentContainer, final ShimmerLayout avatarShimmer, final ShimmerLayout nameShimmer, final RecyclerView recyclerView, final PlainBindingBase cardsBinding, final TextPairBinding3 statItemOne, final TextPairBinding3 statItemTwo, final TextPairBinding3 statItemThree, final AppCompatTextView footerView) {
      super(component, root, 13);
      this.titleView = titleView;
      this.actionButton = actionButton;
      this.nameView = nameView;
      this.detailView = detailView;
      this.subtitleView = subtitleView;
      this.amountView = amountView;
      this.dateView = dateView;
      this.ratingView = ratingView;
      this.rankView = rankView;
      this.container = container;
      this.emptyLabel = emptyLabel;
      this.placeholderShimmer = placeholderShimmer;
      this.contentContainer = contentContainer;
      this.avatarShimmer = avatarShimmer;
      this.nameShimmer = nameShimmer;
      this.recyclerView = recyclerView;
      this.cardsBinding = cardsBinding;
      this.statItemOne = statItemOne;
      this.statItemTwo = statItemTwo;
      this.statItemThree = statItemThree;
      this.footerView = footerView;
   }

   static {
      DEFAULT_LAYOUT_ID = 0;
   }

  /**
   * Returns DataBindingUtil's generic result as this type, so a layout bound to any other class
   * fails here with ClassCastException. When attachToRoot is true and root is non-null, the new
   * view is added to root.
   */
  public static ActionRowBinding4 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, 2131558444, root, attachToRoot);
  }
}
