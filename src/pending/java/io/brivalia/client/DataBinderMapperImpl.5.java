/*
 * Turns an inflated view and its layout tag into the matching binding object. The static method
 * switches on a layout id and checks that the tag equals the expected "layout/<name>_0" string. It
 * then either hands the raw view to a two-argument binding constructor, or first splits the view
 * tree with BindingUtils.mapBindings into an Object[] of views and included bindings. In that
 * longer path it builds the binding, sets all dirty bits, clears view tags, links each non-null
 * included binding back through containingBinding, sets the root tag and calls invalidateAll, in
 * that order. A wrong tag throws IllegalArgumentException, and an id with no case returns null.
 */
package io.brivalia.client;

import app.ui.binding.ToggleIconBinding3;
import app.ui.binding.LayoutClubDescBindingImpl;
import app.ui.binding.LayoutClubDetailsStatisticBlockItemBindingImpl;
import app.ui.binding.LayoutClubDetailsStatisticItemBindingImpl;
import app.ui.binding.LayoutClubHasFrozenBindingImpl;
import app.ui.binding.LayoutMelvaRioMemberDetailsOptionsBindingImpl;
import app.ui.binding.LayoutMelvaRioMemberDetailsStatsBindingImpl;
import app.ui.binding.LayoutMelvarioMemberSortingPopupMenuBindingImpl;
import app.ui.binding.LayoutCombinationBindingImpl;
import app.ui.binding.LayoutDeleteTableBindingImpl;
import app.ui.binding.LayoutDeletetournamentBindingImpl;
import app.ui.binding.LayoutDiamondsBindingImpl;
import app.ui.binding.LayoutFilterBindingImpl;
import app.ui.binding.FilterSeekbarBinding;
import app.ui.binding.TextSizeBinding;
import app.ui.binding.LayoutHandHistoryBindingImpl;
import app.ui.binding.LayoutHandHistorySkeleton2BindingImpl;
import app.ui.binding.LayoutHandHistorySkeleton4BindingImpl;
import app.ui.binding.LayoutHandHistorySkeleton5BindingImpl;
import app.ui.binding.LayoutHandHistorySkeleton6BindingImpl;
import app.ui.binding.LayoutHeroSeatBindingImpl;
import app.ui.binding.LayoutHeroSeatNamestackBindingImpl;
import app.ui.binding.LayoutHhCardBindingImpl;
import app.ui.binding.LayoutHhCardStackBindingImpl;
import app.ui.binding.LayoutHhSkeletonTableCardsBindingImpl;
import app.ui.binding.LayoutImageAnimationDummyBindingImpl;
import app.ui.binding.LayoutInsuranceButtonBindingImpl;
import app.ui.binding.LayoutLobbyAddNewTableBindingImpl;
import app.ui.binding.LayoutLobbyMenuBindingImpl;
import app.ui.binding.LayoutManagerGroupMemberViewBindingImpl;
import app.ui.binding.LayoutManagerStatisticsChipsItemBindingImpl;
import app.ui.binding.LayoutManagerStatisticsInfoBindingImpl;
import app.ui.binding.LayoutManagerStatisticsPlayerItemBindingImpl;
import app.ui.binding.LayoutManagerStatisticsTableItemBindingImpl;
import app.ui.binding.LayoutMemberBalanceBindingImpl;
import app.ui.binding.LayoutMemberDetailsBalanceBindingImpl;
import app.ui.binding.LayoutMemberDetailsOptionsBindingImpl;
import app.ui.binding.LayoutMemberDetailsOptionsItemBindingImpl;
import app.ui.binding.LayoutMemberDetailsPokerStatsViewBindingImpl;
import app.ui.binding.LayoutMemberDetailsPopupMemberViewBindingImpl;
import app.ui.binding.LayoutMemberDetailsPopupStatisticHandsBindingImpl;
import app.ui.binding.LayoutMemberDetailsRatingBindingImpl;
import app.ui.binding.LayoutMemberDetailsStatisticsViewBindingImpl;
import app.ui.binding.LayoutMemberPopupMemberViewBindingImpl;
import app.ui.binding.LayoutMemberPopupStatisticHandsBindingImpl;
import app.ui.binding.LayoutMemberPopupStatisticRakeBindingImpl;
import android.view.View;
import androidx.compose.runtime.j_2;

import app.binding.BaseUrlProvider;
import androidx.databinding.DataBindingComponent;
import app.binding.BindingUtils;

/**
 * Adds only a static factory to BaseUrlProvider and declares no fields, so the method's result
 * depends on its arguments alone.
 */
public class DataBinderMapperImpl extends BaseUrlProvider {

  /** Creates the binding for the layouts with ids 151 to 200 after checking the root view's tag. */
  public static BindingUtils internalGetViewDataBinding0(DataBindingComponent bindingComponent, View view,
                                                         int localizedLayoutId, Object tag) {
    // Only the listed ids are handled; an id with no case label here, such as 153 or 189, skips
    // every branch and reaches the null return at the end.
    switch (localizedLayoutId) {
      // mapBindings is asked for 3 slots, with no includes table and this class's viewsWithIds
      // table. Slot 0 is cast to the ConstraintLayout root and slot 1 to the text view passed to
      // the constructor; slot 2 is not read in this case.
      case 152: {
        // Calling equals on the constant keeps a null tag from throwing NullPointerException; a
        // null tag just fails the check and reaches the IllegalArgumentException below.
        if ("layout/layout_club_details_statistic_block_item_0".equals(tag)) {
          Object[] bindings = BindingUtils.mapBindings(bindingComponent, view, 3, null, LayoutClubDetailsStatisticBlockItemBindingImpl.viewsWithIds);
          // The cast must match the view type the layout really has at slot 1, or a
          // ClassCastException is thrown here before any setup runs.
          LayoutClubDetailsStatisticBlockItemBindingImpl _boundary = new LayoutClubDetailsStatisticBlockItemBindingImpl(bindingComponent, view, (androidx.appcompat.widget.AppCompatTextView) bindings[1]
          );
          // -1L has all 64 bits set, so every tracked field counts as changed on the first binding
          // pass.
          _boundary.dirtyFlags = -1L;
          ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
          // Once slot 1 is held in the textView field, its tag is set to null. The order of these
          // clears among themselves does not matter: case 154 clears the same two views in the
          // opposite order.
          _boundary.textView.setTag(null);
          // Placed after all the setTag(null) calls, so none of those clears can undo what
          // setRootTag stores on the view.
          _boundary.setRootTag(view);
          // Comes last, after the fields, flags and root tag are in place, so whatever it starts
          // works on a fully built binding.
          _boundary.invalidateAll();
          // Only a fully set-up binding leaves this case; any other outcome is the exception
          // below.
          return _boundary;
        }
        // Reached when the id matches but the tag does not, for example a tag from another layout
        // or a null tag. String concatenation prints a null tag as "null" in the message.
        throw new IllegalArgumentException("The tag for layout_club_details_statistic_block_item is invalid. Received: " + tag);
      }
      case 154: {
        // Same 3-slot shape as case 152: root at slot 0 and one text view at slot 1, with slot 2
        // unused.
        if ("layout/layout_club_has_frozen_0".equals(tag)) {
          Object[] bindings = BindingUtils.mapBindings(bindingComponent, view, 3, null, LayoutClubHasFrozenBindingImpl.viewsWithIds);
          LayoutClubHasFrozenBindingImpl _boundary = new LayoutClubHasFrozenBindingImpl(bindingComponent, view, (androidx.appcompat.widget.AppCompatTextView) bindings[1]);
          _boundary.dirtyFlags = -1L;
          _boundary.textView.setTag(null);
          ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
          _boundary.setRootTag(view);
          _boundary.invalidateAll();
          return _boundary;
        }
        throw new IllegalArgumentException("The tag for layout_club_has_frozen is invalid. Received: " + tag);
      }
      case 155: {
        if ("layout/layout_club_host_member_details_options_0".equals(tag)) {
          // Here the includes table is passed and viewsWithIds is null. Slot 0 holds the root and
          // slots 1 to 5 hold five included item bindings, which the constructor receives in slot
          // order 5, 1, 2, 4, 3.
          Object[] bindings = BindingUtils.mapBindings(bindingComponent, view, 6, LayoutMelvaRioMemberDetailsOptionsBindingImpl.includes, null);
          LayoutMelvaRioMemberDetailsOptionsBindingImpl _boundary = new LayoutMelvaRioMemberDetailsOptionsBindingImpl(bindingComponent, view, (app.ui.binding.LayoutMemberDetailsOptionsItemBinding) bindings[5]
              , (app.ui.binding.LayoutMemberDetailsOptionsItemBinding) bindings[1]
              , (app.ui.binding.LayoutMemberDetailsOptionsItemBinding) bindings[2]
              , (app.ui.binding.LayoutMemberDetailsOptionsItemBinding) bindings[4]
              , (app.ui.binding.LayoutMemberDetailsOptionsItemBinding) bindings[3]
              );
          // Set before the child links and invalidateAll, so the parent starts fully dirty when
          // its children are attached.
          _boundary.dirtyFlags = -1L;
          // Each included binding is null-checked before its containingBinding is pointed at this
          // parent, so an absent include is skipped instead of throwing. Clearing the root tag
          // between these checks has no effect on them.
          if (_boundary.firstOption != null) {
            _boundary.firstOption.containingBinding = _boundary;
          }
          ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
          if (_boundary.secondOption != null) {
            _boundary.secondOption.containingBinding = _boundary;
          }
          if (_boundary.thirdOption != null) {
            _boundary.thirdOption.containingBinding = _boundary;
          }
          if (_boundary.fourthOption != null) {
            _boundary.fourthOption.containingBinding = _boundary;
          }
          if (_boundary.fifthOption != null) {
            _boundary.fifthOption.containingBinding = _boundary;
          }
          // Runs only after all five option links, so the root tag is set on a binding whose
          // children already point back to it.
          _boundary.setRootTag(view);
          _boundary.invalidateAll();
          return _boundary;
        }
        // The message names layout_club_host_member_details_options, the layout whose tag is
        // checked above, not the binding class name.
        throw new IllegalArgumentException("The tag for layout_club_host_member_details_options is invalid. Received: " + tag);
      }
      case 156: {
        if ("layout/layout_club_host_member_details_stats_0".equals(tag)) {
          // 4 slots from the includes table: root at 0, then the constructor receives slot 3 as
          // the hands binding and slots 2 and 1 as the two statistic item bindings.
          Object[] bindings = BindingUtils.mapBindings(bindingComponent, view, 4, LayoutMelvaRioMemberDetailsStatsBindingImpl.includes, null);
          LayoutMelvaRioMemberDetailsStatsBindingImpl _boundary = new LayoutMelvaRioMemberDetailsStatsBindingImpl(bindingComponent, view, (app.ui.binding.LayoutMemberDetailsPopupStatisticHandsBinding) bindings[3]
              , (app.ui.binding.LayoutMemberPopupStatisticItemBinding) bindings[2]
              , (app.ui.binding.LayoutMemberPopupStatisticItemBinding) bindings[1]
              );
          _boundary.dirtyFlags = -1L;
          ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
          // All three children are linked before setRootTag. A null child is left unlinked and the
          // parent is still returned.
          if (_boundary.statisticHands != null) {
            _boundary.statisticHands.containingBinding = _boundary;
          }
          if (_boundary.firstStatisticItem != null) {
            _boundary.firstStatisticItem.containingBinding = _boundary;
          }
          if (_boundary.secondStatisticItem != null) {
            _boundary.secondStatisticItem.containingBinding = _boundary;
          }
          _boundary.setRootTag(view);
          _boundary.invalidateAll();
          return _boundary;
        }
        throw new IllegalArgumentException("The tag for layout_club_host_member_details_stats is invalid. Received: " + tag);
      }
      case 157: {
        if ("layout/layout_melvario_member_sorting_popup_menu_0".equals(tag)) {
          // 6 slots from the viewsWithIds table. The root at 0 is a LinearLayoutCompat, not a
          // ConstraintLayout. The constructor receives slots 3, 2 and 4 as checked text views and
          // slot 1 as the switch; slot 5 is not read.
          Object[] bindings = BindingUtils.mapBindings(bindingComponent, view, 6, null, LayoutMelvarioMemberSortingPopupMenuBindingImpl.viewsWithIds);
          LayoutMelvarioMemberSortingPopupMenuBindingImpl _boundary = new LayoutMelvarioMemberSortingPopupMenuBindingImpl(bindingComponent, view, (androidx.appcompat.widget.AppCompatCheckedTextView) bindings[3]
              , (androidx.appcompat.widget.AppCompatCheckedTextView) bindings[2]
              , (androidx.appcompat.widget.AppCompatCheckedTextView) bindings[4]
              , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[1]
              );
          // The four field views have their tags cleared through the fields themselves, after the
          // root at slot 0.
          _boundary.dirtyFlags = -1L;
          ((androidx.appcompat.widget.LinearLayoutCompat) bindings[0]).setTag(null);
          ((androidx.appcompat.widget.AppCompatCheckedTextView) _boundary.firstSortOption).setTag(null);
          ((androidx.appcompat.widget.AppCompatCheckedTextView) _boundary.secondSortOption).setTag(null);
          ((androidx.appcompat.widget.AppCompatCheckedTextView) _boundary.thirdSortOption).setTag(null);
          ((com.google.android.material.switchmaterial.SwitchMaterial) _boundary.sortSwitch).setTag(null);
          _boundary.setRootTag(view);
          _boundary.invalidateAll();
          return _boundary;
        }
        throw new IllegalArgumentException("The tag for layout_melvario_member_sorting_popup_menu is invalid. Received: " + tag);
      }
      case 158: {
        if ("layout/layout_combination_0".equals(tag)) {
          // No mapBindings call, flag setting or tag clearing happens here for this layout; the
          // two-argument constructor receives the raw view and the component.
          return new LayoutCombinationBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_combination is invalid. Received: " + tag);
      }
      case 162: {
        if ("layout/layout_filter_0".equals(tag)) {
          // Same direct-constructor path as case 158, with no work done in this method beyond the
          // tag check.
          return new LayoutFilterBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_filter is invalid. Received: " + tag);
      }
      case 172: {
        if ("layout/layout_hero_seat_namestack_0".equals(tag)) {
          // Another direct-constructor case; a binding returned from this path has none of the
          // explicit setup steps used in the longer cases.
          return new LayoutHeroSeatNamestackBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_hero_seat_namestack is invalid. Received: " + tag);
      }
      // Cases 173 to 175 (layout_hh_card, _card_stack, _skeleton_table_cards) stand in DataBinderMapperImpl.java;
      // the stack's back-links below wait: a linked card's executePendingBindings hands the call back to the executing stack.
          if (_boundary.firstCard != null) {
            // Each non-null card binding gets its containingBinding pointed at the enclosing
            // binding; a null card is skipped, as with the other included bindings in this method.
            _boundary.firstCard.containingBinding = _boundary;
          }
          if (_boundary.secondCard != null) {
            _boundary.secondCard.containingBinding = _boundary;
          }
          if (_boundary.thirdCard != null) {
            _boundary.thirdCard.containingBinding = _boundary;
          }
          if (_boundary.fourthCard != null) {
            _boundary.fourthCard.containingBinding = _boundary;
          }
          if (_boundary.fifthCard != null) {
            _boundary.fifthCard.containingBinding = _boundary;
          }
          if (_boundary.sixthCard != null) {
            _boundary.sixthCard.containingBinding = _boundary;
          }
      case 177: {
        if ("layout/layout_insurance_button_0".equals(tag)) {
          // Direct-constructor case; a mismatched tag still throws below rather than returning
          // null.
          return new LayoutInsuranceButtonBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_insurance_button is invalid. Received: " + tag);
      }
      case 180: {
        if ("layout/layout_lobby_add_new_table_0".equals(tag)) {
          // Only one slot, the root, with neither an includes nor an id table. The constructor
          // gets the literal 0 as its third argument instead of a mapped view.
          Object[] bindings = BindingUtils.mapBindings(bindingComponent, view, 1, null, null);
          // The root at slot 0 is never handed to the constructor; it is reached only through the
          // bindings array for the tag clear below.
          LayoutLobbyAddNewTableBindingImpl _boundary = new LayoutLobbyAddNewTableBindingImpl(bindingComponent, view, 0);
          _boundary.dirtyFlags = -1L;
          ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
          _boundary.setRootTag(view);
          _boundary.invalidateAll();
          return _boundary;
        }
        throw new IllegalArgumentException("The tag for layout_lobby_add_new_table is invalid. Received: " + tag);
      }
      case 181: {
        // Direct-constructor case for the lobby menu layout, using the same component-then-view
        // argument order as the other simple cases.
        if ("layout/layout_lobby_menu_0".equals(tag)) {
          return new LayoutLobbyMenuBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_lobby_menu is invalid. Received: " + tag);
      }
      case 183: {
        if ("layout/layout_manager_group_member_view_0".equals(tag)) {
          Object[] bindings = BindingUtils.mapBindings(bindingComponent, view, 7, null, LayoutManagerGroupMemberViewBindingImpl.viewsWithIds);
          // This constructor takes the view first and the component last, unlike the
          // component-first constructors in most other cases. Of the 7 slots it receives 3, 2, 4
          // and 1; slots 5 and 6 are not read.
          LayoutManagerGroupMemberViewBindingImpl _boundary = new LayoutManagerGroupMemberViewBindingImpl(view, (android.widget.TextView) bindings[3]
              , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
              , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
              , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
              , bindingComponent
              );
          // The four field views and the root at slot 0 all have their tags cleared before
          // setRootTag runs.
          _boundary.dirtyFlags = -1L;
          _boundary.textView.setTag(null);
          _boundary.imageView.setTag(null);
          ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
          _boundary.appCompatTextView.setTag(null);
          _boundary.circleImageView.setTag(null);
          _boundary.setRootTag(view);
          _boundary.invalidateAll();
          return _boundary;
        }
        throw new IllegalArgumentException("The tag for layout_manager_group_member_view is invalid. Received: " + tag);
      }
      case 184: {
        // Direct-constructor case. The matching binding type is also used as an included child in
        // case 185.
        if ("layout/layout_manager_statistics_chips_item_0".equals(tag)) {
          return new LayoutManagerStatisticsChipsItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_manager_statistics_chips_item is invalid. Received: " + tag);
      }
      case 185: {
        if ("layout/layout_manager_statistics_info_0".equals(tag)) {
          // Both tables are passed, so the 8 slots mix included bindings and plain views. The
          // constructor receives slots 5, 4 and 6 as statistic items, 1 as chips, 2 as player and
          // 3 as table; slot 7 is not read.
          Object[] bindings = BindingUtils.mapBindings(bindingComponent, view, 8, LayoutManagerStatisticsInfoBindingImpl.includes, LayoutManagerStatisticsInfoBindingImpl.viewsWithIds);
          LayoutManagerStatisticsInfoBindingImpl _boundary = new LayoutManagerStatisticsInfoBindingImpl(bindingComponent, view, (app.ui.binding.LayoutMemberPopupStatisticItemBinding) bindings[5]
              , (app.ui.binding.LayoutMemberPopupStatisticItemBinding) bindings[4]
              , (app.ui.binding.LayoutMemberPopupStatisticItemBinding) bindings[6]
              , (app.ui.binding.LayoutManagerStatisticsChipsItemBinding) bindings[1]
              , (app.ui.binding.LayoutManagerStatisticsPlayerItemBinding) bindings[2]
              , (app.ui.binding.LayoutManagerStatisticsTableItemBinding) bindings[3]
              );
          _boundary.dirtyFlags = -1L;
          // Six back-links in all, each null-checked, are made before setRootTag; the root tag
          // clear between them does not change their result.
          if (_boundary.firstStatisticItem != null) {
            _boundary.firstStatisticItem.containingBinding = _boundary;
          }
          if (_boundary.secondStatisticItem != null) {
            _boundary.secondStatisticItem.containingBinding = _boundary;
          }
          if (_boundary.thirdStatisticItem != null) {
            _boundary.thirdStatisticItem.containingBinding = _boundary;
          }
          ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
          if (_boundary.chipsItem != null) {
            _boundary.chipsItem.containingBinding = _boundary;
          }
          if (_boundary.playerItem != null) {
            _boundary.playerItem.containingBinding = _boundary;
          }
          if (_boundary.tableItem != null) {
            _boundary.tableItem.containingBinding = _boundary;
          }
          // Runs after all six children are linked, matching the order used in the other include
          // cases.
          _boundary.setRootTag(view);
          _boundary.invalidateAll();
          return _boundary;
        }
        throw new IllegalArgumentException("The tag for layout_manager_statistics_info is invalid. Received: " + tag);
      }
      case 186: {
        // Direct-constructor case; this binding type is also an included child in case 185.
        if ("layout/layout_manager_statistics_player_item_0".equals(tag)) {
          return new LayoutManagerStatisticsPlayerItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_manager_statistics_player_item is invalid. Received: " + tag);
      }
      case 187: {
        // Direct-constructor case; this binding type is also an included child in case 185.
        if ("layout/layout_manager_statistics_table_item_0".equals(tag)) {
          return new LayoutManagerStatisticsTableItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_manager_statistics_table_item is invalid. Received: " + tag);
      }
      case 188: {
        // Direct-constructor case for the member balance layout.
        if ("layout/layout_member_balance_0".equals(tag)) {
          return new LayoutMemberBalanceBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_member_balance is invalid. Received: " + tag);
      }
      case 190: {
        if ("layout/layout_member_details_options_0".equals(tag)) {
          // Same 6-slot include layout and 5, 1, 2, 4, 3 argument order as case 155, but it builds
          // a different binding class.
          Object[] bindings = BindingUtils.mapBindings(bindingComponent, view, 6, LayoutMemberDetailsOptionsBindingImpl.includes, null);
          LayoutMemberDetailsOptionsBindingImpl _boundary = new LayoutMemberDetailsOptionsBindingImpl(bindingComponent, view, (app.ui.binding.LayoutMemberDetailsOptionsItemBinding) bindings[5]
              , (app.ui.binding.LayoutMemberDetailsOptionsItemBinding) bindings[1]
              , (app.ui.binding.LayoutMemberDetailsOptionsItemBinding) bindings[2]
              , (app.ui.binding.LayoutMemberDetailsOptionsItemBinding) bindings[4]
              , (app.ui.binding.LayoutMemberDetailsOptionsItemBinding) bindings[3]
              );
          // All bits are set, exactly as in case 155.
          _boundary.dirtyFlags = -1L;
          // Same null-guarded links as case 155. A change to one of these two cases likely needs
          // the same change in the other.
          if (_boundary.firstOption != null) {
            _boundary.firstOption.containingBinding = _boundary;
          }
          ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
          if (_boundary.secondOption != null) {
            _boundary.secondOption.containingBinding = _boundary;
          }
          if (_boundary.thirdOption != null) {
            _boundary.thirdOption.containingBinding = _boundary;
          }
          if (_boundary.fourthOption != null) {
            _boundary.fourthOption.containingBinding = _boundary;
          }
          if (_boundary.fifthOption != null) {
            _boundary.fifthOption.containingBinding = _boundary;
          }
          _boundary.setRootTag(view);
          _boundary.invalidateAll();
          return _boundary;
        }
        throw new IllegalArgumentException("The tag for layout_member_details_options is invalid. Received: " + tag);
      }
      case 191: {
        if ("layout/layout_member_details_options_item_0".equals(tag)) {
          // Direct-constructor case; this binding type is the one included five times in cases 155
          // and 190.
          return new LayoutMemberDetailsOptionsItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_member_details_options_item is invalid. Received: " + tag);
      }
      case 192: {
        if ("layout/layout_member_details_poker_stats_view_0".equals(tag)) {
          // Same 4-slot include layout and 3, 2, 1 argument order as case 156, producing a
          // separate binding class.
          Object[] bindings = BindingUtils.mapBindings(bindingComponent, view, 4, LayoutMemberDetailsPokerStatsViewBindingImpl.includes, null);
          LayoutMemberDetailsPokerStatsViewBindingImpl _boundary = new LayoutMemberDetailsPokerStatsViewBindingImpl(bindingComponent, view, (app.ui.binding.LayoutMemberDetailsPopupStatisticHandsBinding) bindings[3]
              , (app.ui.binding.LayoutMemberPopupStatisticItemBinding) bindings[2]
              , (app.ui.binding.LayoutMemberPopupStatisticItemBinding) bindings[1]
              );
          _boundary.dirtyFlags = -1L;
          ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
          // The hands child and both statistic items are linked only when non-null, before
          // setRootTag.
          if (_boundary.statisticHands != null) {
            _boundary.statisticHands.containingBinding = _boundary;
          }
          if (_boundary.firstStatisticItem != null) {
            _boundary.firstStatisticItem.containingBinding = _boundary;
          }
          if (_boundary.secondStatisticItem != null) {
            _boundary.secondStatisticItem.containingBinding = _boundary;
          }
          _boundary.setRootTag(view);
          _boundary.invalidateAll();
          return _boundary;
        }
        throw new IllegalArgumentException("The tag for layout_member_details_poker_stats_view is invalid. Received: " + tag);
      }
      case 193: {
        if ("layout/layout_member_details_popup_member_view_0".equals(tag)) {
          Object[] bindings = BindingUtils.mapBindings(bindingComponent, view, 6, null, LayoutMemberDetailsPopupMemberViewBindingImpl.viewsWithIds);
          // View-first, component-last constructor, as in case 183. Of the 6 slots it receives 3,
          // 2, 4 and 1; slot 5 is not read.
          LayoutMemberDetailsPopupMemberViewBindingImpl _boundary = new LayoutMemberDetailsPopupMemberViewBindingImpl(view, (android.widget.TextView) bindings[3]
              , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
              , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
              , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
              , bindingComponent
              );
          // The flags are set before the four view tags and the root tag at slot 0 are cleared.
          _boundary.dirtyFlags = -1L;
          _boundary.textView.setTag(null);
          ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
          _boundary.imageView.setTag(null);
          _boundary.appCompatTextView.setTag(null);
          _boundary.circleImageView.setTag(null);
          _boundary.setRootTag(view);
          _boundary.invalidateAll();
          return _boundary;
        }
        throw new IllegalArgumentException("The tag for layout_member_details_popup_member_view is invalid. Received: " + tag);
      }
      case 195: {
        if ("layout/layout_member_details_rating_0".equals(tag)) {
          // 4 slots from the viewsWithIds table. Slot 0 is passed to the constructor as a field,
          // and slot 1 is the checked text view; slots 2 and 3 are not read.
          Object[] bindings = BindingUtils.mapBindings(bindingComponent, view, 4, null, LayoutMemberDetailsRatingBindingImpl.viewsWithIds);
          LayoutMemberDetailsRatingBindingImpl _boundary = new LayoutMemberDetailsRatingBindingImpl(bindingComponent, view, (androidx.appcompat.widget.AppCompatCheckedTextView) bindings[1]
              , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
              );
          // The root is cleared through its field here instead of through bindings[0]; both refer
          // to the same slot 0 object.
          _boundary.dirtyFlags = -1L;
          ((androidx.appcompat.widget.AppCompatCheckedTextView) _boundary.checkedTextView).setTag(null);
          ((androidx.constraintlayout.widget.ConstraintLayout) _boundary.constraintLayout).setTag(null);
          _boundary.setRootTag(view);
          _boundary.invalidateAll();
          return _boundary;
        }
        throw new IllegalArgumentException("The tag for layout_member_details_rating is invalid. Received: " + tag);
      }
      case 196: {
        if ("layout/layout_member_details_statistics_view_0".equals(tag)) {
          // 10 slots with both tables. The constructor receives slots 8, 3, 6, 5, 4, 2, 7 and 1,
          // in that order: six statistic items, one hands binding at slot 6 and one rake binding
          // at slot 2. Slot 9 is not read.
          Object[] bindings = BindingUtils.mapBindings(bindingComponent, view, 10, LayoutMemberDetailsStatisticsViewBindingImpl.includes, LayoutMemberDetailsStatisticsViewBindingImpl.viewsWithIds);
          LayoutMemberDetailsStatisticsViewBindingImpl _boundary = new LayoutMemberDetailsStatisticsViewBindingImpl(bindingComponent, view, (app.ui.binding.LayoutMemberPopupStatisticItemBinding) bindings[8]
              , (app.ui.binding.LayoutMemberPopupStatisticItemBinding) bindings[3]
              , (app.ui.binding.LayoutMemberDetailsPopupStatisticHandsBinding) bindings[6]
              , (app.ui.binding.LayoutMemberPopupStatisticItemBinding) bindings[5]
              , (app.ui.binding.LayoutMemberPopupStatisticItemBinding) bindings[4]
              , (app.ui.binding.LayoutMemberPopupStatisticRakeBinding) bindings[2]
              , (app.ui.binding.LayoutMemberPopupStatisticItemBinding) bindings[7]
              , (app.ui.binding.LayoutMemberPopupStatisticItemBinding) bindings[1]
              );
          _boundary.dirtyFlags = -1L;
          ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
          // Eight null-guarded back-links, one per included binding passed to the constructor, all
          // made before setRootTag.
          if (_boundary.firstStatisticItem != null) {
            _boundary.firstStatisticItem.containingBinding = _boundary;
          }
          if (_boundary.secondStatisticItem != null) {
            _boundary.secondStatisticItem.containingBinding = _boundary;
          }
          if (_boundary.statisticHands != null) {
            _boundary.statisticHands.containingBinding = _boundary;
          }
          if (_boundary.thirdStatisticItem != null) {
            _boundary.thirdStatisticItem.containingBinding = _boundary;
          }
          if (_boundary.fourthStatisticItem != null) {
            _boundary.fourthStatisticItem.containingBinding = _boundary;
          }
          if (_boundary.statisticRake != null) {
            _boundary.statisticRake.containingBinding = _boundary;
          }
          if (_boundary.fifthStatisticItem != null) {
            _boundary.fifthStatisticItem.containingBinding = _boundary;
          }
          if (_boundary.sixthStatisticItem != null) {
            _boundary.sixthStatisticItem.containingBinding = _boundary;
          }
          // Reached only after every included child is linked, so the root tag is set on a fully
          // linked binding.
          _boundary.setRootTag(view);
          _boundary.invalidateAll();
          return _boundary;
        }
        throw new IllegalArgumentException("The tag for layout_member_details_statistics_view is invalid. Received: " + tag);
      }
      case 197: {
        if ("layout/layout_member_popup_member_view_0".equals(tag)) {
          Object[] bindings = BindingUtils.mapBindings(bindingComponent, view, 7, null, LayoutMemberPopupMemberViewBindingImpl.viewsWithIds);
          // View-first constructor again, here with two image views. Of the 7 slots it receives 4,
          // 3, 2, 5 and 1; slot 6 is not read.
          LayoutMemberPopupMemberViewBindingImpl _boundary = new LayoutMemberPopupMemberViewBindingImpl(view, (android.widget.TextView) bindings[4]
              , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
              , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
              , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
              , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
              , bindingComponent
              );
          // Five field views and the root at slot 0 have their tags cleared before setRootTag, in
          // the same order as case 183 with one more image view.
          _boundary.dirtyFlags = -1L;
          _boundary.textView.setTag(null);
          _boundary.firstImageView.setTag(null);
          ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
          _boundary.secondImageView.setTag(null);
          _boundary.appCompatTextView.setTag(null);
          _boundary.circleImageView.setTag(null);
          _boundary.setRootTag(view);
          _boundary.invalidateAll();
          return _boundary;
        }
        throw new IllegalArgumentException("The tag for layout_member_popup_member_view is invalid. Received: " + tag);
      }
    }
    // Only ids with no case label reach here: every matching case either returns a binding or
    // throws. Callers therefore get null, not an exception, for an unknown id.
    return null;
  }
}
