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
import app.ui.binding.MemberPopupBinding;
import app.ui.binding.ClubMemberBinding3;
import app.ui.binding.CounterTextBinding;
import app.ui.binding.PlainLayoutBinding;
import app.ui.binding.PairLayoutBinding;
import app.ui.binding.LobbyItemBinding;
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
import app.ui.binding.PlayerRowBinding;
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
 * Maps layout ids to their generated binding classes for list-item layouts; every case follows the
 * same tag-check, construct, mark-dirty, clear-tags, invalidate sequence.
 */
public class DataBinderMapperImpl extends BaseUrlProvider {

    // Creates the binding for layout ids 251 to 300 after checking the root view's tag.
    public static BindingUtils getLayoutBinder(DataBindingComponent component, View view, int i, Object obj) {
        // Only ids 251 to 300 are handled here; any other id falls through to the default and
        // yields null, so a caller must treat null as "not this range" rather than as an error.
        switch (i) {
            case 252:
                if ("layout/list_item_club_0".equals(obj)) {
                    // The count passed to mapBindings sizes the returned array; each index cast
                    // below must stay below it, here 0 through 9 for a count of 10.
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
                    // The constructor arguments follow the binding class's parameter order, not
                    // the array index order, so reordering the casts above is harmless but
                    // reordering these arguments is not.
                    ClubListItemBinding imageButton = new ClubListItemBinding(component, view, textView, textView2, textView3, linearLayout, imageView, imageView2, imageView3, constraintLayout, textView4, appCompatImageView);
                    // Setting the dirty flags to -1 sets every bit, so the first binding pass
                    // treats every bound field as changed and writes all of them.
                    imageButton.mDirtyFlags = -1;
                    // Each bound view's tag is cleared after mapBindings has used it to locate the
                    // view, so no layout tag is left on the view.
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
                    // The root tag is set only after the child tags are cleared, linking the root
                    // view back to this binding so it can later be found from the view.
                    imageButton.setRootTag(view);
                    // invalidateAll runs last, once the fields, flags and tags are all in place,
                    // so the first scheduled bind sees a fully built object.
                    imageButton.invalidateAll();
                    return imageButton;
                }
                throw new IllegalArgumentException("The tag for list_item_club is invalid. Received: " + obj);
            case 259:
                if ("layout/list_item_club_cashier_transaction_0".equals(obj)) {
                    // Six slots, 0 through 5, are mapped and all are passed to the binding.
                    Object[] mapBindings3 = BindingUtils.mapBindings(component, view, 6, null, null);
                    AppCompatImageView appCompatImageView3 = (AppCompatImageView) mapBindings3[2];
                    ShapeableImageView shapeableImageView2 = (ShapeableImageView) mapBindings3[1];
                    MaterialTextView materialTextView6 = (MaterialTextView) mapBindings3[5];
                    MaterialTextView materialTextView7 = (MaterialTextView) mapBindings3[3];
                    MaterialTextView materialTextView8 = (MaterialTextView) mapBindings3[4];
                    ConstraintLayout constraintLayout3 = (ConstraintLayout) mapBindings3[0];
                    ClubMemberBinding3 clubMemberBinding = new ClubMemberBinding3(component, view, appCompatImageView3, shapeableImageView2, materialTextView6, materialTextView7, materialTextView8, constraintLayout3);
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
            case 261:
                if ("layout/list_item_club_global_0".equals(obj)) {
                    Object[] mapBindings5 = BindingUtils.mapBindings(component, view, 3, null, null);
                    TextView textView5 = (TextView) mapBindings5[2];
                    TextView textView6 = (TextView) mapBindings5[1];
                    ConstraintLayout constraintLayout4 = (ConstraintLayout) mapBindings5[0];
                    LobbyItemBinding lobbyItemBinding = new LobbyItemBinding(component, view, textView5, textView6, constraintLayout4);
                    lobbyItemBinding.mDirtyFlags = -1;
                    lobbyItemBinding.textView.setTag((Object) null);
                    lobbyItemBinding.subtitleView.setTag((Object) null);
                    lobbyItemBinding.rootLayout.setTag((Object) null);
                    lobbyItemBinding.setRootTag(view);
                    lobbyItemBinding.invalidateAll();
                    return lobbyItemBinding;
                }
                throw new IllegalArgumentException("The tag for list_item_club_global is invalid. Received: " + obj);
            case 263:
                if ("layout/list_item_club_member_0".equals(obj)) {
                    return new ClubMemberItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for list_item_club_member is invalid. Received: " + obj);
            case 274:
                if ("layout/list_item_game_data_member_0".equals(obj)) {
                    // Slot 8 is cast but not passed to the constructor, which takes the other nine
                    // mapped views.
                    Object[] mapBindings16 = BindingUtils.mapBindings(component, view, 10, null, PlayerRowBinding.sViewsWithIds);
                    CircleImageView circleImageView2 = (CircleImageView) mapBindings16[2];
                    AppCompatImageView appCompatImageView6 = (AppCompatImageView) mapBindings16[8];
                    AppCompatTextView appCompatTextView7 = (AppCompatTextView) mapBindings16[5];
                    AppCompatTextView appCompatTextView8 = (AppCompatTextView) mapBindings16[7];
                    AppCompatTextView appCompatTextView9 = (AppCompatTextView) mapBindings16[6];
                    ConstraintLayout constraintLayout7 = (ConstraintLayout) mapBindings16[0];
                    Guideline guideline = (Guideline) mapBindings16[1];
                    TextView textView11 = (TextView) mapBindings16[3];
                    AppCompatTextView appCompatTextView10 = (AppCompatTextView) mapBindings16[4];
                    LinearLayout linearLayout2 = (LinearLayout) mapBindings16[9];
                    PlayerRowBinding playerRowBinding = new PlayerRowBinding(component, view, circleImageView2, appCompatTextView7, appCompatTextView8, appCompatTextView9, constraintLayout7, guideline, textView11, appCompatTextView10, linearLayout2);
                    playerRowBinding.dirtyFlags = -1;
                    playerRowBinding.avatarView.setTag((Object) null);
                    playerRowBinding.nameView.setTag((Object) null);
                    playerRowBinding.levelView.setTag((Object) null);
                    playerRowBinding.infoView.setTag((Object) null);
                    playerRowBinding.rootLayout.setTag((Object) null);
                    // A Guideline is also cleared of its tag, as it is a bound field like the
                    // other views.
                    playerRowBinding.guideline.setTag((Object) null);
                    playerRowBinding.balanceView.setTag((Object) null);
                    playerRowBinding.statusView.setTag((Object) null);
                    playerRowBinding.setRootTag(view);
                    playerRowBinding.invalidateAll();
                    return playerRowBinding;
                }
                throw new IllegalArgumentException("The tag for list_item_game_data_member is invalid. Received: " + obj);
            case 284:
                if ("layout/list_item_hero_club_0".equals(obj)) {
                    return new MemberPopupBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for list_item_hero_club is invalid. Received: " + obj);
            case 288:
                if ("layout/list_item_hh_page_0".equals(obj)) {
                    Object[] mapBindings26 = BindingUtils.mapBindings(component, view, 4, null, null);
                    RecyclerView recyclerView = (RecyclerView) mapBindings26[3];
                    TextView textView15 = (TextView) mapBindings26[2];
                    TextView textView16 = (TextView) mapBindings26[1];
                    ResultsListBinding resultsListBinding = new ResultsListBinding(component, view, recyclerView, textView15, textView16);
                    resultsListBinding.mDirtyFlags = -1;
                    ((ConstraintLayout) mapBindings26[0]).setTag((Object) null);
                    resultsListBinding.recyclerView.setTag((Object) null);
                    resultsListBinding.emptyTitle.setTag((Object) null);
                    resultsListBinding.emptySubtitle.setTag((Object) null);
                    resultsListBinding.setRootTag(view);
                    resultsListBinding.invalidateAll();
                    return resultsListBinding;
                }
                throw new IllegalArgumentException("The tag for list_item_hh_page is invalid. Received: " + obj);
            case 289:
                if ("layout/list_item_hh_player_double_board_0".equals(obj)) {
                    // A non-null includes table makes mapBindings build nested bindings for
                    // included layouts, which is why slots 10 to 15 hold bindings rather than
                    // views.
                    Object[] mapBindings27 = BindingUtils.mapBindings(component, view, 21, HhCardStackBinding.sIncludes, HhCardStackBinding.sViewsWithIds);
                    MaterialTextView materialTextView12 = (MaterialTextView) mapBindings27[2];
                    TextView textView17 = (TextView) mapBindings27[18];
                    TextView textView18 = (TextView) mapBindings27[20];
                    ConstraintLayout constraintLayout11 = (ConstraintLayout) mapBindings27[4];
                    ConstraintLayout constraintLayout12 = (ConstraintLayout) mapBindings27[7];
                    View view55 = (View) mapBindings27[5];
                    View view56 = (View) mapBindings27[8];
                    Guideline guideline2 = (Guideline) mapBindings27[16];
                    Guideline guideline3 = (Guideline) mapBindings27[17];
                    Guideline guideline4 = (Guideline) mapBindings27[19];
                    View view57 = (View) mapBindings27[3];
                    // Included layouts come back as binding objects, so these slots are cast to
                    // binding types instead of view types.
                    ItemListBinding itemListBinding = (ItemListBinding) mapBindings27[10];
                    ItemListBinding itemListBinding2 = (ItemListBinding) mapBindings27[13];
                    ItemListBinding itemListBinding3 = (ItemListBinding) mapBindings27[15];
                    ItemListBinding itemListBinding4 = (ItemListBinding) mapBindings27[12];
                    LayoutBindingBase layoutBindingBase = (LayoutBindingBase) mapBindings27[14];
                    LayoutBindingBase layoutBindingBase2 = (LayoutBindingBase) mapBindings27[11];
                    TextView textView19 = (TextView) mapBindings27[6];
                    TextView textView20 = (TextView) mapBindings27[9];
                    TextView textView21 = (TextView) mapBindings27[1];
                    // Slots 18 and 20 and the Guidelines in 16, 17 and 19 are cast but not passed
                    // to this constructor.
                    HhCardStackBinding hhCardStackBinding = new HhCardStackBinding(component, view, materialTextView12, constraintLayout11, constraintLayout12, view55, view56, view57, itemListBinding, itemListBinding2, itemListBinding3, itemListBinding4, layoutBindingBase, layoutBindingBase2, textView19, textView20, textView21);
                    hhCardStackBinding.dirtyFlags = -1;
                    hhCardStackBinding.titleView.setTag((Object) null);
                    hhCardStackBinding.contentLayout.setTag((Object) null);
                    hhCardStackBinding.footerLayout.setTag((Object) null);
                    hhCardStackBinding.topDivider.setTag((Object) null);
                    hhCardStackBinding.middleDivider.setTag((Object) null);
                    hhCardStackBinding.bottomDivider.setTag((Object) null);
                    ((ConstraintLayout) mapBindings27[0]).setTag((Object) null);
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
                    BindingUtils bindingUtils5 = hhCardStackBinding.firstLayout;
                    if (bindingUtils5 != null) {
                        bindingUtils5.parentBinding = hhCardStackBinding;
                    }
                    BindingUtils bindingUtils6 = hhCardStackBinding.secondLayout;
                    if (bindingUtils6 != null) {
                        bindingUtils6.parentBinding = hhCardStackBinding;
                    }
                    // These text views are cleared after the include links, keeping the child
                    // links in place before the root tag and the invalidate.
                    hhCardStackBinding.firstView.setTag((Object) null);
                    hhCardStackBinding.secondView.setTag((Object) null);
                    hhCardStackBinding.thirdView.setTag((Object) null);
                    hhCardStackBinding.setRootTag(view);
                    hhCardStackBinding.invalidateAll();
                    return hhCardStackBinding;
                }
                throw new IllegalArgumentException("The tag for list_item_hh_player_double_board is invalid. Received: " + obj);
            case 290:
                if ("layout/list_item_hh_player_row_0".equals(obj)) {
                    // Eleven slots are mapped with includes; slots 7 to 9 hold nested bindings
                    // rather than views.
                    Object[] mapBindings28 = BindingUtils.mapBindings(component, view, 11, ComplexCardBinding.sIncludes, ComplexCardBinding.sViewsWithIds);
                    MaterialTextView materialTextView13 = (MaterialTextView) mapBindings28[6];
                    View view58 = (View) mapBindings28[4];
                    Guideline guideline5 = (Guideline) mapBindings28[10];
                    View view59 = (View) mapBindings28[2];
                    ItemListBinding itemListBinding5 = (ItemListBinding) mapBindings28[7];
                    ItemListBinding itemListBinding6 = (ItemListBinding) mapBindings28[9];
                    LayoutBindingBase layoutBindingBase3 = (LayoutBindingBase) mapBindings28[8];
                    TextView textView22 = (TextView) mapBindings28[5];
                    TextView textView23 = (TextView) mapBindings28[3];
                    ComplexCardBinding complexCardBinding = new ComplexCardBinding(component, view, materialTextView13, view58, view59, itemListBinding5, itemListBinding6, layoutBindingBase3, textView22, textView23);
                    complexCardBinding.dirtyFlags = -1;
                    complexCardBinding.titleView.setTag((Object) null);
                    complexCardBinding.dividerView.setTag((Object) null);
                    complexCardBinding.markerView.setTag((Object) null);
                    ((ConstraintLayout) mapBindings28[0]).setTag((Object) null);
                    ((ConstraintLayout) mapBindings28[1]).setTag((Object) null);
                    // Each nested binding is null-checked before it gets its parent link, as in
                    // the double-board layout.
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
                    complexCardBinding.nameView.setTag((Object) null);
                    complexCardBinding.scoreView.setTag((Object) null);
                    complexCardBinding.setRootTag(view);
                    complexCardBinding.invalidateAll();
                    return complexCardBinding;
                }
                throw new IllegalArgumentException("The tag for list_item_hh_player_row is invalid. Received: " + obj);
        }
    }
}
