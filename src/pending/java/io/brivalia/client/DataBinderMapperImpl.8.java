/*
 * Turns a layout id, the inflated root view and that view's tag into a newly built binding object
 * for that layout. getDataBinder switches on the id, then checks that the tag equals the one
 * string the layout must carry. A wrong tag throws IllegalArgumentException, and an id with no
 * case returns null. Most cases run the same steps in order: BindingUtils.mapBindings gathers the
 * layout's views into an array whose slot 0 is the root, the slots are cast and passed to the
 * binding's constructor, dirtyFlags is set to -1L, view tags are cleared, included bindings are
 * linked through setContainedBinding, and setRootTag then invalidateAll finish the object. Pager
 * item tables hold a common include and a preview include, and preview tables hold one seat
 * include per seat.
 */
package io.brivalia.client;
import app.ui.binding.SkeletonListBinding;

import databinding.ListItemTableBinding;
import databinding.ListItemTournamentBinding;
import databinding.ListItemTransactionDateBinding;
import databinding.ListItemTransactionLeagueBinding;
import databinding.ListItemTransactionUserBinding;
import databinding.ManagerFilterItemBinding;
import databinding.ManagersFragmentBinding;
import databinding.MultitableTableCardBinding;
import databinding.PagerItemTable2Binding;
import databinding.PagerItemTable3Binding;
import databinding.PagerItemTable4Binding;
import databinding.PagerItemTable5Binding;
import databinding.PagerItemTable6Binding;
import databinding.PagerItemTable7Binding;
import databinding.PagerItemTable8Binding;
import databinding.PagerItemTable9Binding;
import databinding.PagerItemTableCommonBaseBinding;
import databinding.PagerItemTournamentBinding;
import databinding.PopupClubhostTransactionsFiltersBinding;
import databinding.PreviewSeatBaseBinding;
import databinding.PreviewSeatBinding;
import databinding.PreviewTable2Binding;
import databinding.PreviewTable3Binding;
import databinding.PreviewTable4BaseBinding;
import databinding.PreviewTable4Binding;
import databinding.PreviewTable5BaseBinding;
import databinding.PreviewTable5Binding;
import databinding.PreviewTable6BaseBinding;
import databinding.PreviewTable6Binding;
import databinding.PreviewTable7BaseBinding;
import databinding.PreviewTable7Binding;
import databinding.PreviewTable8BaseBinding;
import databinding.PreviewTable8Binding;
import databinding.PreviewTable9BaseBinding;
import databinding.PreviewTable9Binding;
import databinding.QueueNotificationLayoutBinding;
import databinding.RoundActionButtonBinding;
import databinding.SameSeatPlayerLitsItemBinding;
import databinding.SeatBinding;
import databinding.SeatDealerOverlayBinding;
import databinding.ShadowedNotificationBinding;
import databinding.ShopDialogBinding;
import databinding.SkeletonCarouselBinding;
import databinding.SkeletonCashierMemberBinding;
import databinding.SkeletonCashierMemberTransactionBinding;
import databinding.SkeletonClubhostAgentsBinding;
import databinding.SkeletonClubhostClubDetailsGameBinding;
import databinding.SkeletonClubhostMembersBinding;
import databinding.SkeletonClubsFiltersBinding;
import databinding.SkeletonDefaultBinding;
import databinding.SkeletonFollowInfoBinding;
import databinding.SkeletonListItemClubDetailsGameBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import callback.CheckedChangeCallback;
import de.hdodenhof.circleimageview.CircleImageView;
import io.supercharge.shimmerlayout.ShimmerLayout;

import java.util.ArrayList;
import java.util.List;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import app.binding.BindingUtils;

/**
 * Holds the layout id constants and the static getDataBinder factory. Every field here is static,
 * so the factory keeps no state between calls and can be used without an instance.
 */
public class DataBinderMapperImpl extends d_2 {
  /**
   * Layout ids that serve as case labels in getDataBinder. Java requires case labels to be
   * distinct compile-time constants, so giving two of these constants the same value would stop
   * the switch from compiling. The values run from 301 to 348 with gaps, and a caller must pass
   * exactly one of them to reach a case.
   */
  private static final int LAYOUT_LISTITEMTABLE = 301;


  private static final int LAYOUT_MAINACTIVITY = 306;

  private static final int LAYOUT_MANAGERFILTERITEM = 307;

  private static final int LAYOUT_MANAGERSFRAGMENT = 308;




  /**
   * Pager item tables 4 to 9 take consecutive ids from 312 to 317, one per table size.
   */
  private static final int LAYOUT_PAGERITEMTABLE4 = 312;

  private static final int LAYOUT_PAGERITEMTABLE5 = 313;

  private static final int LAYOUT_PAGERITEMTABLE6 = 314;

  private static final int LAYOUT_PAGERITEMTABLE7 = 315;

  private static final int LAYOUT_PAGERITEMTABLE8 = 316;

  private static final int LAYOUT_PAGERITEMTABLE9 = 317;


  private static final int LAYOUT_PAGERITEMTOURNAMENT = 319;

  private static final int LAYOUT_POPUPCLUBHOSTTRANSACTIONSFILTERS = 320;

  /**
   * Preview seat and preview tables 2 to 9 take consecutive ids from 321 to 329, so the id of
   * preview table n is 320 plus n; for example table 5 is 325.
   */
  private static final int LAYOUT_PREVIEWSEAT = 321;

  private static final int LAYOUT_PREVIEWTABLE2 = 322;

  private static final int LAYOUT_PREVIEWTABLE3 = 323;

  private static final int LAYOUT_PREVIEWTABLE4 = 324;

  private static final int LAYOUT_PREVIEWTABLE5 = 325;

  private static final int LAYOUT_PREVIEWTABLE6 = 326;

  private static final int LAYOUT_PREVIEWTABLE7 = 327;

  private static final int LAYOUT_PREVIEWTABLE8 = 328;

  private static final int LAYOUT_PREVIEWTABLE9 = 329;

  private static final int LAYOUT_QUEUENOTIFICATIONLAYOUT = 330;

  private static final int LAYOUT_ROUNDACTIONBUTTON = 331;


  private static final int LAYOUT_SEATDEALEROVERLAY = 334;



  private static final int LAYOUT_SKELETONCASHIERMEMBER = 339;

  private static final int LAYOUT_SKELETONCASHIERMEMBERTRANSACTION = 340;


  private static final int LAYOUT_SKELETONCLUBHOSTAGENTS = 342;


  private static final int LAYOUT_SKELETONDEFAULT = 347;

  private static final int LAYOUT_SKELETONFOLLOWINFO = 348;

  /**
   * Shared static map from int keys to int values, created with room for 387 entries before
   * SparseIntArray has to grow its backing arrays. Being public static final, the reference cannot
   * be reassigned, but any code with access can still change its contents.
   */
  public static final SparseIntArray LAYOUT_IDS = new SparseIntArray(387);

  // collectDependencies() stands in DataBinderMapperImpl.java; this mapper of a library that is not served waits:
    result.add(new dev.chrisbanes.insetter.dbx.DataBinderMapperImpl());

  // Builds the binding for a layout once its root tag has been checked.
  public static BindingUtils getDataBinder(DataBindingComponent component, View view, int layoutId,
      Object tag) {
    // Dispatch uses the layoutId first and the tag second. The id picks the case, and inside it
    // the tag must equal one literal string. Calling equals on the literal rather than on tag
    // means a null tag causes no NullPointerException: it fails the match, and the thrown
    // IllegalArgumentException message then ends in "Received: null".
    switch(layoutId) {
      // The manager filter item binding comes from its constructor alone. None of the mapBindings,
      // dirtyFlags, setRootTag or invalidateAll steps run in this method for it.
      case  LAYOUT_MANAGERFILTERITEM: {
        if ("layout/manager_filter_item_0".equals(tag)) {
          return new ManagerFilterItemBinding(component, view);
        }
        // Thrown when the id matches this case but the tag does not. For example, a view whose tag
        // is "layout/manager_filter_item_1" lands here, because the check accepts only the exact
        // _0 string.
        throw new IllegalArgumentException("The tag for manager_filter_item is invalid. Received: " + tag);
      }
      // Pager item tables 4 to 9 share one layout of slots: mapBindings is asked for 3, slot 0 is
      // the ConstraintLayout root, slot 1 holds the common include and slot 2 holds the preview
      // include whose base type matches the table size.
      case  LAYOUT_PAGERITEMTABLE4: {
        if ("layout/pager_item_table_4_0".equals(tag)) {
          Object includes = PagerItemTable4Binding.INCLUDES;
          // mapBindings receives the count 3 and this binding class's INCLUDES descriptor, with
          // null for the views-with-ids argument. Only indices 0, 1 and 2 of the returned array
          // are read below.
          Object[] boundViews = BindingUtils.mapBindings(component, view, 3, PagerItemTable4Binding.INCLUDES, null);
          // Each cast checks the layout against what this case expects: if slot 1 did not hold a
          // PagerItemTableCommonBaseBinding, a ClassCastException would be thrown here, before any
          // binding object exists.
          PagerItemTableCommonBaseBinding common = (PagerItemTableCommonBaseBinding) boundViews[1];
          PreviewTable4BaseBinding preview = (PreviewTable4BaseBinding) boundViews[2];
          PagerItemTable4Binding binding = new PagerItemTable4Binding(component, view, common, preview);
          // -1L has all 64 bits set, so every bit that dirtyFlags can hold starts out set before
          // the remaining setup runs.
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) boundViews[0]).setTag(null);
          // The includes are read back from the binding's commonInclude and previewInclude fields,
          // not from the local casts, so this linking must come after the constructor. A null
          // include is skipped instead of being passed to setContainedBinding.
          BindingUtils included1 = binding.commonInclude;
          if (included1 != null) {
            binding.setContainedBinding(included1);
          }
          BindingUtils included2 = binding.previewInclude;
          if (included2 != null) {
            binding.setContainedBinding(included2);
          }
          // setRootTag(view) comes after the includes are linked and before invalidateAll(). Every
          // case in this method that calls both keeps that order.
          binding.setRootTag(view);
          // invalidateAll() is the last call before the binding is returned, so it runs once
          // dirtyFlags, the cleared tags and the linked includes are all in place.
          binding.invalidateAll();
          return binding;
        }
        // For a view carrying any other tag, for example "layout/pager_item_table_5_0", the
        // message reads "The tag for pager_item_table_4 is invalid. Received:
        // layout/pager_item_table_5_0".
        throw new IllegalArgumentException("The tag for pager_item_table_4 is invalid. Received: " + tag);
      }
      // Same steps as pager_item_table_4; only the tag string and the PreviewTable5BaseBinding
      // type in slot 2 differ.
      case  LAYOUT_PAGERITEMTABLE5: {
        if ("layout/pager_item_table_5_0".equals(tag)) {
          Object includes = PagerItemTable5Binding.INCLUDES;
          Object[] boundViews = BindingUtils.mapBindings(component, view, 3, PagerItemTable5Binding.INCLUDES, null);
          PagerItemTableCommonBaseBinding common = (PagerItemTableCommonBaseBinding) boundViews[1];
          PreviewTable5BaseBinding preview = (PreviewTable5BaseBinding) boundViews[2];
          PagerItemTable5Binding binding = new PagerItemTable5Binding(component, view, common, preview);
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) boundViews[0]).setTag(null);
          BindingUtils included1 = binding.commonInclude;
          if (included1 != null) {
            binding.setContainedBinding(included1);
          }
          BindingUtils included2 = binding.previewInclude;
          if (included2 != null) {
            binding.setContainedBinding(included2);
          }
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for pager_item_table_5 is invalid. Received: " + tag);
      }
      // Same steps as pager_item_table_4, with PreviewTable6BaseBinding expected in slot 2.
      case  LAYOUT_PAGERITEMTABLE6: {
        if ("layout/pager_item_table_6_0".equals(tag)) {
          Object includes = PagerItemTable6Binding.INCLUDES;
          Object[] boundViews = BindingUtils.mapBindings(component, view, 3, PagerItemTable6Binding.INCLUDES, null);
          PagerItemTableCommonBaseBinding common = (PagerItemTableCommonBaseBinding) boundViews[1];
          PreviewTable6BaseBinding preview = (PreviewTable6BaseBinding) boundViews[2];
          PagerItemTable6Binding binding = new PagerItemTable6Binding(component, view, common, preview);
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) boundViews[0]).setTag(null);
          BindingUtils included1 = binding.commonInclude;
          if (included1 != null) {
            binding.setContainedBinding(included1);
          }
          BindingUtils included2 = binding.previewInclude;
          if (included2 != null) {
            binding.setContainedBinding(included2);
          }
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for pager_item_table_6 is invalid. Received: " + tag);
      }
      // The slots match the other pager cases (1 is common, 2 is preview). Here slot 2 is read
      // first, the constructor takes the preview before the common include, and previewInclude is
      // linked before commonInclude.
      case  LAYOUT_PAGERITEMTABLE7: {
        if ("layout/pager_item_table_7_0".equals(tag)) {
          Object includes = PagerItemTable7Binding.INCLUDES;
          Object[] boundViews = BindingUtils.mapBindings(component, view, 3, PagerItemTable7Binding.INCLUDES, null);
          PreviewTable7BaseBinding preview = (PreviewTable7BaseBinding) boundViews[2];
          PagerItemTableCommonBaseBinding common = (PagerItemTableCommonBaseBinding) boundViews[1];
          // Unlike PagerItemTable4Binding to 6, 8 and 9, this constructor takes the preview
          // argument before the common one, so the argument order must follow this class's own
          // signature.
          PagerItemTable7Binding binding = new PagerItemTable7Binding(component, view, preview, common);
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) boundViews[0]).setTag(null);
          BindingUtils included1 = binding.previewInclude;
          if (included1 != null) {
            binding.setContainedBinding(included1);
          }
          BindingUtils included2 = binding.commonInclude;
          if (included2 != null) {
            binding.setContainedBinding(included2);
          }
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for pager_item_table_7 is invalid. Received: " + tag);
      }
      // Same slots as the other pager cases, with PreviewTable8BaseBinding in slot 2. Here the
      // root's tag is cleared between linking commonInclude and previewInclude, and both links
      // still finish before setRootTag(view).
      case  LAYOUT_PAGERITEMTABLE8: {
        if ("layout/pager_item_table_8_0".equals(tag)) {
          Object includes = PagerItemTable8Binding.INCLUDES;
          Object[] boundViews = BindingUtils.mapBindings(component, view, 3, PagerItemTable8Binding.INCLUDES, null);
          PagerItemTableCommonBaseBinding common = (PagerItemTableCommonBaseBinding) boundViews[1];
          PreviewTable8BaseBinding preview = (PreviewTable8BaseBinding) boundViews[2];
          PagerItemTable8Binding binding = new PagerItemTable8Binding(component, view, common, preview);
          binding.dirtyFlags = -1L;
          BindingUtils included1 = binding.commonInclude;
          if (included1 != null) {
            binding.setContainedBinding(included1);
          }
          ((ConstraintLayout) boundViews[0]).setTag(null);
          BindingUtils included2 = binding.previewInclude;
          if (included2 != null) {
            binding.setContainedBinding(included2);
          }
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for pager_item_table_8 is invalid. Received: " + tag);
      }
      // Same steps as pager_item_table_4, with PreviewTable9BaseBinding expected in slot 2, the
      // largest table size handled here.
      case  LAYOUT_PAGERITEMTABLE9: {
        if ("layout/pager_item_table_9_0".equals(tag)) {
          Object includes = PagerItemTable9Binding.INCLUDES;
          Object[] boundViews = BindingUtils.mapBindings(component, view, 3, PagerItemTable9Binding.INCLUDES, null);
          PagerItemTableCommonBaseBinding common = (PagerItemTableCommonBaseBinding) boundViews[1];
          PreviewTable9BaseBinding preview = (PreviewTable9BaseBinding) boundViews[2];
          PagerItemTable9Binding binding = new PagerItemTable9Binding(component, view, common, preview);
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) boundViews[0]).setTag(null);
          BindingUtils included1 = binding.commonInclude;
          if (included1 != null) {
            binding.setContainedBinding(included1);
          }
          BindingUtils included2 = binding.previewInclude;
          if (included2 != null) {
            binding.setContainedBinding(included2);
          }
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for pager_item_table_9 is invalid. Received: " + tag);
      }
      // The tournament pager item asks mapBindings for 21 slots, indices 0 to 20, and passes its
      // VIEWS_WITH_IDS descriptor instead of an includes descriptor.
      case  LAYOUT_PAGERITEMTOURNAMENT: {
        if ("layout/pager_item_tournament_0".equals(tag)) {
          Object viewsWithIds = PagerItemTournamentBinding.VIEWS_WITH_IDS;
          // With null for includes and VIEWS_WITH_IDS for the last argument, this call differs
          // from the pager table cases, which pass INCLUDES and null.
          Object[] boundViews = BindingUtils.mapBindings(component, view, 21, null, PagerItemTournamentBinding.VIEWS_WITH_IDS);
          // All 21 slots are cast, so a view of an unexpected class at any of them throws
          // ClassCastException here. Slot 0 is the ConstraintLayout root, slot 1 a FrameLayout,
          // slot 2 a ConstraintLayout, slots 11 and 12 MaterialButtons and slot 17 a plain View.
          AppCompatImageView image14 = (AppCompatImageView) boundViews[14];
          AppCompatTextView text8 = (AppCompatTextView) boundViews[8];
          AppCompatTextView text19 = (AppCompatTextView) boundViews[19];
          ConstraintLayout layout2 = (ConstraintLayout) boundViews[2];
          FrameLayout frame1 = (FrameLayout) boundViews[1];
          View plainView17 = (View) boundViews[17];
          AppCompatTextView text9 = (AppCompatTextView) boundViews[9];
          AppCompatTextView text4 = (AppCompatTextView) boundViews[4];
          AppCompatTextView text16 = (AppCompatTextView) boundViews[16];
          AppCompatTextView text13 = (AppCompatTextView) boundViews[13];
          AppCompatTextView text5 = (AppCompatTextView) boundViews[5];
          AppCompatTextView text18 = (AppCompatTextView) boundViews[18];
          AppCompatTextView text10 = (AppCompatTextView) boundViews[10];
          AppCompatTextView text20 = (AppCompatTextView) boundViews[20];
          AppCompatTextView text3 = (AppCompatTextView) boundViews[3];
          AppCompatTextView text15 = (AppCompatTextView) boundViews[15];
          MaterialButton button11 = (MaterialButton) boundViews[11];
          AppCompatTextView text6 = (AppCompatTextView) boundViews[6];
          AppCompatTextView text7 = (AppCompatTextView) boundViews[7];
          ConstraintLayout layout0 = (ConstraintLayout) boundViews[0];
          MaterialButton button12 = (MaterialButton) boundViews[12];
          // The constructor receives slots 0 to 12 in this order: 8, 2, 1, 9, 4, 5, 10, 3, 11, 6,
          // 7, 0, 12. Reordering the locals without following the constructor's parameter order
          // would hand views to the wrong fields or fail on type.
          PagerItemTournamentBinding binding = new PagerItemTournamentBinding(component, view, text8, layout2, frame1, text9,
              text4, text5, text10, text3, button11, text6, text7, layout0, button12);
          binding.dirtyFlags = -1L;
          // Tags are cleared on the same thirteen views passed to the constructor, read back
          // through the binding's fields; rootLayout here is slot 0.
          binding.textView8.setTag(null);
          binding.layout2.setTag(null);
          binding.frameLayout1.setTag(null);
          binding.textView9.setTag(null);
          binding.textView4.setTag(null);
          binding.textView5.setTag(null);
          binding.textView10.setTag(null);
          binding.textView3.setTag(null);
          binding.button11.setTag(null);
          binding.textView6.setTag(null);
          binding.textView7.setTag(null);
          binding.rootLayout.setTag(null);
          binding.button12.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for pager_item_tournament is invalid. Received: " + tag);
      }
      // This case matches the tag "layout/popup_melvario_transactions_filters_0", and the error
      // message below names the same layout.
      case  LAYOUT_POPUPCLUBHOSTTRANSACTIONSFILTERS: {
        if ("layout/popup_melvario_transactions_filters_0".equals(tag)) {
          // Three slots with neither includes nor an id list: slot 0 is a LinearLayoutCompat root,
          // and slots 1 and 2 are CheckBox views.
          Object[] boundViews = BindingUtils.mapBindings(component, view, 3, null, null);
          CheckBox box2 = (CheckBox) boundViews[2];
          CheckBox box1 = (CheckBox) boundViews[1];
          // The constructor takes slot 2's CheckBox before slot 1's, and the binding exposes them
          // as checkBox2 and checkBox1.
          PopupClubhostTransactionsFiltersBinding binding = new PopupClubhostTransactionsFiltersBinding(component, view, box2, box1);
          binding.dirtyFlags = -1L;
          ((CheckBox) binding.checkBox2).setTag(null);
          ((CheckBox) binding.checkBox1).setTag(null);
          ((LinearLayoutCompat) boundViews[0]).setTag(null);
          binding.setRootTag(view);
          // Both CheckedChangeCallback objects are built with this binding after setRootTag(view)
          // and before invalidateAll(), the first with the int 2 and the second with 1.
          new CheckedChangeCallback(binding, 2);
          new CheckedChangeCallback(binding, 1);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for popup_melvario_transactions_filters is invalid. Received: " + tag);
      }
      // Four slots: slot 0 is the ConstraintLayout root, slots 1 and 2 are CircleImageView avatars
      // and slot 3 is an AppCompatImageView.
      case  LAYOUT_PREVIEWSEAT: {
        if ("layout/preview_seat_0".equals(tag)) {
          Object[] boundViews = BindingUtils.mapBindings(component, view, 4, null, null);
          CircleImageView avatar1 = (CircleImageView) boundViews[1];
          AppCompatImageView image3 = (AppCompatImageView) boundViews[3];
          CircleImageView avatar2 = (CircleImageView) boundViews[2];
          // The constructor order is slot 1, slot 3, then slot 2, matching the binding fields
          // avatarView1, imageView3 and avatarView2 whose tags are cleared next.
          PreviewSeatBinding binding = new PreviewSeatBinding(component, view, avatar1, image3, avatar2);
          binding.dirtyFlags = -1L;
          binding.avatarView1.setTag(null);
          binding.imageView3.setTag(null);
          binding.avatarView2.setTag(null);
          ((ConstraintLayout) boundViews[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for preview_seat is invalid. Received: " + tag);
      }
      // Preview tables 2 to 9 ask mapBindings for one slot more than their seat count. For
      // example, preview_table_2 asks for 3 (root plus two seats) and preview_table_9 for 10. Slot
      // 0 is always the ConstraintLayout root, passed last to the constructor and kept as
      // rootLayout.
      case  LAYOUT_PREVIEWTABLE2: {
        if ("layout/preview_table_2_0".equals(tag)) {
          Object includes = PreviewTable2Binding.INCLUDES;
          Object[] boundViews = BindingUtils.mapBindings(component, view, 3, PreviewTable2Binding.INCLUDES, null);
          PreviewSeatBaseBinding seatBinding1 = (PreviewSeatBaseBinding) boundViews[1];
          PreviewSeatBaseBinding seatBinding2 = (PreviewSeatBaseBinding) boundViews[2];
          ConstraintLayout layout0 = (ConstraintLayout) boundViews[0];
          PreviewTable2Binding binding = new PreviewTable2Binding(component, view, seatBinding1, seatBinding2, layout0);
          binding.dirtyFlags = -1L;
          // Each non-null seat include is linked back to this binding before binding.setRootTag(view) and
          // binding.invalidateAll() are called.
          BindingUtils included1 = binding.seat1;
          if (included1 != null) {
            binding.setContainedBinding(included1);
          }
          BindingUtils included2 = binding.seat2;
          if (included2 != null) {
            binding.setContainedBinding(included2);
          }
          // Unlike the pager cases, the root's tag is cleared through the binding's rootLayout
          // field after the seats are linked, still before setRootTag(view).
          binding.rootLayout.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for preview_table_2 is invalid. Received: " + tag);
      }
      // Count 4 covers the root in slot 0 plus seats in slots 1 to 3.
      case  LAYOUT_PREVIEWTABLE3: {
        if ("layout/preview_table_3_0".equals(tag)) {
          Object includes = PreviewTable3Binding.INCLUDES;
          Object[] boundViews = BindingUtils.mapBindings(component, view, 4, PreviewTable3Binding.INCLUDES, null);
          PreviewSeatBaseBinding seatBinding1 = (PreviewSeatBaseBinding) boundViews[1];
          PreviewSeatBaseBinding seatBinding2 = (PreviewSeatBaseBinding) boundViews[2];
          PreviewSeatBaseBinding seatBinding3 = (PreviewSeatBaseBinding) boundViews[3];
          ConstraintLayout layout0 = (ConstraintLayout) boundViews[0];
          // Seats go to the constructor in slot order, 1 to 3, followed by the root layout.
          PreviewTable3Binding binding = new PreviewTable3Binding(component, view, seatBinding1, seatBinding2, seatBinding3, layout0);
          binding.dirtyFlags = -1L;
          BindingUtils included1 = binding.seat1;
          if (included1 != null) {
            binding.setContainedBinding(included1);
          }
          BindingUtils included2 = binding.seat2;
          if (included2 != null) {
            binding.setContainedBinding(included2);
          }
          BindingUtils included3 = binding.seat3;
          if (included3 != null) {
            binding.setContainedBinding(included3);
          }
          binding.rootLayout.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for preview_table_3 is invalid. Received: " + tag);
      }
      // Count 5 covers the root plus four seats in slots 1 to 4.
      case  LAYOUT_PREVIEWTABLE4: {
        if ("layout/preview_table_4_0".equals(tag)) {
          Object includes = PreviewTable4Binding.INCLUDES;
          Object[] boundViews = BindingUtils.mapBindings(component, view, 5, PreviewTable4Binding.INCLUDES, null);
          PreviewSeatBaseBinding seatBinding1 = (PreviewSeatBaseBinding) boundViews[1];
          PreviewSeatBaseBinding seatBinding2 = (PreviewSeatBaseBinding) boundViews[2];
          PreviewSeatBaseBinding seatBinding3 = (PreviewSeatBaseBinding) boundViews[3];
          PreviewSeatBaseBinding seatBinding4 = (PreviewSeatBaseBinding) boundViews[4];
          ConstraintLayout layout0 = (ConstraintLayout) boundViews[0];
          PreviewTable4Binding binding = new PreviewTable4Binding(component, view, seatBinding1, seatBinding2, seatBinding3,
              seatBinding4, layout0);
          binding.dirtyFlags = -1L;
          BindingUtils included1 = binding.seat1;
          if (included1 != null) {
            binding.setContainedBinding(included1);
          }
          BindingUtils included2 = binding.seat2;
          if (included2 != null) {
            binding.setContainedBinding(included2);
          }
          BindingUtils included3 = binding.seat3;
          if (included3 != null) {
            binding.setContainedBinding(included3);
          }
          BindingUtils included4 = binding.seat4;
          if (included4 != null) {
            binding.setContainedBinding(included4);
          }
          binding.rootLayout.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for preview_table_4 is invalid. Received: " + tag);
      }
      // Count 6 covers the root plus five seats in slots 1 to 5.
      case  LAYOUT_PREVIEWTABLE5: {
        if ("layout/preview_table_5_0".equals(tag)) {
          Object includes = PreviewTable5Binding.INCLUDES;
          Object[] boundViews = BindingUtils.mapBindings(component, view, 6, PreviewTable5Binding.INCLUDES, null);
          PreviewSeatBaseBinding seatBinding1 = (PreviewSeatBaseBinding) boundViews[1];
          PreviewSeatBaseBinding seatBinding2 = (PreviewSeatBaseBinding) boundViews[2];
          PreviewSeatBaseBinding seatBinding3 = (PreviewSeatBaseBinding) boundViews[3];
          PreviewSeatBaseBinding seatBinding4 = (PreviewSeatBaseBinding) boundViews[4];
          PreviewSeatBaseBinding seatBinding5 = (PreviewSeatBaseBinding) boundViews[5];
          ConstraintLayout layout0 = (ConstraintLayout) boundViews[0];
          PreviewTable5Binding binding = new PreviewTable5Binding(component, view, seatBinding1, seatBinding2, seatBinding3,
              seatBinding4, seatBinding5, layout0);
          binding.dirtyFlags = -1L;
          BindingUtils included1 = binding.seat1;
          if (included1 != null) {
            binding.setContainedBinding(included1);
          }
          BindingUtils included2 = binding.seat2;
          if (included2 != null) {
            binding.setContainedBinding(included2);
          }
          BindingUtils included3 = binding.seat3;
          if (included3 != null) {
            binding.setContainedBinding(included3);
          }
          BindingUtils included4 = binding.seat4;
          if (included4 != null) {
            binding.setContainedBinding(included4);
          }
          BindingUtils included5 = binding.seat5;
          if (included5 != null) {
            binding.setContainedBinding(included5);
          }
          binding.rootLayout.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for preview_table_5 is invalid. Received: " + tag);
      }
      // Count 7 covers the root plus six seats in slots 1 to 6.
      case  LAYOUT_PREVIEWTABLE6: {
        if ("layout/preview_table_6_0".equals(tag)) {
          Object includes = PreviewTable6Binding.INCLUDES;
          Object[] boundViews = BindingUtils.mapBindings(component, view, 7, PreviewTable6Binding.INCLUDES, null);
          PreviewSeatBaseBinding seatBinding1 = (PreviewSeatBaseBinding) boundViews[1];
          PreviewSeatBaseBinding seatBinding2 = (PreviewSeatBaseBinding) boundViews[2];
          PreviewSeatBaseBinding seatBinding3 = (PreviewSeatBaseBinding) boundViews[3];
          PreviewSeatBaseBinding seatBinding4 = (PreviewSeatBaseBinding) boundViews[4];
          PreviewSeatBaseBinding seatBinding5 = (PreviewSeatBaseBinding) boundViews[5];
          PreviewSeatBaseBinding seatBinding6 = (PreviewSeatBaseBinding) boundViews[6];
          ConstraintLayout layout0 = (ConstraintLayout) boundViews[0];
          PreviewTable6Binding binding = new PreviewTable6Binding(component, view, seatBinding1, seatBinding2, seatBinding3,
              seatBinding4, seatBinding5, seatBinding6, layout0);
          binding.dirtyFlags = -1L;
          BindingUtils included1 = binding.seat1;
          if (included1 != null) {
            binding.setContainedBinding(included1);
          }
          BindingUtils included2 = binding.seat2;
          if (included2 != null) {
            binding.setContainedBinding(included2);
          }
          BindingUtils included3 = binding.seat3;
          if (included3 != null) {
            binding.setContainedBinding(included3);
          }
          BindingUtils included4 = binding.seat4;
          if (included4 != null) {
            binding.setContainedBinding(included4);
          }
          BindingUtils included5 = binding.seat5;
          if (included5 != null) {
            binding.setContainedBinding(included5);
          }
          BindingUtils included6 = binding.seat6;
          if (included6 != null) {
            binding.setContainedBinding(included6);
          }
          binding.rootLayout.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for preview_table_6 is invalid. Received: " + tag);
      }
      // Count 8 covers the root plus seven seats in slots 1 to 7.
      case  LAYOUT_PREVIEWTABLE7: {
        if ("layout/preview_table_7_0".equals(tag)) {
          Object includes = PreviewTable7Binding.INCLUDES;
          Object[] boundViews = BindingUtils.mapBindings(component, view, 8, PreviewTable7Binding.INCLUDES, null);
          PreviewSeatBaseBinding seatBinding1 = (PreviewSeatBaseBinding) boundViews[1];
          PreviewSeatBaseBinding seatBinding2 = (PreviewSeatBaseBinding) boundViews[2];
          PreviewSeatBaseBinding seatBinding3 = (PreviewSeatBaseBinding) boundViews[3];
          PreviewSeatBaseBinding seatBinding4 = (PreviewSeatBaseBinding) boundViews[4];
          PreviewSeatBaseBinding seatBinding5 = (PreviewSeatBaseBinding) boundViews[5];
          PreviewSeatBaseBinding seatBinding6 = (PreviewSeatBaseBinding) boundViews[6];
          PreviewSeatBaseBinding seatBinding7 = (PreviewSeatBaseBinding) boundViews[7];
          ConstraintLayout layout0 = (ConstraintLayout) boundViews[0];
          PreviewTable7Binding binding = new PreviewTable7Binding(component, view, seatBinding1, seatBinding2, seatBinding3,
              seatBinding4, seatBinding5, seatBinding6, seatBinding7, layout0);
          binding.dirtyFlags = -1L;
          BindingUtils included1 = binding.seat1;
          if (included1 != null) {
            binding.setContainedBinding(included1);
          }
          BindingUtils included2 = binding.seat2;
          if (included2 != null) {
            binding.setContainedBinding(included2);
          }
          BindingUtils included3 = binding.seat3;
          if (included3 != null) {
            binding.setContainedBinding(included3);
          }
          BindingUtils included4 = binding.seat4;
          if (included4 != null) {
            binding.setContainedBinding(included4);
          }
          BindingUtils included5 = binding.seat5;
          if (included5 != null) {
            binding.setContainedBinding(included5);
          }
          BindingUtils included6 = binding.seat6;
          if (included6 != null) {
            binding.setContainedBinding(included6);
          }
          BindingUtils included7 = binding.seat7;
          if (included7 != null) {
            binding.setContainedBinding(included7);
          }
          binding.rootLayout.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for preview_table_7 is invalid. Received: " + tag);
      }
      // Count 9 covers the root plus eight seats in slots 1 to 8.
      case  LAYOUT_PREVIEWTABLE8: {
        if ("layout/preview_table_8_0".equals(tag)) {
          Object includes = PreviewTable8Binding.INCLUDES;
          Object[] boundViews = BindingUtils.mapBindings(component, view, 9, PreviewTable8Binding.INCLUDES, null);
          PreviewSeatBaseBinding seatBinding1 = (PreviewSeatBaseBinding) boundViews[1];
          PreviewSeatBaseBinding seatBinding2 = (PreviewSeatBaseBinding) boundViews[2];
          PreviewSeatBaseBinding seatBinding3 = (PreviewSeatBaseBinding) boundViews[3];
          PreviewSeatBaseBinding seatBinding4 = (PreviewSeatBaseBinding) boundViews[4];
          PreviewSeatBaseBinding seatBinding5 = (PreviewSeatBaseBinding) boundViews[5];
          PreviewSeatBaseBinding seatBinding6 = (PreviewSeatBaseBinding) boundViews[6];
          PreviewSeatBaseBinding seatBinding7 = (PreviewSeatBaseBinding) boundViews[7];
          PreviewSeatBaseBinding seatBinding8 = (PreviewSeatBaseBinding) boundViews[8];
          ConstraintLayout layout0 = (ConstraintLayout) boundViews[0];
          PreviewTable8Binding binding = new PreviewTable8Binding(component, view, seatBinding1, seatBinding2, seatBinding3,
              seatBinding4, seatBinding5, seatBinding6, seatBinding7, seatBinding8, layout0);
          binding.dirtyFlags = -1L;
          BindingUtils included1 = binding.seat1;
          if (included1 != null) {
            binding.setContainedBinding(included1);
          }
          BindingUtils included2 = binding.seat2;
          if (included2 != null) {
            binding.setContainedBinding(included2);
          }
          BindingUtils included3 = binding.seat3;
          if (included3 != null) {
            binding.setContainedBinding(included3);
          }
          BindingUtils included4 = binding.seat4;
          if (included4 != null) {
            binding.setContainedBinding(included4);
          }
          BindingUtils included5 = binding.seat5;
          if (included5 != null) {
            binding.setContainedBinding(included5);
          }
          BindingUtils included6 = binding.seat6;
          if (included6 != null) {
            binding.setContainedBinding(included6);
          }
          BindingUtils included7 = binding.seat7;
          if (included7 != null) {
            binding.setContainedBinding(included7);
          }
          BindingUtils included8 = binding.seat8;
          if (included8 != null) {
            binding.setContainedBinding(included8);
          }
          binding.rootLayout.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for preview_table_8 is invalid. Received: " + tag);
      }
      // Count 10 covers the root plus nine seats in slots 1 to 9. A layout that held a tenth seat
      // would need a larger count here and another slot cast, or the extra seat would not be
      // reached.
      case  LAYOUT_PREVIEWTABLE9: {
        if ("layout/preview_table_9_0".equals(tag)) {
          Object includes = PreviewTable9Binding.INCLUDES;
          Object[] boundViews = BindingUtils.mapBindings(component, view, 10, PreviewTable9Binding.INCLUDES, null);
          PreviewSeatBaseBinding seatBinding1 = (PreviewSeatBaseBinding) boundViews[1];
          PreviewSeatBaseBinding seatBinding2 = (PreviewSeatBaseBinding) boundViews[2];
          PreviewSeatBaseBinding seatBinding3 = (PreviewSeatBaseBinding) boundViews[3];
          PreviewSeatBaseBinding seatBinding4 = (PreviewSeatBaseBinding) boundViews[4];
          PreviewSeatBaseBinding seatBinding5 = (PreviewSeatBaseBinding) boundViews[5];
          PreviewSeatBaseBinding seatBinding6 = (PreviewSeatBaseBinding) boundViews[6];
          PreviewSeatBaseBinding seatBinding7 = (PreviewSeatBaseBinding) boundViews[7];
          PreviewSeatBaseBinding seatBinding8 = (PreviewSeatBaseBinding) boundViews[8];
          PreviewSeatBaseBinding seatBinding9 = (PreviewSeatBaseBinding) boundViews[9];
          ConstraintLayout layout0 = (ConstraintLayout) boundViews[0];
          PreviewTable9Binding binding = new PreviewTable9Binding(component, view, seatBinding1, seatBinding2, seatBinding3,
              seatBinding4, seatBinding5, seatBinding6, seatBinding7, seatBinding8, seatBinding9, layout0);
          binding.dirtyFlags = -1L;
          // Seats are linked in slot order, 1 to 9, each one read back from the binding's seat
          // field and skipped if null.
          BindingUtils included1 = binding.seat1;
          if (included1 != null) {
            binding.setContainedBinding(included1);
          }
          BindingUtils included2 = binding.seat2;
          if (included2 != null) {
            binding.setContainedBinding(included2);
          }
          BindingUtils included3 = binding.seat3;
          if (included3 != null) {
            binding.setContainedBinding(included3);
          }
          BindingUtils included4 = binding.seat4;
          if (included4 != null) {
            binding.setContainedBinding(included4);
          }
          BindingUtils included5 = binding.seat5;
          if (included5 != null) {
            binding.setContainedBinding(included5);
          }
          BindingUtils included6 = binding.seat6;
          if (included6 != null) {
            binding.setContainedBinding(included6);
          }
          BindingUtils included7 = binding.seat7;
          if (included7 != null) {
            binding.setContainedBinding(included7);
          }
          BindingUtils included8 = binding.seat8;
          if (included8 != null) {
            binding.setContainedBinding(included8);
          }
          BindingUtils included9 = binding.seat9;
          if (included9 != null) {
            binding.setContainedBinding(included9);
          }
          binding.rootLayout.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for preview_table_9 is invalid. Received: " + tag);
      }
      // Three slots with the VIEWS_WITH_IDS descriptor: slot 1 is cast as AppCompatImageView and
      // slot 2 as MaterialButton, so a different view class there throws ClassCastException.
      case  LAYOUT_QUEUENOTIFICATIONLAYOUT: {
        if ("layout/queue_notification_layout_0".equals(tag)) {
          Object viewsWithIds = QueueNotificationLayoutBinding.VIEWS_WITH_IDS;
          Object[] boundViews = BindingUtils.mapBindings(component, view, 3, null, QueueNotificationLayoutBinding.VIEWS_WITH_IDS);
          AppCompatImageView image1 = (AppCompatImageView) boundViews[1];
          MaterialButton button2 = (MaterialButton) boundViews[2];
          // The constructor receives component, view and the int 0 rather than the cast views, and
          // only the root's tag in slot 0 is cleared afterwards.
          QueueNotificationLayoutBinding binding = new QueueNotificationLayoutBinding(component, view, 0);
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) boundViews[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for queue_notification_layout is invalid. Received: " + tag);
      }
      // Three slots with no includes or id list: slot 0 is a LinearLayout root, slot 1 a
      // MaterialButton and slot 2 a TextView.
      case  LAYOUT_ROUNDACTIONBUTTON: {
        if ("layout/round_action_button_0".equals(tag)) {
          Object[] boundViews = BindingUtils.mapBindings(component, view, 3, null, null);
          TextView text2 = (TextView) boundViews[2];
          MaterialButton button1 = (MaterialButton) boundViews[1];
          // This constructor puts view first and component last, with slot 2's TextView before
          // slot 1's button, unlike the component-first order used elsewhere.
          RoundActionButtonBinding binding = new RoundActionButtonBinding(view, text2, button1, component);
          binding.dirtyFlags = -1L;
          binding.textView2.setTag(null);
          binding.button1.setTag(null);
          ((LinearLayout) boundViews[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for round_action_button is invalid. Received: " + tag);
      }
      // Built by its constructor alone, like manager_filter_item; no slots are mapped and no tags
      // are cleared here.
      case  LAYOUT_SKELETONCASHIERMEMBER: {
        if ("layout/skeleton_cashier_member_0".equals(tag)) {
          return new SkeletonCashierMemberBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for skeleton_cashier_member is invalid. Received: " + tag);
      }
      // Five slots with VIEWS_WITH_IDS: slot 0 is a ShimmerLayout root and slots 1 to 4 are cast
      // only as View, so those four casts accept any view class.
      case  LAYOUT_SKELETONCASHIERMEMBERTRANSACTION: {
        if ("layout/skeleton_cashier_member_transaction_0".equals(tag)) {
          Object viewsWithIds = SkeletonCashierMemberTransactionBinding.VIEWS_WITH_IDS;
          Object[] boundViews = BindingUtils.mapBindings(component, view, 5, null, SkeletonCashierMemberTransactionBinding.VIEWS_WITH_IDS);
          View placeholder1 = (View) boundViews[1];
          View placeholder4 = (View) boundViews[4];
          View placeholder2 = (View) boundViews[2];
          View placeholder3 = (View) boundViews[3];
          // The constructor receives the int 0 in place of the placeholder views, and only the
          // root's tag is cleared before setRootTag.
          SkeletonCashierMemberTransactionBinding binding = new SkeletonCashierMemberTransactionBinding(component, view, 0);
          binding.dirtyFlags = -1L;
          ((ShimmerLayout) boundViews[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for skeleton_cashier_member_transaction is invalid. Received: " + tag);
      }
      // Matches the tag "layout/skeleton_melvario_agents_0" and, like skeleton_cashier_member,
      // returns straight from its constructor.
      case  LAYOUT_SKELETONCLUBHOSTAGENTS: {
        if ("layout/skeleton_melvario_agents_0".equals(tag)) {
          return new SkeletonClubhostAgentsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for skeleton_melvario_agents is invalid. Received: " + tag);
      }
      // mapBindings with count 1 and no descriptors yields just the ShimmerLayout root in slot 0,
      // the smallest mapping in this method.
      case  LAYOUT_SKELETONDEFAULT: {
        if ("layout/skeleton_default_0".equals(tag)) {
          Object[] boundViews = BindingUtils.mapBindings(component, view, 1, null, null);
          SkeletonDefaultBinding binding = new SkeletonDefaultBinding(component, view, 0);
          binding.dirtyFlags = -1L;
          ((ShimmerLayout) boundViews[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for skeleton_default is invalid. Received: " + tag);
      }
      // Three slots with VIEWS_WITH_IDS: the ShimmerLayout root in slot 0 and two placeholders
      // cast as View in slots 1 and 2.
      case  LAYOUT_SKELETONFOLLOWINFO: {
        if ("layout/skeleton_follow_info_0".equals(tag)) {
          Object viewsWithIds = SkeletonFollowInfoBinding.VIEWS_WITH_IDS;
          Object[] boundViews = BindingUtils.mapBindings(component, view, 3, null, SkeletonFollowInfoBinding.VIEWS_WITH_IDS);
          View placeholder1 = (View) boundViews[1];
          View placeholder2 = (View) boundViews[2];
          // As with the other skeleton cases, the constructor gets the int 0, and only the root's
          // tag is cleared.
          SkeletonFollowInfoBinding binding = new SkeletonFollowInfoBinding(component, view, 0);
          binding.dirtyFlags = -1L;
          ((ShimmerLayout) boundViews[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for skeleton_follow_info is invalid. Received: " + tag);
      }
    }
    // Reached only when layoutId matches no case, because every case block ends in a return or a
    // throw. Callers therefore get null for an unknown id but an exception for a known id with the
    // wrong tag, so a null result must be checked before use.
    return null;
  }
}
