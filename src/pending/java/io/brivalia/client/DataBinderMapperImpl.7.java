/*
 * Builds the data-binding object for a layout id, using the tag string found on that layout's root
 * view. For each handled id, the tag must equal the expected layout tag exactly, or an
 * IllegalArgumentException names the tag received. An id with no case falls out of the switch and
 * yields null. Matching cases pull the layout's views out of the tree with
 * BindingUtils.mapBindings, cast each slot to its widget type and pass them to the binding
 * constructor. They then mark every field dirty, clear the view tags, attach the binding to the
 * root and invalidate it, and bindings that hold included layouts point each non-null child back
 * at its parent.
 */
package io.brivalia.client;

import app.ui.binding.SettingsBinding;
import app.ui.binding.AgentItemBinding2;
import app.ui.binding.ClubDetailBinding;
import app.ui.binding.MelvaRioAgentBinding;
import app.ui.binding.ScreenContentBinding;
import app.ui.binding.RecommendedClubItemBinding;
import app.ui.binding.ToolbarBinding;
import app.ui.binding.ItemListBinding;
import app.ui.binding.ShapedImageBinding;
import app.ui.binding.LayoutBindingBase;
import app.ui.binding.ClubListItemBinding;
import app.ui.binding.PlayerCardBinding;
import app.ui.binding.ClubMemberBinding3;
import app.ui.binding.CounterTextBinding;
import app.ui.binding.PlainLayoutBinding;
import app.ui.binding.PairLayoutBinding;
import app.ui.binding.TransactionItemBinding;
import bindings.ClubLeagueItemBinding;
import bindings.ClubMemberItemBinding;
import app.ui.binding.ResultsListBinding;
import app.ui.binding.SingleTextBinding;
import app.ui.binding.ComplexCardBinding;
import app.ui.binding.MemberItemBinding2;
import app.ui.binding.MembersCountBinding;
import app.ui.binding.AmountBinding2;
import app.ui.binding.ScoreBinding;
import app.ui.binding.IntTextBinding;
import app.ui.binding.ErrorEditTextBinding;
import app.ui.binding.PlayerInfoBinding2;
import app.ui.binding.IdOnlyBinding;
import app.ui.binding.PlayerInfoBinding3;
import app.ui.binding.ShortTextBinding;
import app.ui.binding.SimpleViewBinding2;
import app.ui.binding.TimestampedItemBinding;
import app.ui.binding.IdCardBinding;
import app.ui.binding.ProfileCardBinding3;
import app.ui.binding.DiamondPriceBinding;
import app.ui.binding.SimpleViewBinding3;
import app.ui.binding.LottieBinding;
import app.ui.binding.SingleTextBinding2;
import app.ui.binding.SingleTextBinding3;
import app.ui.binding.HhCardStackBinding;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.compose.runtime.j_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textview.MaterialTextView;

import de.hdodenhof.circleimageview.CircleImageView;

import io.brivalia.client.ui.widget.ErrorAwareEditText;
import io.brivalia.client.ui.widget.ErrorAwareTextInputLayout;

import databinding.BaseUrlProvider;
import androidx.databinding.DataBindingComponent;
import app.binding.BindingUtils;

/**
 * The class declares no fields and adds one static lookup, so each call builds a fresh binding
 * from its arguments alone.
 */
public class DataBinderMapperImpl extends BaseUrlProvider {

    // Creates the binding for layout ids 251 to 300 after checking the root view's tag.
    public static BindingUtils getLayoutBinder(DataBindingComponent component, View view, int i, Object obj) {
        // i is the layout id and obj is the root view's tag. Comparing with the literal's equals
        // means a null tag fails the check and reaches the throw instead of raising a
        // NullPointerException.
        switch (i) {
            case 252:
                if ("layout/list_item_club_0".equals(obj)) {
                    // The count of 10 gives slots 0 to 9. The casts below take them out of order
                    // to fit the constructor: slot 7 becomes the first TextView argument, and slot
                    // 0, the root ConstraintLayout, is the eighth view argument. A slot whose view
                    // is not of the cast type throws ClassCastException here.
                    Object[] mapBindings = BindingUtils.mapBindings(component, view, 10, null, null);
                    TextView textView = (TextView) mapBindings[7];
                    TextView textView2 = (TextView) mapBindings[5];
                    TextView textView3 = (TextView) mapBindings[3];
                    LinearLayout linearLayout = (LinearLayout) mapBindings[6];
                    ImageView imageView = (ImageView) mapBindings[4];
                    ImageView imageView2 = (ImageView) mapBindings[2];
                    ImageView imageView3 = (ImageView) mapBindings[1];
                    ConstraintLayout constraintLayout = (ConstraintLayout) mapBindings[0];
                    TextView textView4 = (TextView) mapBindings[9];
                    AppCompatImageView appCompatImageView = (AppCompatImageView) mapBindings[8];
                    ClubListItemBinding imageButton = new ClubListItemBinding(component, view, textView, textView2, textView3, linearLayout, imageView, imageView2, imageView3, constraintLayout, textView4, appCompatImageView);
                    // -1 sets every bit of the dirty mask, so the first binding pass treats every
                    // bound expression as changed.
                    imageButton.mDirtyFlags = -1;
                    // Once mapBindings has located the views, their tags are no longer needed.
                    // Each of the ten fields, one per mapped slot, has its tag set to null.
                    imageButton.badgeView.setTag((Object) null);
                    imageButton.avatarView.setTag((Object) null);
                    imageButton.bannerView.setTag((Object) null);
                    imageButton.logoView.setTag((Object) null);
                    imageButton.infoLayout.setTag((Object) null);
                    imageButton.nameView.setTag((Object) null);
                    imageButton.membersView.setTag((Object) null);
                    imageButton.rankView.setTag((Object) null);
                    imageButton.timeView.setTag((Object) null);
                    imageButton.cardLayout.setTag((Object) null);
                    // Stores this binding on the root view so it can be retrieved from that view
                    // later.
                    imageButton.setRootTag(view);
                    // Requests the first full binding pass now that every dirty flag is set.
                    imageButton.invalidateAll();
                    return imageButton;
                }
                // A tag that does not match means the view did not come from the list_item_club
                // layout expected for this id. The message carries whatever tag was received,
                // including null.
                throw new IllegalArgumentException("The tag for list_item_club is invalid. Received: " + obj);
            case 259:
                if ("layout/list_item_club_cashier_transaction_0".equals(obj)) {
                    // Six slots, 0 to 5, are mapped. The root ConstraintLayout in slot 0 goes last
                    // to the constructor, after slots 2, 1, 5, 3 and 4 in that order.
                    Object[] mapBindings3 = BindingUtils.mapBindings(component, view, 6, null, null);
                    AppCompatImageView appCompatImageView3 = (AppCompatImageView) mapBindings3[2];
                    ShapeableImageView shapeableImageView2 = (ShapeableImageView) mapBindings3[1];
                    MaterialTextView materialTextView6 = (MaterialTextView) mapBindings3[5];
                    MaterialTextView materialTextView7 = (MaterialTextView) mapBindings3[3];
                    MaterialTextView materialTextView8 = (MaterialTextView) mapBindings3[4];
                    ConstraintLayout constraintLayout3 = (ConstraintLayout) mapBindings3[0];
                    ClubMemberBinding3 clubMemberBinding = new ClubMemberBinding3(component, view, appCompatImageView3, shapeableImageView2, materialTextView6, materialTextView7, materialTextView8, constraintLayout3);
                    // The setup repeats the club item's: all flags dirty, all six tags cleared,
                    // root tagged, then a full invalidate.
                    clubMemberBinding.mDirtyFlags = -1;
                    clubMemberBinding.avatarView.setTag((Object) null);
                    clubMemberBinding.iconView.setTag((Object) null);
                    clubMemberBinding.titleView.setTag((Object) null);
                    clubMemberBinding.rootLayout.setTag((Object) null);
                    clubMemberBinding.subtitleView.setTag((Object) null);
                    clubMemberBinding.valueView.setTag((Object) null);
                    clubMemberBinding.setRootTag(view);
                    clubMemberBinding.invalidateAll();
                    return clubMemberBinding;
                }
                throw new IllegalArgumentException("The tag for list_item_club_cashier_transaction is invalid. Received: " + obj);
            case 263:
                if ("layout/list_item_club_member_0".equals(obj)) {
                    // Only the component and root view are passed here. No slots are mapped in
                    // this case, and nothing further is set before returning.
                    return new ClubMemberItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for list_item_club_member is invalid. Received: " + obj);
            // Cases 288 to 290 (the hand-history page and its two player rows) stand in DataBinderMapperImpl.java; their
            // back-links below wait: a linked child's executePendingBindings hands the call back to the executing parent.
                    // Each included binding is null-checked before it is linked, since an include
                    // slot can be empty; linking the parent lets a child's changes reach this
                    // binding.
                    BindingUtils bindingUtils = hhCardStackBinding.firstBinder;
                    if (bindingUtils != null) {
                        bindingUtils.parentBinding = hhCardStackBinding;
                    }
                    BindingUtils bindingUtils2 = hhCardStackBinding.secondBinder;
                    if (bindingUtils2 != null) {
                        bindingUtils2.parentBinding = hhCardStackBinding;
                    }
                    BindingUtils bindingUtils3 = hhCardStackBinding.thirdBinder;
                    if (bindingUtils3 != null) {
                        bindingUtils3.parentBinding = hhCardStackBinding;
                    }
                    BindingUtils bindingUtils4 = hhCardStackBinding.fourthBinder;
                    if (bindingUtils4 != null) {
                        bindingUtils4.parentBinding = hhCardStackBinding;
                    }
                    // The two layout slots are linked the same way as the four binder slots above,
                    // so hhCardStackBinding becomes parent to up to six included bindings.
                    BindingUtils bindingUtils5 = hhCardStackBinding.firstLayout;
                    if (bindingUtils5 != null) {
                        bindingUtils5.parentBinding = hhCardStackBinding;
                    }
                    BindingUtils bindingUtils6 = hhCardStackBinding.secondLayout;
                    if (bindingUtils6 != null) {
                        bindingUtils6.parentBinding = hhCardStackBinding;
                    }
                    // complexCardBinding gets the same treatment for its three slots. Each child's
                    // parentBinding points at the binding that directly contains it, not at
                    // hhCardStackBinding.
                    BindingUtils bindingUtils7 = complexCardBinding.firstBinder;
                    if (bindingUtils7 != null) {
                        bindingUtils7.parentBinding = complexCardBinding;
                    }
                    BindingUtils bindingUtils8 = complexCardBinding.secondBinder;
                    if (bindingUtils8 != null) {
                        bindingUtils8.parentBinding = complexCardBinding;
                    }
                    BindingUtils bindingUtils9 = complexCardBinding.layoutBinder;
                    if (bindingUtils9 != null) {
                        bindingUtils9.parentBinding = complexCardBinding;
                    }
        }
        // A layout id with no case here returns null rather than throwing, unlike a known id that
        // arrives with the wrong tag.
        return null;
    }
}
