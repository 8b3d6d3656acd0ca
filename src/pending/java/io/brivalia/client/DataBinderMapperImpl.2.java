package io.brivalia.client;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import app.binding.BindingUtils;

import app.ui.binding.ActionPanelBinding;
import app.ui.binding.AgentPopupBinding;
import app.ui.binding.AgentsSortBinding;
import app.ui.binding.AvatarBinding3;
import app.ui.binding.CardActionBinding;
import app.ui.binding.CardViewBinding2;
import app.ui.binding.ChatMemberBinding;
import app.ui.binding.ClubDetailsBinding;
import app.ui.binding.ClubListBinding2;
import app.ui.binding.ClubMemberBinding2;
import app.ui.binding.ClubMemberDetailsBindingImpl;
import app.ui.binding.CountLabelBinding;
import app.ui.binding.ErrorAwareInputBinding;
import app.ui.binding.ErrorStatusBinding;
import app.ui.binding.FragmentClubDetailsBinding;
import app.ui.binding.GameDataBinding;
import app.ui.binding.ImageFragmentBinding;
import app.ui.binding.ItemDetailBinding;
import app.ui.binding.ItemRecyclerBinding;
import app.ui.binding.LabelBinding;
import app.ui.binding.LeagueClubDetailsBindingImpl;
import app.ui.binding.MemberDetailsBinding;
import app.ui.binding.MemberTransactionBinding;
import app.ui.binding.MembersFilterBinding;
import app.ui.binding.PasswordFormBinding;
import app.ui.binding.ProfileBinding;
import app.ui.binding.ProfileDetailsBinding;
import app.ui.binding.RecyclerPanelBinding;
import app.ui.binding.ScoreRowBinding;
import app.ui.binding.SearchPanelBinding;
import app.ui.binding.ShimmerPlaceholderBinding2;
import app.ui.binding.SortOptionsBinding;
import app.ui.binding.StateFlagBinding;
import app.ui.binding.StatsRowBinding;
import app.ui.binding.StatsTextBinding;
import app.ui.binding.StatusBinding;
import app.ui.binding.SwitchBinding2;
import app.ui.binding.SwitchImageBinding;
import app.ui.binding.SwitchRowBinding;
import app.ui.binding.TimerBinding;
import app.ui.binding.ButtonPairBinding2;
import app.ui.binding.FormScreenBinding;
import app.ui.binding.TitleTextBinding3;
import app.ui.binding.ToggleButtonsBinding;
import app.ui.binding.TwoViewBinding;
import app.ui.binding.UserInfoBinding;

/**
 * Maps a layout index in the range 1 to 50 to the binding class for that layout. Each index is
 * also tied to the exact tag string its root view must carry, so the constants, the case labels
 * and the tag literals have to stay in step. Renumbering a constant without moving its case would
 * pair a view with the wrong binding class.
 */
public class DataBinderMapperImpl extends d_2 {

  private static final int LAYOUT_BET = 1;

  private static final int LAYOUT_BOARDCARD = 2;

  private static final int LAYOUT_BOTTOMSHEETLEAGUEDETAILS = 4;


  private static final int LAYOUT_CLUBDETAILSFRAGMENT = 12;


  private static final int LAYOUT_COUNTERLISTITEMCLUBMEMBER = 19;


  private static final int LAYOUT_DIALOGADDMANAGER = 21;

  private static final int LAYOUT_DIALOGCLUBDETAILSMEMBER = 22;

  private static final int LAYOUT_DIALOGDELETEACCOUNT = 23;

  private static final int LAYOUT_DIALOGEXPORTDATA = 24;

  private static final int LAYOUT_DIALOGGAMEDATA = 25;

  private static final int LAYOUT_DIALOGLEAVECLUB = 26;

  private static final int LAYOUT_DIALOGLEAVECLUBFINALSTEP = 27;


  private static final int LAYOUT_DLGAVATAR = 30;

  private static final int LAYOUT_DLGCASHIERTRANSACTION = 31;


  private static final int LAYOUT_DLGCHATINPUT = 34;

  private static final int LAYOUT_DLGCLUBDETAILS = 36;

  private static final int LAYOUT_DLGCLUBHOSTAGENTSFILTER = 38;

  private static final int LAYOUT_DLGCLUBHOSTAGENTDETAILS = 40;

  private static final int LAYOUT_DLGCLUBHOSTAGENTDETAILSFILTER = 41;

  private static final int LAYOUT_DLGCLUBHOSTCHANGEAGENT = 42;


  private static final int LAYOUT_DLGCLUBHOSTMEMBERSMEMBER = 45;

  private static final int LAYOUT_DLGCLUBHOSTNEWAGENTMEMBER = 46;

  private static final int LAYOUT_DLGCLUBSLIST = 47;


  // Creates the binding for the layout with the given index, after checking that the view's tag names that layout.
  public static BindingUtils createBindingForLayouts1To50(DataBindingComponent bindingComponent, View view, int layoutIndex, Object tag) {
      switch(layoutIndex) {
        case  LAYOUT_BET: {
          // The literal is the receiver of equals, so a null tag simply fails the comparison and
          // falls through to the throw rather than causing a NullPointerException. The "layout/"
          // prefix and the "_0" suffix are part of the required value, so a tag of just "bet" is
          // rejected.
          if ("layout/bet_0".equals(tag)) {
            // For most layouts the binding's own constructor takes the component and the view and
            // does all further setup. Only the cases that build the view array here set up their
            // fields in this method.
            return new AvatarBinding3(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for bet is invalid. Received: " + tag);
        }
        case  LAYOUT_BOARDCARD: {
          if ("layout/board_card_0".equals(tag)) {
            return new CardViewBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for board_card is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETLEAGUEDETAILS: {
          if ("layout/bottom_sheet_league_details_0".equals(tag)) {
            return new ClubDetailsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_league_details is invalid. Received: " + tag);
        }
        case  LAYOUT_CLUBDETAILSFRAGMENT: {
          if ("layout/club_details_fragment_0".equals(tag)) {
            return new FragmentClubDetailsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for club_details_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_COUNTERLISTITEMCLUBMEMBER: {
          if ("layout/counter_list_item_club_member_0".equals(tag)) {
            Object viewIds = ClubMemberBinding2.viewsWithIds;
            // Eleven slots. The image at index 9 and the LinearLayout at index 10 are cast but not
            // passed on. Index 3 is a plain TextView and index 5 is an AppCompatTextView, so
            // changing either widget's type in the layout breaks these casts.
            Object[] bindings = BindingUtils.mapBindings(bindingComponent, view, 11, null, ClubMemberBinding2.viewsWithIds);
            AppCompatImageView imageView2 = (AppCompatImageView) bindings[2];
            MaterialTextView textView6 = (MaterialTextView) bindings[6];
            CircleImageView circleImage1 = (CircleImageView) bindings[1];
            AppCompatImageView imageView9 = (AppCompatImageView) bindings[9];
            LinearLayout linearLayout10 = (LinearLayout) bindings[10];
            MaterialTextView textView4 = (MaterialTextView) bindings[4];
            AppCompatCheckBox checkBox8 = (AppCompatCheckBox) bindings[8];
            MaterialTextView textView7 = (MaterialTextView) bindings[7];
            TextView textView3 = (TextView) bindings[3];
            AppCompatTextView textView5 = (AppCompatTextView) bindings[5];
            ClubMemberBinding2 binding = new ClubMemberBinding2(bindingComponent, view, imageView2, textView6,
                circleImage1, textView4, checkBox8, textView7, textView3, textView5);
            binding.dirtyFlags = -1L;
            binding.iconImage.setTag(null);
            binding.firstText.setTag(null);
            binding.avatarImage.setTag(null);
            binding.secondText.setTag(null);
            binding.selectionCheckBox.setTag(null);
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.thirdText.setTag(null);
            binding.fourthText.setTag(null);
            binding.fifthText.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for counter_list_item_club_member is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGADDMANAGER: {
          if ("layout/dialog_add_manager_0".equals(tag)) {
            return new ToggleButtonsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_add_manager is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCLUBDETAILSMEMBER: {
          if ("layout/dialog_club_details_member_0".equals(tag)) {
            return new MemberDetailsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_club_details_member is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGEXPORTDATA: {
          if ("layout/dialog_export_data_0".equals(tag)) {
            return new FormScreenBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_export_data is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGGAMEDATA: {
          if ("layout/dialog_game_data_0".equals(tag)) {
            return new GameDataBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_game_data is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLEAVECLUB: {
          if ("layout/dialog_leave_club_0".equals(tag)) {
            return new ActionPanelBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_leave_club is invalid. Received: " + tag);
        }
        case  LAYOUT_DLGCASHIERTRANSACTION: {
          if ("layout/dlg_cashier_transaction_0".equals(tag)) {
            return new MemberTransactionBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dlg_cashier_transaction is invalid. Received: " + tag);
        }
        case  LAYOUT_DLGCHATINPUT: {
          if ("layout/dlg_chat_input_0".equals(tag)) {
            Object viewIds = SearchPanelBinding.viewsWithIds;
            // Ten slots. The TextInputLayout at 5 and the ConstraintLayout at 4 are cast but not
            // passed on. Only the input text, the root and the first two lists have their tags
            // cleared; the buttons and the list at index 8 keep theirs.
            Object[] bindings = BindingUtils.mapBindings(bindingComponent, view, 10, null, SearchPanelBinding.viewsWithIds);
            ImageButton imageButton9 = (ImageButton) bindings[9];
            EditText editText3 = (EditText) bindings[3];
            TextInputLayout inputLayout5 = (TextInputLayout) bindings[5];
            ConstraintLayout constraintLayout4 = (ConstraintLayout) bindings[4];
            RecyclerView recyclerView8 = (RecyclerView) bindings[8];
            RecyclerView recyclerView1 = (RecyclerView) bindings[1];
            RecyclerView recyclerView2 = (RecyclerView) bindings[2];
            ImageButton imageButton6 = (ImageButton) bindings[6];
            ImageButton imageButton7 = (ImageButton) bindings[7];
            SearchPanelBinding binding = new SearchPanelBinding(bindingComponent, view, imageButton9, editText3,
                recyclerView8, recyclerView1, recyclerView2, imageButton6, imageButton7);
            binding.dirtyFlags = -1L;
            binding.inputText.setTag(null);
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.firstList.setTag(null);
            binding.secondList.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for dlg_chat_input is invalid. Received: " + tag);
        }
        case  LAYOUT_DLGCLUBDETAILS: {
          if ("layout/dlg_club_details_0".equals(tag)) {
            return new LeagueClubDetailsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dlg_club_details is invalid. Received: " + tag);
        }
        case  LAYOUT_DLGCLUBHOSTAGENTSFILTER: {
          if ("layout/dlg_club_host_agents_filter_0".equals(tag)) {
            return new AgentsSortBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dlg_club_host_agents_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_DLGCLUBHOSTAGENTDETAILS: {
          if ("layout/dlg_melvario_agent_details_0".equals(tag)) {
            return new AgentPopupBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dlg_melvario_agent_details is invalid. Received: " + tag);
        }
        case  LAYOUT_DLGCLUBHOSTAGENTDETAILSFILTER: {
          if ("layout/dlg_melvario_agent_details_filter_0".equals(tag)) {
            return new SortOptionsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dlg_melvario_agent_details_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_DLGCLUBHOSTCHANGEAGENT: {
          if ("layout/dlg_melvario_change_agent_0".equals(tag)) {
            return new ItemRecyclerBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dlg_melvario_change_agent is invalid. Received: " + tag);
        }
        case  LAYOUT_DLGCLUBHOSTMEMBERSMEMBER: {
          if ("layout/dlg_melvario_members_member_0".equals(tag)) {
            return new ClubMemberDetailsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dlg_melvario_members_member is invalid. Received: " + tag);
        }
        case  LAYOUT_DLGCLUBHOSTNEWAGENTMEMBER: {
          if ("layout/dlg_melvario_new_agent_member_0".equals(tag)) {
            return new RecyclerPanelBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dlg_melvario_new_agent_member is invalid. Received: " + tag);
        }
        case  LAYOUT_DLGCLUBSLIST: {
          if ("layout/dlg_clubs_list_0".equals(tag)) {
            return new ClubListBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dlg_clubs_list is invalid. Received: " + tag);
        }
      }
    // Reached only when no case matches, because every case either returns a binding or throws.
    return null;
  }

}
