/*
 * Turns a layout id and the tag found on an inflated root view into the matching binding object
 * for one block of layout ids. A single static method switches on the id. For any listed id, it
 * throws IllegalArgumentException unless the tag is the exact string expected for that layout.
 * Most cases then ask BindingUtils.mapBindings for an array of the layout's views and included
 * bindings, cast its slots by index and pass them to the binding's constructor. They then set the
 * dirty flags, clear tags, register the included bindings, attach the binding to the root and call
 * invalidateAll. A few cases hand the view straight to a constructor, and ids with no case give
 * null.
 */
package io.brivalia.client;

import databinding.ListItemAddManagerHeaderBindingImpl;
import databinding.ListItemAvatarBindingImpl;
import app.binding.BindingUtils;
import databinding.CardBinding;
import databinding.LayoutMemberPopupStatisticViewBindingImpl;
import databinding.LayoutMemberPopupStatisticWinningsBindingImpl;
import databinding.LayoutMemberRatingBindingImpl;
import databinding.LayoutMembersDownlineBindingImpl;
import databinding.LayoutMembersDownlineNewBindingImpl;
import databinding.LayoutNavbarBindingImpl;
import databinding.LayoutNavbarWithTitleBindingImpl;
import databinding.LayoutNetworkErrorBindingImpl;
import databinding.LayoutNetworkErrorNewBindingImpl;
import databinding.LayoutNetworkErrorOverlayBindingImpl;
import databinding.LayoutPlayerDlgSmallBindingImpl;
import databinding.LayoutReactionSelectorBindingImpl;
import databinding.LayoutRectangleTableTypeBindingImpl;
import databinding.LayoutRoundTabBindingImpl;
import databinding.LayoutSeatAvatarBindingImpl;
import databinding.LayoutSeatCardStackBindingImpl;
import databinding.LayoutSeatNamestackBindingImpl;
import databinding.LayoutSelfStickerSelectorBindingImpl;
import databinding.LayoutSocialNetworksBindingImpl;
import databinding.LayoutSpinnerBindingImpl;
import databinding.LayoutStickerAnimationDummiesBindingImpl;
import databinding.LayoutStickerAnimationDummyBinding;
import databinding.LayoutStickerAnimationDummyBindingImpl;
import databinding.LayoutTableCommonBindingImpl;
import databinding.LayoutTableListTypeBindingImpl;
import databinding.LayoutTableResultBindingImpl;
import databinding.LayoutTableResultItemBindingImpl;
import databinding.LayoutTableResultItemHeaderBindingImpl;
import databinding.LayoutTableToastBindingImpl;
import databinding.LayoutTechWorksBannerBindingImpl;
import databinding.LayoutTechWorksMainBindingImpl;
import databinding.LayoutTechWorksStubBindingImpl;
import databinding.LayoutTransactionTypesBindingImpl;
import databinding.LeagueClubsDetailsBindingImpl;
import databinding.LeagueManagementFragmentBindingImpl;
import databinding.LeavingClubListItemBindingImpl;
import databinding.ListItemActiveDateIntervalBindingImpl;
import databinding.ListItemAddManagerBindingImpl;
import databinding.ListItemAddNewTableTypeBindingImpl;
import databinding.ListItemAreaBindingImpl;
import databinding.StatisticRowBinding;
import databinding.StatisticSectionBinding;
import databinding.StatisticSummaryBinding;
import databinding.TableResultHeaderBinding;

import binding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import binding.ViewDataBinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.compose.runtime.j_2;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import de.hdodenhof.circleimageview.CircleImageView;
import io.supercharge.shimmerlayout.ShimmerLayout;

/**
 * Declares no fields and adds one static method, so it holds no state between calls and callers
 * need no setup or call order.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Builds the binding for layouts 201 to 250 after checking the root view's tag.
  public static ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId, Object tag) {
    // Ids inside the range with no case, such as 202, 206, 208, 211 to 213, 216, 217, 219, 221,
    // 223 to 225, 227, 229, 231 to 235, 237, 240, 242, 243, 246, 247 and 250, fall through to the
    // default and give null rather than an exception.
    switch(layoutId)
    {
      case  201: {
        // The check is done before any view is read, so a view inflated from another layout fails
        // here and never reaches the casts below. A null tag also fails, because equals on the
        // literal returns false for null, and the message then reads "Received: null".
        if (!"layout/layout_member_popup_statistic_view_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_member_popup_statistic_view is invalid. Received: " + tag);
        }
        Object includes = LayoutMemberPopupStatisticViewBindingImpl.sIncludes;
        // The count 10 is one more than the highest slot read below, 9. Slot 0 is the root, and
        // the other slots hold included statistic bindings, which is why this call gets the
        // includes table. If the layout gains a view, this count and the casts must change
        // together.
        Object[] boundViews = BindingUtils.mapBindings(component, view, 10, LayoutMemberPopupStatisticViewBindingImpl.sIncludes, LayoutMemberPopupStatisticViewBindingImpl.sViewsWithIds);
        View plainView = (View) boundViews[9];
        StatisticRowBinding rowAt8 = (StatisticRowBinding) boundViews[8];
        StatisticRowBinding rowAt3 = (StatisticRowBinding) boundViews[3];
        StatisticSectionBinding sectionAt6 = (StatisticSectionBinding) boundViews[6];
        StatisticRowBinding rowAt5 = (StatisticRowBinding) boundViews[5];
        StatisticRowBinding rowAt4 = (StatisticRowBinding) boundViews[4];
        StatisticSummaryBinding summaryAt2 = (StatisticSummaryBinding) boundViews[2];
        StatisticRowBinding rowAt7 = (StatisticRowBinding) boundViews[7];
        StatisticRowBinding rowAt1 = (StatisticRowBinding) boundViews[1];
        // Arguments go to the constructor in the order 8, 3, 6, 5, 4, 2, 7, 1, not in slot order.
        // The constructor's parameter order alone decides which field each slot lands in, so
        // reordering these arguments would silently swap rows.
        LayoutMemberPopupStatisticViewBindingImpl binding = new LayoutMemberPopupStatisticViewBindingImpl(component, view, rowAt8, rowAt3, sectionAt6, rowAt5, rowAt4, summaryAt2, rowAt7, rowAt1);
        // -1L has all 64 bits set, so every flag in the dirty word starts out raised before the
        // first bind.
        binding.mDirtyFlags = -1L;
        ((ConstraintLayout) boundViews[0]).setTag(null);
        // Each included binding is registered only when its field is non-null, so a missing
        // include is skipped rather than causing a NullPointerException. The same guard repeats
        // for every row, the section and the summary below.
        ViewDataBinding firstRow = binding.statisticRow1;
        if (firstRow != null) {
          binding.setContainedBinding(firstRow);
        }
        ViewDataBinding secondRow = binding.statisticRow2;
        if (secondRow != null) {
          binding.setContainedBinding(secondRow);
        }
        ViewDataBinding section = binding.statisticSection;
        if (section != null) {
          binding.setContainedBinding(section);
        }
        ViewDataBinding thirdRow = binding.statisticRow3;
        if (thirdRow != null) {
          binding.setContainedBinding(thirdRow);
        }
        ViewDataBinding fourthRow = binding.statisticRow4;
        if (fourthRow != null) {
          binding.setContainedBinding(fourthRow);
        }
        ViewDataBinding summary = binding.statisticSummary;
        if (summary != null) {
          binding.setContainedBinding(summary);
        }
        ViewDataBinding fifthRow = binding.statisticRow5;
        if (fifthRow != null) {
          binding.setContainedBinding(fifthRow);
        }
        ViewDataBinding sixthRow = binding.statisticRow6;
        if (sixthRow != null) {
          binding.setContainedBinding(sixthRow);
        }
        // The binding is attached to the root only after every included binding is registered and
        // the tags are cleared, so it is complete when it becomes reachable from the view.
        binding.setRootTag(view);
        // Runs last, after the flags are set and the children are registered, so the first pass
        // covers the whole tree.
        binding.invalidateAll();
        return binding;
      }
      case  203: {
        if (!"layout/layout_member_rating_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_member_rating is invalid. Received: " + tag);
        }
        Object viewsWithIds = LayoutMemberRatingBindingImpl.sViewsWithIds;
        // No includes table is passed here, only the ids table, and four slots (0 to 3) are read.
        Object[] boundViews = BindingUtils.mapBindings(component, view, 4, null, LayoutMemberRatingBindingImpl.sViewsWithIds);
        AppCompatImageView iconAt2 = (AppCompatImageView) boundViews[2];
        AppCompatCheckedTextView checkedTextAt1 = (AppCompatCheckedTextView) boundViews[1];
        AppCompatCheckedTextView checkedTextAt3 = (AppCompatCheckedTextView) boundViews[3];
        ConstraintLayout rootLayout = (ConstraintLayout) boundViews[0];
        // The constructor takes only slots 1 and 0. The icon in slot 2 and the checked text in
        // slot 3 are still cast, so a view of the wrong class in either slot throws
        // ClassCastException here.
        LayoutMemberRatingBindingImpl binding = new LayoutMemberRatingBindingImpl(component, view, checkedTextAt1, rootLayout);
        // Same all-bits-set start as the other cases. The tags of the two views the binding holds
        // are then cleared through its own fields rather than the array.
        binding.mDirtyFlags = -1L;
        ((AppCompatCheckedTextView) binding.checkedText).setTag(null);
        ((ConstraintLayout) binding.rootLayout).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case  204: {
        if (!"layout/layout_members_downline_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_members_downline is invalid. Received: " + tag);
        }
        Object includes = LayoutMembersDownlineBindingImpl.sIncludes;
        // This layout passes the includes table but no ids table, and slots 1 to 5 each hold an
        // included statistic row binding.
        Object[] boundViews = BindingUtils.mapBindings(component, view, 6, LayoutMembersDownlineBindingImpl.sIncludes, null);
        StatisticRowBinding rowAt5 = (StatisticRowBinding) boundViews[5];
        StatisticRowBinding rowAt2 = (StatisticRowBinding) boundViews[2];
        StatisticRowBinding rowAt3 = (StatisticRowBinding) boundViews[3];
        StatisticRowBinding rowAt4 = (StatisticRowBinding) boundViews[4];
        StatisticRowBinding rowAt1 = (StatisticRowBinding) boundViews[1];
        // The rows go to the constructor in the order 5, 2, 3, 4, 1, so it is the constructor, not
        // the slot number, that maps them to statisticRow1 to statisticRow5.
        LayoutMembersDownlineBindingImpl binding = new LayoutMembersDownlineBindingImpl(component, view, rowAt5, rowAt2, rowAt3, rowAt4, rowAt1);
        binding.mDirtyFlags = -1L;
        ((ConstraintLayout) boundViews[0]).setTag(null);
        // All five rows are registered in field order, first to fifth, each guarded against null.
        ViewDataBinding firstRow = binding.statisticRow1;
        if (firstRow != null) {
          binding.setContainedBinding(firstRow);
        }
        ViewDataBinding secondRow = binding.statisticRow2;
        if (secondRow != null) {
          binding.setContainedBinding(secondRow);
        }
        ViewDataBinding thirdRow = binding.statisticRow3;
        if (thirdRow != null) {
          binding.setContainedBinding(thirdRow);
        }
        ViewDataBinding fourthRow = binding.statisticRow4;
        if (fourthRow != null) {
          binding.setContainedBinding(fourthRow);
        }
        ViewDataBinding fifthRow = binding.statisticRow5;
        if (fifthRow != null) {
          binding.setContainedBinding(fifthRow);
        }
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case  205: {
        if (!"layout/layout_members_downline_new_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_members_downline_new is invalid. Received: " + tag);
        }
        Object includes = LayoutMembersDownlineNewBindingImpl.sIncludes;
        // The count 7 covers slot 0, three shimmer layouts in slots 1 to 3 and three included
        // bindings in slots 4 to 6.
        Object[] boundViews = BindingUtils.mapBindings(component, view, 7, LayoutMembersDownlineNewBindingImpl.sIncludes, null);
        ShimmerLayout shimmerAt3 = (ShimmerLayout) boundViews[3];
        ShimmerLayout shimmerAt1 = (ShimmerLayout) boundViews[1];
        ShimmerLayout shimmerAt2 = (ShimmerLayout) boundViews[2];
        StatisticSectionBinding sectionAt6 = (StatisticSectionBinding) boundViews[6];
        StatisticRowBinding rowAt4 = (StatisticRowBinding) boundViews[4];
        StatisticSummaryBinding summaryAt5 = (StatisticSummaryBinding) boundViews[5];
        // The shimmers go in as 3, 1, 2, so which of them becomes firstShimmer depends on the
        // constructor's parameter order.
        LayoutMembersDownlineNewBindingImpl binding = new LayoutMembersDownlineNewBindingImpl(component, view, shimmerAt3, shimmerAt1, shimmerAt2, sectionAt6, rowAt4, summaryAt5);
        binding.mDirtyFlags = -1L;
        // The tag is cleared on each shimmer and on the root before the section, row and summary
        // bindings are registered.
        binding.firstShimmer.setTag(null);
        ((ConstraintLayout) boundViews[0]).setTag(null);
        binding.secondShimmer.setTag(null);
        binding.thirdShimmer.setTag(null);
        ViewDataBinding section = binding.statisticSection;
        if (section != null) {
          binding.setContainedBinding(section);
        }
        ViewDataBinding row = binding.statisticRow;
        if (row != null) {
          binding.setContainedBinding(row);
        }
        ViewDataBinding summary = binding.statisticSummary;
        if (summary != null) {
          binding.setContainedBinding(summary);
        }
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case  207: {
        // This case does no mapping here: a matching tag goes straight to the constructor, and any
        // other tag falls through to the throw below.
        if ("layout/layout_navbar_0".equals(tag)) {
          return new   LayoutNavbarBindingImpl (component, view);
        }
        // Reached only when the tag check above fails, so the id is known but the view is not this
        // layout.
        throw new IllegalArgumentException("The tag for layout_navbar is invalid. Received: " + tag);
      }
      case  209: {
        if ("layout/layout_navbar_with_title_0".equals(tag)) {
          // Same shape as the navbar case: the constructor gets the view directly when the tag
          // matches.
          return new   LayoutNavbarWithTitleBindingImpl (component, view);
        }
        throw new IllegalArgumentException("The tag for layout_navbar_with_title is invalid. Received: " + tag);
      }
      case  210: {
        if ("layout/layout_network_error_0".equals(tag)) {
          // Also builds straight from the view once the exact tag string matches.
          return new   LayoutNetworkErrorBindingImpl (component, view);
        }
        throw new IllegalArgumentException("The tag for layout_network_error is invalid. Received: " + tag);
      }
      case  214: {
        if ("layout/layout_player_dlg_small_0".equals(tag)) {
          // The binding is made directly from the component and view with no slot array.
          return new   LayoutPlayerDlgSmallBindingImpl (component, view);
        }
        throw new IllegalArgumentException("The tag for layout_player_dlg_small is invalid. Received: " + tag);
      }
      case  215: {
        if (!"layout/layout_reaction_selector_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_reaction_selector is invalid. Received: " + tag);
        }
        Object viewsWithIds = LayoutReactionSelectorBindingImpl.sViewsWithIds;
        // This case wraps the root in a one-element View array and passes that to the constructor.
        // It does no mapping or flag setup here, unlike the mapped cases.
        return new   LayoutReactionSelectorBindingImpl (component, new View   [] {view});
      }
      case  218: {
        if (!"layout/layout_round_tab_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_round_tab is invalid. Received: " + tag);
        }
        Object viewsWithIds = LayoutRoundTabBindingImpl.sViewsWithIds;
        // Three slots, 0 to 2, are read. Slot 0 is cast to LinearLayout below, so the root of this
        // layout must be a LinearLayout or the cast fails.
        Object[] boundViews = BindingUtils.mapBindings(component, view, 3, null, LayoutRoundTabBindingImpl.sViewsWithIds);
        AppCompatImageView iconAt1 = (AppCompatImageView) boundViews[1];
        TextView textAt2 = (TextView) boundViews[2];
        // The constructor receives the int 0 instead of the views read above, so the icon and text
        // are only cast to check their class.
        LayoutRoundTabBindingImpl binding = new LayoutRoundTabBindingImpl(component, view, 0);
        binding.mDirtyFlags = -1L;
        ((LinearLayout) boundViews[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case  220: {
        if (!"layout/layout_seat_card_stack_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_seat_card_stack is invalid. Received: " + tag);
        }
        Object includes = LayoutSeatCardStackBindingImpl.sIncludes;
        // Slot 0 is the root, and slots 1 to 6 are six included card bindings. The root is passed
        // to the constructor and reached later as cardStackLayout.
        Object[] boundViews = BindingUtils.mapBindings(component, view, 7, LayoutSeatCardStackBindingImpl.sIncludes, null);
        ConstraintLayout rootLayout = (ConstraintLayout) boundViews[0];
        CardBinding cardAt1 = (CardBinding) boundViews[1];
        CardBinding cardAt2 = (CardBinding) boundViews[2];
        CardBinding cardAt3 = (CardBinding) boundViews[3];
        CardBinding cardAt4 = (CardBinding) boundViews[4];
        CardBinding cardAt5 = (CardBinding) boundViews[5];
        CardBinding cardAt6 = (CardBinding) boundViews[6];
        // Here the arguments follow slot order 0 to 6, so the card in slot 1 goes in first.
        LayoutSeatCardStackBindingImpl binding = new LayoutSeatCardStackBindingImpl(component, view, rootLayout, cardAt1, cardAt2, cardAt3, cardAt4, cardAt5, cardAt6);
        binding.mDirtyFlags = -1L;
        // The root's tag is cleared through the field that holds it. Then the six cards are
        // registered one by one, each skipped if null.
        binding.cardStackLayout.setTag(null);
        ViewDataBinding firstCard = binding.card1;
        if (firstCard != null) {
          binding.setContainedBinding(firstCard);
        }
        ViewDataBinding secondCard = binding.card2;
        if (secondCard != null) {
          binding.setContainedBinding(secondCard);
        }
        ViewDataBinding thirdCard = binding.card3;
        if (thirdCard != null) {
          binding.setContainedBinding(thirdCard);
        }
        ViewDataBinding fourthCard = binding.card4;
        if (fourthCard != null) {
          binding.setContainedBinding(fourthCard);
        }
        ViewDataBinding fifthCard = binding.card5;
        if (fifthCard != null) {
          binding.setContainedBinding(fifthCard);
        }
        ViewDataBinding sixthCard = binding.card6;
        if (sixthCard != null) {
          binding.setContainedBinding(sixthCard);
        }
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case  222: {
        if ("layout/layout_self_sticker_selector_0".equals(tag)) {
          // Builds straight from the view when the tag matches, otherwise throws below.
          return new   LayoutSelfStickerSelectorBindingImpl (component, view);
        }
        throw new IllegalArgumentException("The tag for layout_self_sticker_selector is invalid. Received: " + tag);
      }
      case  226: {
        if (!"layout/layout_spinner_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_spinner is invalid. Received: " + tag);
        }
        Object viewsWithIds = LayoutSpinnerBindingImpl.sViewsWithIds;
        // Only two slots: the root in slot 0 and a text view in slot 1. Only the root is passed to
        // the constructor, and its tag is cleared through spinnerLayout.
        Object[] boundViews = BindingUtils.mapBindings(component, view, 2, null, LayoutSpinnerBindingImpl.sViewsWithIds);
        ConstraintLayout rootLayout = (ConstraintLayout) boundViews[0];
        AppCompatTextView textAt1 = (AppCompatTextView) boundViews[1];
        LayoutSpinnerBindingImpl binding = new LayoutSpinnerBindingImpl(component, view, rootLayout);
        binding.mDirtyFlags = -1L;
        ((ConstraintLayout) binding.spinnerLayout).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case  228: {
        if (!"layout/layout_sticker_animation_dummies_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_sticker_animation_dummies is invalid. Received: " + tag);
        }
        Object includes = LayoutStickerAnimationDummiesBindingImpl.sIncludes;
        // Ten slots are mapped: slot 0 is the root and slots 1 to 9 each hold an included sticker
        // dummy binding.
        Object[] boundViews = BindingUtils.mapBindings(component, view, 10, LayoutStickerAnimationDummiesBindingImpl.sIncludes, null);
        LayoutStickerAnimationDummyBinding dummyAt1 = (LayoutStickerAnimationDummyBinding) boundViews[1];
        LayoutStickerAnimationDummyBinding dummyAt2 = (LayoutStickerAnimationDummyBinding) boundViews[2];
        LayoutStickerAnimationDummyBinding dummyAt3 = (LayoutStickerAnimationDummyBinding) boundViews[3];
        LayoutStickerAnimationDummyBinding dummyAt4 = (LayoutStickerAnimationDummyBinding) boundViews[4];
        LayoutStickerAnimationDummyBinding dummyAt5 = (LayoutStickerAnimationDummyBinding) boundViews[5];
        LayoutStickerAnimationDummyBinding dummyAt6 = (LayoutStickerAnimationDummyBinding) boundViews[6];
        LayoutStickerAnimationDummyBinding dummyAt7 = (LayoutStickerAnimationDummyBinding) boundViews[7];
        LayoutStickerAnimationDummyBinding dummyAt8 = (LayoutStickerAnimationDummyBinding) boundViews[8];
        LayoutStickerAnimationDummyBinding dummyAt9 = (LayoutStickerAnimationDummyBinding) boundViews[9];
        // The nine dummies are passed in slot order, 1 to 9.
        LayoutStickerAnimationDummiesBindingImpl binding = new LayoutStickerAnimationDummiesBindingImpl(component, view, dummyAt1, dummyAt2, dummyAt3, dummyAt4, dummyAt5, dummyAt6, dummyAt7, dummyAt8, dummyAt9);
        binding.mDirtyFlags = -1L;
        // The nine dummies are registered in order, each guarded against null. Unlike most other
        // cases, the root's tag is cleared only after all of them are registered.
        ViewDataBinding firstDummy = binding.dummy1;
        if (firstDummy != null) {
          binding.setContainedBinding(firstDummy);
        }
        ViewDataBinding secondDummy = binding.dummy2;
        if (secondDummy != null) {
          binding.setContainedBinding(secondDummy);
        }
        ViewDataBinding thirdDummy = binding.dummy3;
        if (thirdDummy != null) {
          binding.setContainedBinding(thirdDummy);
        }
        ViewDataBinding fourthDummy = binding.dummy4;
        if (fourthDummy != null) {
          binding.setContainedBinding(fourthDummy);
        }
        ViewDataBinding fifthDummy = binding.dummy5;
        if (fifthDummy != null) {
          binding.setContainedBinding(fifthDummy);
        }
        ViewDataBinding sixthDummy = binding.dummy6;
        if (sixthDummy != null) {
          binding.setContainedBinding(sixthDummy);
        }
        ViewDataBinding seventhDummy = binding.dummy7;
        if (seventhDummy != null) {
          binding.setContainedBinding(seventhDummy);
        }
        ViewDataBinding eighthDummy = binding.dummy8;
        if (eighthDummy != null) {
          binding.setContainedBinding(eighthDummy);
        }
        ViewDataBinding ninthDummy = binding.dummy9;
        if (ninthDummy != null) {
          binding.setContainedBinding(ninthDummy);
        }
        ((FrameLayout) boundViews[0]).setTag(null);
        // By here the root's tag has been cleared, so setRootTag puts this binding on the root in
        // its place.
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case  230: {
        if (!"layout/layout_table_common_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_table_common is invalid. Received: " + tag);
        }
        Object viewsWithIds = LayoutTableCommonBindingImpl.sViewsWithIds;
        // Like the reaction selector case, the root is wrapped in a one-element array and handed
        // to the constructor with no mapping here.
        return new   LayoutTableCommonBindingImpl (component, new View   [] {view});
      }
      case  236: {
        if (!"layout/layout_table_toast_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_table_toast is invalid. Received: " + tag);
        }
        Object viewsWithIds = LayoutTableToastBindingImpl.sViewsWithIds;
        // Four slots are read: a text in slot 3, a nested ConstraintLayout in slot 1 and a text in
        // slot 2, with the root in slot 0. The root is cast to MaterialCardView when its tag is
        // cleared below.
        Object[] boundViews = BindingUtils.mapBindings(component, view, 4, null, LayoutTableToastBindingImpl.sViewsWithIds);
        TextView textAt3 = (TextView) boundViews[3];
        ConstraintLayout layoutAt1 = (ConstraintLayout) boundViews[1];
        TextView textAt2 = (TextView) boundViews[2];
        // As in the round tab case, the constructor gets 0, and only the casts above check that
        // each slot holds the expected class.
        LayoutTableToastBindingImpl binding = new LayoutTableToastBindingImpl(component, view, 0);
        binding.mDirtyFlags = -1L;
        ((MaterialCardView) boundViews[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case  238: {
        if (!"layout/layout_tech_works_main_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_tech_works_main is invalid. Received: " + tag);
        }
        Object viewsWithIds = LayoutTechWorksMainBindingImpl.sViewsWithIds;
        // Slots 1 to 4 hold two texts and two buttons, and the root is cast to LinearLayoutCompat
        // below.
        Object[] boundViews = BindingUtils.mapBindings(component, view, 5, null, LayoutTechWorksMainBindingImpl.sViewsWithIds);
        MaterialButton buttonAt4 = (MaterialButton) boundViews[4];
        MaterialButton buttonAt3 = (MaterialButton) boundViews[3];
        TextView textAt1 = (TextView) boundViews[1];
        TextView textAt2 = (TextView) boundViews[2];
        // Slots 4, 3 and 1 are passed. The text in slot 2 is cast but not handed over.
        LayoutTechWorksMainBindingImpl binding = new LayoutTechWorksMainBindingImpl(component, view, buttonAt4, buttonAt3, textAt1);
        binding.mDirtyFlags = -1L;
        ((LinearLayoutCompat) boundViews[0]).setTag(null);
        // Of the children, only the title text's tag is cleared, through the binding's field.
        binding.titleText.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case  239: {
        if (!"layout/layout_tech_works_stub_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_tech_works_stub is invalid. Received: " + tag);
        }
        Object viewsWithIds = LayoutTechWorksStubBindingImpl.sViewsWithIds;
        // Five slots: the root, an image in slot 3 and texts in slots 1, 2 and 4.
        Object[] boundViews = BindingUtils.mapBindings(component, view, 5, null, LayoutTechWorksStubBindingImpl.sViewsWithIds);
        ImageView imageAt3 = (ImageView) boundViews[3];
        TextView textAt1 = (TextView) boundViews[1];
        TextView textAt2 = (TextView) boundViews[2];
        TextView textAt4 = (TextView) boundViews[4];
        // Only texts 1 and 2 go to the constructor. Their tags are cleared just below as titleText
        // and messageText.
        LayoutTechWorksStubBindingImpl binding = new LayoutTechWorksStubBindingImpl(component, view, textAt1, textAt2);
        binding.mDirtyFlags = -1L;
        ((LinearLayoutCompat) boundViews[0]).setTag(null);
        binding.titleText.setTag(null);
        binding.messageText.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case  241: {
        if (!"layout/layout_transaction_types_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_transaction_types is invalid. Received: " + tag);
        }
        // Neither an includes table nor an ids table is passed, and five slots are read.
        Object[] boundViews = BindingUtils.mapBindings(component, view, 5, null, null);
        AppCompatTextView textAt1 = (AppCompatTextView) boundViews[1];
        AppCompatTextView textAt4 = (AppCompatTextView) boundViews[4];
        AppCompatTextView textAt2 = (AppCompatTextView) boundViews[2];
        AppCompatTextView textAt3 = (AppCompatTextView) boundViews[3];
        // The texts are passed in the order 1, 4, 2, 3. Which field each becomes, such as
        // firstTypeText, follows the constructor's parameter order, not the slot number.
        LayoutTransactionTypesBindingImpl binding = new LayoutTransactionTypesBindingImpl(component, view, textAt1, textAt4, textAt2, textAt3);
        binding.mDirtyFlags = -1L;
        // All four text tags are cleared before the root's tag, and only then is the binding
        // attached.
        binding.firstTypeText.setTag(null);
        binding.secondTypeText.setTag(null);
        binding.thirdTypeText.setTag(null);
        binding.fourthTypeText.setTag(null);
        ((LinearLayout) boundViews[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case  244: {
        if (!"layout/leaving_club_list_item_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for leaving_club_list_item is invalid. Received: " + tag);
        }
        // No tables are passed. Five slots are read, with the root in slot 0 also passed to the
        // constructor.
        Object[] boundViews = BindingUtils.mapBindings(component, view, 5, null, null);
        TextView textAt3 = (TextView) boundViews[3];
        TextView textAt1 = (TextView) boundViews[1];
        ImageView imageAt2 = (ImageView) boundViews[2];
        AppCompatImageView iconAt4 = (AppCompatImageView) boundViews[4];
        ConstraintLayout rootLayout = (ConstraintLayout) boundViews[0];
        // Argument order 3, 1, 2, 4, 0. The five tags are then cleared through the binding's own
        // fields, including itemLayout for the root.
        LeavingClubListItemBindingImpl binding = new LeavingClubListItemBindingImpl(component, view, textAt3, textAt1, imageAt2, iconAt4, rootLayout);
        binding.mDirtyFlags = -1L;
        binding.detailText.setTag(null);
        binding.nameText.setTag(null);
        binding.clubImage.setTag(null);
        binding.statusIcon.setTag(null);
        binding.itemLayout.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case  245: {
        if (!"layout/list_item_active_date_interval_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for list_item_active_date_interval is invalid. Received: " + tag);
        }
        Object viewsWithIds = ListItemActiveDateIntervalBindingImpl.sViewsWithIds;
        // Three slots: a text in slot 1, an icon in slot 2 and the root in slot 0. Only the text
        // is passed on.
        Object[] boundViews = BindingUtils.mapBindings(component, view, 3, null, ListItemActiveDateIntervalBindingImpl.sViewsWithIds);
        AppCompatTextView textAt1 = (AppCompatTextView) boundViews[1];
        AppCompatImageView iconAt2 = (AppCompatImageView) boundViews[2];
        ListItemActiveDateIntervalBindingImpl binding = new ListItemActiveDateIntervalBindingImpl(component, view, textAt1);
        binding.mDirtyFlags = -1L;
        // The text's tag is cleared through intervalText, and the root's through the array.
        binding.intervalText.setTag(null);
        ((ConstraintLayout) boundViews[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case  248: {
        if (!"layout/list_item_add_new_table_type_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for list_item_add_new_table_type is invalid. Received: " + tag);
        }
        Object viewsWithIds = ListItemAddNewTableTypeBindingImpl.sViewsWithIds;
        // Eight slots, 0 to 7. Slot 7, a nested ConstraintLayout, is cast but not passed to the
        // constructor.
        Object[] boundViews = BindingUtils.mapBindings(component, view, 8, null, ListItemAddNewTableTypeBindingImpl.sViewsWithIds);
        ConstraintLayout rootLayout = (ConstraintLayout) boundViews[0];
        CardView cardAt1 = (CardView) boundViews[1];
        ConstraintLayout layoutAt7 = (ConstraintLayout) boundViews[7];
        ImageView imageAt6 = (ImageView) boundViews[6];
        TextView textAt3 = (TextView) boundViews[3];
        TextView textAt5 = (TextView) boundViews[5];
        TextView textAt4 = (TextView) boundViews[4];
        TextView textAt2 = (TextView) boundViews[2];
        // The texts are passed in the order 3, 5, 4, 2 after the root, the card in slot 1 and the
        // image in slot 6. firstText to fourthText therefore get whatever the constructor assigns
        // from that order.
        ListItemAddNewTableTypeBindingImpl binding = new ListItemAddNewTableTypeBindingImpl(component, view, rootLayout, cardAt1, imageAt6, textAt3, textAt5, textAt4, textAt2);
        binding.mDirtyFlags = -1L;
        // The tags of all seven views the binding holds are cleared here through its fields,
        // before the binding is attached.
        binding.itemLayout.setTag(null);
        ((CardView) binding.tableCard).setTag(null);
        ((ImageView) binding.tableImage).setTag(null);
        ((TextView) binding.firstText).setTag(null);
        ((TextView) binding.secondText).setTag(null);
        ((TextView) binding.thirdText).setTag(null);
        ((TextView) binding.fourthText).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case  249: {
        if (!"layout/list_item_area_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for list_item_area is invalid. Received: " + tag);
        }
        // No tables. Three slots are read: two texts and the root.
        Object[] boundViews = BindingUtils.mapBindings(component, view, 3, null, null);
        TextView textAt2 = (TextView) boundViews[2];
        TextView textAt1 = (TextView) boundViews[1];
        // The text in slot 2 is passed before the text in slot 1. The tags cleared below via
        // valueText and nameText follow that assignment.
        ListItemAreaBindingImpl binding = new ListItemAreaBindingImpl(component, view, textAt2, textAt1);
        binding.mDirtyFlags = -1L;
        binding.valueText.setTag(null);
        ((TextView) binding.nameText).setTag(null);
        ((ConstraintLayout) boundViews[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      // Any id outside these cases, including gaps inside the range, gives null without checking
      // the tag.
      default:
        return null;
    }
  }
}
