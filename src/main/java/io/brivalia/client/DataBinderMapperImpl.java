package io.brivalia.client;

import app.ui.binding.PlayerRowBinding;
import app.ui.binding.GameTypeBinding;
import app.ui.binding.LobbyItemBinding;
import app.ui.binding.QualityControlBinding;
import app.ui.binding.LayoutMemberPopupStatisticItemBindingImpl;
import app.ui.binding.BetSliderBinding;
import app.ui.binding.ClubInfoBinding;
import app.ui.binding.ClubLeagueItemBinding;
import app.ui.binding.DeleteAccountDialogBinding;
import app.ui.binding.FragMelvarioBinding;
import app.ui.binding.ItemToggleBinding;
import app.ui.binding.RelationButtonsBinding2;
import app.ui.binding.ShortTextBinding;
import app.ui.binding.TableCreateBindingImpl;
import app.ui.binding.ColorTagsBinding;
import app.ui.binding.ItemCardBinding;
import app.ui.binding.TableInfoBinding2;
import app.ui.binding.PagerItemTableCommonBinding;
import app.ui.binding.MultitableTableCardBinding;
import app.ui.binding.SidePotBinding;
import app.ui.binding.TextPairBinding11;
import app.ui.binding.PagerItemTableBinding;
import androidx.appcompat.widget.Toolbar;
import app.ui.binding.LayoutLeagueClubDetailsStatisticItemBindingImpl;
import app.ui.binding.LayoutLobbyMultitableTableBindingImpl;
import app.ui.binding.TableHostOverlaysBinding;
import app.ui.binding.ClubLobbyBinding;
import app.ui.binding.FragMelvarioAgentsBinding;
import app.ui.binding.FragConfigBinding;
import app.ui.binding.FragDevToolsLogInfoBinding;
import app.ui.binding.FragTableBinding;
import app.ui.binding.ArticleDetailBinding;
import app.ui.binding.FollowInfoFragmentBinding;
import app.ui.binding.TransferFormBinding;
import app.ui.binding.FollowInfoSkeletonBinding;
import app.ui.binding.SortOptionsBinding2;
import app.ui.binding.PlaybackControlsBinding;
import app.ui.binding.TransactionDetailsBinding;
import app.ui.binding.UserInfoFragmentBinding;
import app.ui.binding.TitleValueBinding;
import app.ui.binding.ButtonPairBinding3;
import app.ui.binding.MelvaRioMembersBinding;
import app.ui.binding.CreateLeagueDialogBinding;
import app.ui.binding.ActionButtonsBinding3;
import app.ui.binding.InviteFragmentBinding;
import android.widget.ImageButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import app.ui.binding.AgentPopupBinding;
import app.ui.binding.AgentsSortBinding;
import app.ui.binding.AvatarBinding3;
import app.ui.binding.CardViewBinding2;
import app.ui.binding.ClubDetailsBinding;
import app.ui.binding.ClubMemberBinding2;
import app.ui.binding.ClubMemberDetailsBindingImpl;
import app.ui.binding.FragmentClubDetailsBinding;
import app.ui.binding.GameDataBinding;
import app.ui.binding.ItemRecyclerBinding;
import app.ui.binding.LeagueClubDetailsBindingImpl;
import app.ui.binding.MemberDetailsBinding;
import app.ui.binding.ProfileDetailsBinding;
import app.ui.binding.RecyclerPanelBinding;
import app.ui.binding.ScoreRowBinding;
import app.ui.binding.SearchPanelBinding;
import app.ui.binding.MemberPopupBinding;
import app.ui.binding.ClubStatsBinding;
import app.ui.binding.SortOptionsBinding;
import app.ui.binding.FormScreenBinding;
import app.ui.binding.ToggleButtonsBinding;
import app.ui.binding.CounterTextBinding;
import app.ui.binding.LogEntryBinding2;
import app.ui.binding.ButtonPanelBinding;
import app.ui.binding.ActionButtonsBinding4;
import app.ui.binding.HeroCardBinding;
import app.ui.binding.TournamentSettingsBinding;
import app.ui.binding.ItemDetailBinding2;
import app.ui.binding.FourthSwitchListener;
import app.ui.binding.TableTypeBinding4;
import app.ui.binding.TableTypeBinding2;
import app.ui.binding.TableTypeBinding;
import app.ui.binding.ThirdSwitchListener;
import app.ui.binding.SecondSwitchListener;
import app.ui.binding.FirstSwitchListener;
import app.ui.binding.SwitchesBinding;
import app.ui.binding.SwitchBinding2;
import app.ui.binding.MembersFilterBinding;
import app.ui.binding.SwitchRowBinding;
import android.util.SparseIntArray;
import android.widget.RadioButton;
import app.ui.binding.ClubImageBinding;
import app.ui.binding.BoardCardsBinding;
import app.ui.binding.BoardCardsBinding2;
import app.ui.binding.BoardCardsBinding3;
import app.ui.binding.TableBinding2;
import app.ui.binding.RecommendedClubBinding;
import app.ui.binding.TextIconBinding;
import app.ui.binding.RadioGroupBinding;
import app.ui.binding.AvatarSectionBinding;
import app.ui.binding.RadioItemBinding2;

import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.binding.BindingUtils;
import app.ui.binding.AbstractRowBinding;
import app.ui.binding.PokerTableBinding;
import app.ui.binding.SeatLayoutBinding;
import app.ui.binding.PokerSeatTableBinding;
import app.ui.binding.TableBinding3;
import app.ui.binding.TableSeatsBinding2;
import app.ui.binding.TableSeatsBinding3;
import app.ui.binding.TableSeatsBinding4;
import app.ui.binding.BooleanBindingBase;
import app.ui.binding.PlayerSeatBinding2;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.facebook.shimmer.ShimmerFrameLayout;
import app.ui.binding.InviteBannerBinding;
import app.ui.binding.ProfileSettingsBinding;
import app.ui.binding.LayoutPersonalDataMenuBindingImpl;
import app.ui.binding.BoundFlagBinding;
import app.ui.binding.EditFieldBinding;
import app.ui.binding.FormBinding;
import app.ui.binding.LoginFormBinding3;
import app.ui.binding.ClickableToggleBinding;
import app.ui.binding.TableSettingsBinding2;
import app.ui.binding.RestorePasswordFragmentBinding;
import app.ui.binding.FormScreenBinding2;
import app.ui.binding.VisibilityBinding;
import app.ui.binding.LanguagePickerBinding;
import app.ui.binding.PasswordFormBinding;
import app.ui.binding.StateFlagBinding;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import app.ui.binding.ErrorStatusBinding;
import com.google.android.material.button.MaterialButton;
import app.ui.binding.LabelBinding;
import app.ui.binding.LoadingBinding;
import databinding.MainActivityBinding;
import androidx.fragment.app.FragmentContainerView;
import app.ui.binding.ImageFragmentBinding;
import app.ui.binding.SimpleActionBinding;
import android.widget.Button;
import app.ui.binding.LobbyLayoutBinding;
import android.widget.FrameLayout;
import android.widget.ImageView;
import app.ui.binding.FragShopBinding;
import app.ui.binding.NetworkErrorBinding;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import androidx.appcompat.widget.AppCompatSeekBar;
import app.ui.binding.SlideActionBinding;
import com.ncorti.slidetoact.SlideToActView;
import app.ui.binding.ImageOnlyLayoutBinding;
import app.ui.binding.ButtonGroupBinding;
import androidx.appcompat.widget.AppCompatTextView;
import app.ui.binding.TitleTextBinding2;
import app.ui.binding.PlainLayoutBinding;
import app.ui.binding.ScoreBinding;
import app.ui.binding.SimpleViewBinding2;
import app.ui.binding.SettingsBinding;
import app.ui.binding.ScreenContentBinding;
import app.ui.binding.ToolbarBinding;
import app.ui.binding.PairLayoutBinding;
import app.ui.binding.SeatGridBinding;
import app.ui.binding.FooterBinding;
import app.ui.binding.ImageFrameBinding;
import app.ui.binding.ShimmerBinding2;
import app.ui.binding.ShimmerPlaceholderBinding;
import app.ui.binding.TabPagerBinding;
import app.ui.binding.TabbedToolbarBinding;
import app.ui.binding.RebuyInfoBinding;
import app.ui.binding.TextPairBinding10;
import databinding.LayoutNetworkErrorOverlayBindingImpl;
import app.ui.binding.DlgReminderOfActiveGamesBinding;
import app.ui.binding.IdOnlyBinding;
import app.ui.binding.SingleTextBinding3;
import app.ui.binding.TitleTextBinding3;
import app.ui.binding.TitledTextBinding;
import app.ui.binding.DialogButtonBinding;
import app.ui.binding.InputFieldBinding3;
import android.widget.EditText;
import android.widget.Space;
import com.google.android.material.textfield.TextInputLayout;
import app.ui.binding.SingleTextBinding2;
import app.ui.binding.ContentLayoutBinding;
import app.ui.binding.SkeletonListBinding2;
import app.ui.binding.QueuePlayerItemBinding2;
import app.ui.binding.EditTextBinding2;
import io.brivalia.client.ui.widget.ErrorAwareEditText;
import app.ui.binding.AmountBinding2;
import app.ui.binding.ClickableTextBinding;
import app.ui.binding.EmptyStateBinding2;
import app.ui.binding.EmptyStateBinding4;
import app.ui.binding.HandListBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.textview.MaterialTextView;
import app.ui.binding.StatsTextBinding;
import app.ui.binding.TextPairBinding9;
import app.ui.binding.TwoViewBinding;
import app.ui.binding.BlindIntervalBinding2;
import androidx.appcompat.widget.AppCompatButton;
import app.ui.binding.ButtonPairBinding2;
import app.ui.binding.CountLabelBinding;
import app.ui.binding.DiamondPriceBinding;
import app.ui.binding.ShopTypeBinding;
import app.ui.binding.ShopItemBinding2;
import app.ui.binding.IdCardBinding;
import com.google.android.material.imageview.ShapeableImageView;
import app.ui.binding.IntervalBinding2;
import app.ui.binding.SkeletonLeagueBinding;
import app.ui.binding.SkeletonListBinding4;
import app.ui.binding.SwitchImageBinding;
import app.ui.binding.SwitchRowBinding2;
import app.ui.binding.ClubDetailBinding;
import app.ui.binding.ImageCardBinding;
import app.ui.binding.ImageOnlyBinding;
import app.ui.binding.ToggleIconBinding3;
import app.ui.binding.IntTextBinding;
import app.ui.binding.ButtonsBinding;
import app.ui.binding.ImageOverlayBinding;
import app.ui.binding.ShapedImageBinding;
import app.ui.binding.SingleTextBinding;
import app.ui.binding.ErrorEditTextBinding;
import io.brivalia.client.ui.widget.ErrorAwareTextInputLayout;
import app.ui.binding.MembersCountBinding;
import com.google.android.material.switchmaterial.SwitchMaterial;
import app.ui.binding.PlayerCardBinding;
import app.ui.binding.PlayerInfoBinding3;
import app.ui.binding.PriceTextBinding;
import app.ui.binding.TimerBinding;
import app.ui.binding.LoginFormBinding4;
import app.ui.binding.CardActionBinding;
import app.ui.binding.StatsRowBinding;
import app.ui.binding.AgentItemBinding2;
import app.ui.binding.ShimmerPlaceholderBinding2;
import app.ui.binding.TableIntervalBinding;
import app.ui.binding.SkeletonClubBinding;
import app.ui.binding.ListSkeletonBinding;
import app.ui.binding.SupportFormBinding;
import app.ui.binding.SimpleFlagBinding;
import app.ui.binding.LobbyBinding2;
import app.ui.binding.FilterSeekbarBinding;
import app.ui.binding.TextSizeBinding;
import app.ui.binding.TimestampedItemBinding;
import app.ui.binding.SeatGridBinding2;
import app.ui.binding.SkeletonListBinding;
import de.hdodenhof.circleimageview.CircleImageView;
import app.ui.binding.ProfileBinding;
import app.ui.binding.LottieBinding;
import com.airbnb.lottie.LottieAnimationView;
import app.ui.binding.TransactionItemBinding;
import androidx.constraintlayout.widget.Guideline;
import app.ui.binding.MemberItemBinding2;
import androidx.appcompat.widget.AppCompatImageButton;
import app.ui.binding.ItemDetailBinding;
import app.ui.binding.PlayerInfoBinding2;
import app.ui.binding.ErrorAwareInputBinding;
import app.ui.binding.StatusBinding;
import app.ui.binding.AvatarBinding4;
import app.ui.binding.TextViewBinding;
import app.ui.binding.SimpleTextLayoutBinding;
import app.ui.binding.TimestampBinding;
import app.ui.binding.ClubDetailsGameSkeletonBinding;
import app.ui.binding.HeaderSectionBinding;
import app.ui.binding.ClubMemberBinding;
import app.ui.binding.SameSeatPlayerBinding2;
import app.ui.binding.ChatMemberBinding;
import app.ui.binding.ImageRowBinding3;
import app.ui.binding.SimpleViewBinding3;
import app.ui.binding.ItemRowBinding;
import app.ui.binding.ShimmerSkeletonBinding2;
import app.ui.binding.SingleViewBinding;
import androidx.appcompat.widget.LinearLayoutCompat;
import app.ui.binding.UserInfoBinding;
import app.ui.binding.MelvaRioAgentBinding;
import app.ui.binding.ProfileCardBinding3;
import app.ui.binding.CaptionBinding;
import app.ui.binding.CashierBalanceBinding;
import app.ui.binding.RecommendedClubItemBinding;
import app.ui.binding.TransactionFilterBinding;
import android.widget.ProgressBar;
import androidx.constraintlayout.widget.Barrier;
import androidx.core.widget.NestedScrollView;
import app.ui.binding.ImageRowBinding;
import app.ui.binding.TableResultBinding;
import app.ui.binding.TableResultItemBinding;
import app.ui.binding.ItemListBinding;
import app.ui.binding.LayoutBindingBase;
import app.ui.binding.ResultsListBinding;
import app.ui.binding.HhCardStackBinding;
import app.ui.binding.ComplexCardBinding;

// Builds the static table that maps layout resource ids to their binding indices.
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_SKELETONCLUBSFILTERS = 346;
  private static final int LAYOUT_SKELETONCAROUSEL = 338;
  private static final int LAYOUT_LISTITEMTOURNAMENT = 302;
  private static final int LAYOUT_MULTITABLETABLECARD = 309;
  private static final int LAYOUT_PAGERITEMTABLE2 = 310;
  private static final int LAYOUT_PAGERITEMTABLE3 = 311;
  private static final int LAYOUT_SEAT = 333;
  private static final int LAYOUT_PAGERITEMTABLECOMMON = 318;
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
  private static final int LAYOUT_DIALOGLEAVECLUBFINALSTEP = 27;
  private static final int LAYOUT_DLGAVATAR = 30;
  private static final int LAYOUT_DLGCHATINPUT = 34;
  private static final int LAYOUT_DLGCLUBDETAILS = 36;
  private static final int LAYOUT_DLGCLUBHOSTAGENTSFILTER = 38;
  private static final int LAYOUT_DLGCLUBHOSTAGENTDETAILS = 40;
  private static final int LAYOUT_DLGCLUBHOSTAGENTDETAILSFILTER = 41;
  private static final int LAYOUT_DLGCLUBHOSTCHANGEAGENT = 42;
  private static final int LAYOUT_DLGCLUBHOSTMEMBERSMEMBER = 45;
  private static final int LAYOUT_DLGCLUBHOSTNEWAGENTMEMBER = 46;
  private static final int LAYOUT_LISTITEMTRANSACTIONDATE = 303;
  private static final int LAYOUT_LISTITEMTRANSACTIONLEAGUE = 304;
  private static final int LAYOUT_SKELETONCLUBHOSTCLUBDETAILSGAME = 343;
  private static final int LAYOUT_SKELETONLISTITEMCLUBDETAILSGAME = 350;
  private static final int LAYOUT_LISTITEMTRANSACTIONUSER = 305;
  private static final int LAYOUT_SAMESEATPLAYERLITSITEM = 332;
  private static final int LAYOUT_SHADOWEDNOTIFICATION = 335;
  private static final int LAYOUT_CLUBDETAILSMEMBERTOURNAMENTITEMLEAGUE = 16;
  private static final int LAYOUT_CLUBDETAILSMEMBERTOURNAMENTITEM = 15;
  private static final int LAYOUT_DLGCASHIERTRANSACTIONRESULTINFORMER = 32;
  private static final int LAYOUT_CASHIERSEARCHELEMENT = 10;
  private static final int LAYOUT_CLUBDETAILSMEMBERTABLEITEMLEAGUE = 14;
  private static final int LAYOUT_CLUBDETAILSMEMBERTABLEITEM = 13;
  private static final int LAYOUT_SKELETONCLUBHOSTMEMBERS = 344;
  private static final int LAYOUT_SKELETONCLUB = 341;
  private static final int LAYOUT_SHOPDIALOG = 336;
  private static final int LAYOUT_SHOPTYPE = 337;
  private static final int LAYOUT_SKELETONLISTITEMCLUB = 349;
  private static final int LAYOUT_CASHIERSCREENBALANCE = 7;
  private static final int LAYOUT_BOARDCARDSSKELETON = 3;
  private static final int LAYOUT_DLGADDTABLE = 29;
  private static final int LAYOUT_SKELETONCLUBHOSTTRANSACTIONS = 345;
  private static final int LAYOUT_CASHIERSCREENLISTHEADERITEM = 9;
  private static final int LAYOUT_COLORTAGITEMTRANSPARENT = 18;
  private static final int LAYOUT_CASHIERSCREENLISTHEADER = 8;
  private static final int LAYOUT_DLGCONFIRMATION = 49;
  private static final int LAYOUT_DLGCLUBSUSPENDED = 39;
  private static final int LAYOUT_CASHIERSCREENAGENTBALANCE = 6;
  private static final int LAYOUT_DLGCLUBGAMESNOTFINISHED = 37;
  private static final int LAYOUT_DLGCOMMONBOTTOMSHEET = 48;
  private static final int LAYOUT_DLGCLUBHOSTKICKMEMBER = 43;
  private static final int LAYOUT_CLUBHOSTSETTINGSFRAGMENT = 17;
  private static final int LAYOUT_CASHIERFRAGMENT = 5;
  private static final int LAYOUT_DLGCLUBHOSTMEMBERSFILTER = 44;
  private static final int LAYOUT_DIALOGMANAGERSMEMBERFILTER = 28;
  private static final int LAYOUT_DLGCLUBAPPLICATIONTIPS = 35;
  private static final int LAYOUT_CLUBADMINSTATSSKELETON = 11;
  private static final int LAYOUT_DLGCHANGENICKNAME = 33;
  private static final int LAYOUT_SEATDEALEROVERLAY = 334;

  /**
   * Capacity 387 equals the number of entries put below, so the backing arrays are sized once and
   * never grow during class initialization. Adding a layout without raising this number still
   * works, because SparseIntArray grows on demand; it just reallocates once.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(387);

  static {
    // Keys are put in strictly ascending order. SparseIntArray keeps its keys sorted, so each put
    // lands at the end of the arrays and nothing has to be shifted. Keep new entries in key order
    // to preserve this.
    layoutIds.put(2131558430, 1);
    layoutIds.put(2131558431, 2);
    layoutIds.put(2131558432, 3);
    layoutIds.put(2131558434, 4);
    layoutIds.put(2131558437, 5);
    layoutIds.put(2131558438, 6);
    layoutIds.put(2131558439, 7);
    layoutIds.put(2131558440, 8);
    layoutIds.put(2131558441, 9);
    layoutIds.put(2131558442, 10);
    layoutIds.put(2131558443, 11);
    layoutIds.put(2131558444, 12);
    layoutIds.put(2131558445, 13);
    layoutIds.put(2131558446, 14);
    layoutIds.put(2131558447, 15);
    layoutIds.put(2131558448, 16);
    layoutIds.put(2131558449, 17);
    layoutIds.put(2131558450, 18);
    layoutIds.put(2131558452, 19);
    layoutIds.put(2131558453, 20);
    // The keys may skip numbers while the values do not. Here 2131558453 maps to 20 and the next
    // key, 2131558471, maps to 21. A value therefore counts rows in this table and cannot be
    // computed from the key.
    layoutIds.put(2131558471, 21);
    layoutIds.put(2131558472, 22);
    layoutIds.put(2131558473, 23);
    layoutIds.put(2131558474, 24);
    layoutIds.put(2131558475, 25);
    layoutIds.put(2131558476, 26);
    layoutIds.put(2131558477, 27);
    layoutIds.put(2131558478, 28);
    layoutIds.put(2131558479, 29);
    layoutIds.put(2131558480, 30);
    layoutIds.put(2131558481, 31);
    layoutIds.put(2131558482, 32);
    layoutIds.put(2131558483, 33);
    layoutIds.put(2131558484, 34);
    layoutIds.put(2131558485, 35);
    layoutIds.put(2131558486, 36);
    layoutIds.put(2131558487, 37);
    layoutIds.put(2131558488, 38);
    layoutIds.put(2131558489, 39);
    layoutIds.put(2131558490, 40);
    layoutIds.put(2131558491, 41);
    layoutIds.put(2131558492, 42);
    layoutIds.put(2131558493, 43);
    layoutIds.put(2131558494, 44);
    layoutIds.put(2131558495, 45);
    layoutIds.put(2131558496, 46);
    layoutIds.put(2131558497, 47);
    layoutIds.put(2131558498, 48);
    layoutIds.put(2131558499, 49);
    layoutIds.put(2131558500, 50);
    layoutIds.put(2131558501, 51);
    layoutIds.put(2131558502, 52);
    layoutIds.put(2131558503, 53);
    layoutIds.put(2131558504, 54);
    layoutIds.put(2131558505, 55);
    layoutIds.put(2131558506, 56);
    layoutIds.put(2131558507, 57);
    layoutIds.put(2131558508, 58);
    layoutIds.put(2131558509, 59);
    layoutIds.put(2131558510, 60);
    layoutIds.put(2131558511, 61);
    layoutIds.put(2131558512, 62);
    layoutIds.put(2131558513, 63);
    layoutIds.put(2131558514, 64);
    layoutIds.put(2131558515, 65);
    layoutIds.put(2131558516, 66);
    layoutIds.put(2131558517, 67);
    layoutIds.put(2131558518, 68);
    layoutIds.put(2131558519, 69);
    layoutIds.put(2131558520, 70);
    layoutIds.put(2131558521, 71);
    layoutIds.put(2131558522, 72);
    layoutIds.put(2131558523, 73);
    layoutIds.put(2131558524, 74);
    layoutIds.put(2131558525, 75);
    layoutIds.put(2131558526, 76);
    layoutIds.put(2131558527, 77);
    layoutIds.put(2131558528, 78);
    layoutIds.put(2131558529, 79);
    layoutIds.put(2131558530, 80);
    layoutIds.put(2131558531, 81);
    layoutIds.put(2131558532, 82);
    layoutIds.put(2131558533, 83);
    layoutIds.put(2131558534, 84);
    layoutIds.put(2131558535, 85);
    layoutIds.put(2131558536, 86);
    layoutIds.put(2131558537, 87);
    layoutIds.put(2131558538, 88);
    layoutIds.put(2131558539, 89);
    layoutIds.put(2131558540, 90);
    layoutIds.put(2131558541, 91);
    layoutIds.put(2131558542, 92);
    layoutIds.put(2131558543, 93);
    layoutIds.put(2131558544, 94);
    layoutIds.put(2131558545, 95);
    layoutIds.put(2131558546, 96);
    layoutIds.put(2131558547, 97);
    layoutIds.put(2131558548, 98);
    layoutIds.put(2131558549, 99);
    layoutIds.put(2131558550, 100);
    layoutIds.put(2131558551, 101);
    layoutIds.put(2131558552, 102);
    layoutIds.put(2131558553, 103);
    layoutIds.put(2131558554, 104);
    layoutIds.put(2131558555, 105);
    layoutIds.put(2131558556, 106);
    layoutIds.put(2131558558, 107);
    layoutIds.put(2131558559, 108);
    layoutIds.put(2131558560, 109);
    layoutIds.put(2131558561, 110);
    layoutIds.put(2131558563, 111);
    layoutIds.put(2131558564, 112);
    layoutIds.put(2131558565, 113);
    layoutIds.put(2131558566, 114);
    layoutIds.put(2131558567, 115);
    layoutIds.put(2131558568, 116);
    layoutIds.put(2131558569, 117);
    layoutIds.put(2131558570, 118);
    layoutIds.put(2131558571, 119);
    layoutIds.put(2131558572, 120);
    layoutIds.put(2131558573, 121);
    layoutIds.put(2131558574, 122);
    layoutIds.put(2131558575, 123);
    layoutIds.put(2131558576, 124);
    layoutIds.put(2131558577, 125);
    layoutIds.put(2131558578, 126);
    layoutIds.put(2131558579, 127);
    layoutIds.put(2131558580, 128);
    layoutIds.put(2131558581, 129);
    layoutIds.put(2131558582, 130);
    layoutIds.put(2131558583, 131);
    layoutIds.put(2131558584, 132);
    layoutIds.put(2131558585, 133);
    layoutIds.put(2131558586, 134);
    layoutIds.put(2131558587, 135);
    layoutIds.put(2131558588, 136);
    layoutIds.put(2131558589, 137);
    layoutIds.put(2131558591, 138);
    layoutIds.put(2131558592, 139);
    layoutIds.put(2131558593, 140);
    layoutIds.put(2131558594, 141);
    layoutIds.put(2131558595, 142);
    // A jump of five in the key, from 2131558595 to 2131558600, still advances the value by only
    // one, from 142 to 143.
    layoutIds.put(2131558600, 143);
    layoutIds.put(2131558601, 144);
    layoutIds.put(2131558602, 145);
    layoutIds.put(2131558603, 146);
    layoutIds.put(2131558604, 147);
    layoutIds.put(2131558605, 148);
    layoutIds.put(2131558606, 149);
    layoutIds.put(2131558607, 150);
    layoutIds.put(2131558608, 151);
    layoutIds.put(2131558609, 152);
    layoutIds.put(2131558610, 153);
    layoutIds.put(2131558611, 154);
    layoutIds.put(2131558612, 155);
    layoutIds.put(2131558613, 156);
    layoutIds.put(2131558614, 157);
    layoutIds.put(2131558615, 158);
    layoutIds.put(2131558616, 159);
    layoutIds.put(2131558617, 160);
    layoutIds.put(2131558618, 161);
    layoutIds.put(2131558619, 162);
    layoutIds.put(2131558620, 163);
    layoutIds.put(2131558621, 164);
    layoutIds.put(2131558622, 165);
    layoutIds.put(2131558623, 166);
    layoutIds.put(2131558624, 167);
    layoutIds.put(2131558625, 168);
    layoutIds.put(2131558626, 169);
    layoutIds.put(2131558627, 170);
    layoutIds.put(2131558628, 171);
    layoutIds.put(2131558629, 172);
    layoutIds.put(2131558630, 173);
    layoutIds.put(2131558631, 174);
    layoutIds.put(2131558632, 175);
    layoutIds.put(2131558633, 176);
    layoutIds.put(2131558634, 177);
    layoutIds.put(2131558635, 178);
    layoutIds.put(2131558636, 179);
    layoutIds.put(2131558637, 180);
    layoutIds.put(2131558638, 181);
    layoutIds.put(2131558639, 182);
    layoutIds.put(2131558640, 183);
    layoutIds.put(2131558641, 184);
    layoutIds.put(2131558642, 185);
    layoutIds.put(2131558643, 186);
    layoutIds.put(2131558644, 187);
    layoutIds.put(2131558645, 188);
    layoutIds.put(2131558646, 189);
    layoutIds.put(2131558647, 190);
    layoutIds.put(2131558648, 191);
    layoutIds.put(2131558649, 192);
    layoutIds.put(2131558650, 193);
    layoutIds.put(2131558651, 194);
    layoutIds.put(2131558652, 195);
    layoutIds.put(2131558653, 196);
    layoutIds.put(2131558654, 197);
    layoutIds.put(2131558655, 198);
    layoutIds.put(2131558656, 199);
    layoutIds.put(2131558657, 200);
    layoutIds.put(2131558658, 201);
    layoutIds.put(2131558659, 202);
    layoutIds.put(2131558660, 203);
    layoutIds.put(2131558661, 204);
    layoutIds.put(2131558662, 205);
    layoutIds.put(2131558663, 206);
    layoutIds.put(2131558664, 207);
    layoutIds.put(2131558665, 208);
    layoutIds.put(2131558666, 209);
    layoutIds.put(2131558667, 210);
    layoutIds.put(2131558668, 211);
    layoutIds.put(2131558669, 212);
    layoutIds.put(2131558670, 213);
    layoutIds.put(2131558671, 214);
    layoutIds.put(2131558672, 215);
    layoutIds.put(2131558673, 216);
    layoutIds.put(2131558674, 217);
    layoutIds.put(2131558675, 218);
    layoutIds.put(2131558676, 219);
    layoutIds.put(2131558677, 220);
    layoutIds.put(2131558678, 221);
    layoutIds.put(2131558679, 222);
    layoutIds.put(2131558680, 223);
    layoutIds.put(2131558681, 224);
    layoutIds.put(2131558682, 225);
    layoutIds.put(2131558683, 226);
    layoutIds.put(2131558684, 227);
    layoutIds.put(2131558685, 228);
    layoutIds.put(2131558686, 229);
    layoutIds.put(2131558688, 230);
    layoutIds.put(2131558689, 231);
    layoutIds.put(2131558690, 232);
    layoutIds.put(2131558691, 233);
    layoutIds.put(2131558692, 234);
    layoutIds.put(2131558693, 235);
    layoutIds.put(2131558694, 236);
    layoutIds.put(2131558695, 237);
    layoutIds.put(2131558696, 238);
    layoutIds.put(2131558697, 239);
    layoutIds.put(2131558698, 240);
    layoutIds.put(2131558699, 241);
    layoutIds.put(2131558700, 242);
    layoutIds.put(2131558701, 243);
    layoutIds.put(2131558702, 244);
    layoutIds.put(2131558703, 245);
    layoutIds.put(2131558704, 246);
    layoutIds.put(2131558705, 247);
    layoutIds.put(2131558706, 248);
    layoutIds.put(2131558707, 249);
    layoutIds.put(2131558708, 250);
    layoutIds.put(2131558709, 251);
    layoutIds.put(2131558710, 252);
    layoutIds.put(2131558711, 253);
    layoutIds.put(2131558712, 254);
    layoutIds.put(2131558713, 255);
    layoutIds.put(2131558714, 256);
    layoutIds.put(2131558715, 257);
    layoutIds.put(2131558716, 258);
    layoutIds.put(2131558717, 259);
    layoutIds.put(2131558718, 260);
    layoutIds.put(2131558719, 261);
    layoutIds.put(2131558720, 262);
    layoutIds.put(2131558721, 263);
    layoutIds.put(2131558722, 264);
    layoutIds.put(2131558723, 265);
    layoutIds.put(2131558724, 266);
    layoutIds.put(2131558725, 267);
    layoutIds.put(2131558726, 268);
    layoutIds.put(2131558727, 269);
    layoutIds.put(2131558728, 270);
    layoutIds.put(2131558729, 271);
    layoutIds.put(2131558730, 272);
    layoutIds.put(2131558731, 273);
    layoutIds.put(2131558732, 274);
    layoutIds.put(2131558733, 275);
    layoutIds.put(2131558734, 276);
    layoutIds.put(2131558735, 277);
    layoutIds.put(2131558736, 278);
    layoutIds.put(2131558737, 279);
    layoutIds.put(2131558738, 280);
    layoutIds.put(2131558739, 281);
    layoutIds.put(2131558740, 282);
    layoutIds.put(2131558741, 283);
    layoutIds.put(2131558742, 284);
    layoutIds.put(2131558743, 285);
    layoutIds.put(2131558744, 286);
    layoutIds.put(2131558745, 287);
    layoutIds.put(2131558746, 288);
    layoutIds.put(2131558747, 289);
    layoutIds.put(2131558748, 290);
    layoutIds.put(2131558749, 291);
    layoutIds.put(2131558750, 292);
    layoutIds.put(2131558751, 293);
    layoutIds.put(2131558752, 294);
    layoutIds.put(2131558753, 295);
    layoutIds.put(2131558754, 296);
    layoutIds.put(2131558755, 297);
    layoutIds.put(2131558756, 298);
    layoutIds.put(2131558757, 299);
    layoutIds.put(2131558758, 300);
    layoutIds.put(2131558759, 301);
    layoutIds.put(2131558760, 302);
    layoutIds.put(2131558761, 303);
    layoutIds.put(2131558762, 304);
    layoutIds.put(2131558763, 305);
    layoutIds.put(2131558769, 306);
    layoutIds.put(2131558770, 307);
    layoutIds.put(2131558771, 308);
    // Larger key jumps follow the same rule. 2131558771 maps to 308, then 2131558818 maps to 309
    // and 2131558825 maps to 310.
    layoutIds.put(2131558818, 309);
    layoutIds.put(2131558825, 310);
    layoutIds.put(2131558826, 311);
    layoutIds.put(2131558827, 312);
    layoutIds.put(2131558828, 313);
    layoutIds.put(2131558829, 314);
    layoutIds.put(2131558830, 315);
    layoutIds.put(2131558831, 316);
    layoutIds.put(2131558832, 317);
    layoutIds.put(2131558833, 318);
    layoutIds.put(2131558834, 319);
    layoutIds.put(2131558835, 320);
    layoutIds.put(2131558836, 321);
    layoutIds.put(2131558837, 322);
    layoutIds.put(2131558838, 323);
    layoutIds.put(2131558839, 324);
    layoutIds.put(2131558840, 325);
    layoutIds.put(2131558841, 326);
    layoutIds.put(2131558842, 327);
    layoutIds.put(2131558843, 328);
    layoutIds.put(2131558844, 329);
    layoutIds.put(2131558845, 330);
    layoutIds.put(2131558846, 331);
    layoutIds.put(2131558847, 332);
    layoutIds.put(2131558848, 333);
    layoutIds.put(2131558849, 334);
    layoutIds.put(2131558853, 335);
    layoutIds.put(2131558854, 336);
    layoutIds.put(2131558855, 337);
    layoutIds.put(2131558856, 338);
    layoutIds.put(2131558857, 339);
    layoutIds.put(2131558858, 340);
    layoutIds.put(2131558859, 341);
    layoutIds.put(2131558860, 342);
    layoutIds.put(2131558861, 343);
    layoutIds.put(2131558862, 344);
    layoutIds.put(2131558863, 345);
    layoutIds.put(2131558864, 346);
    layoutIds.put(2131558865, 347);
    layoutIds.put(2131558866, 348);
    layoutIds.put(2131558867, 349);
    layoutIds.put(2131558868, 350);
    layoutIds.put(2131558869, 351);
    layoutIds.put(2131558870, 352);
    layoutIds.put(2131558871, 353);
    layoutIds.put(2131558872, 354);
    layoutIds.put(2131558873, 355);
    layoutIds.put(2131558874, 356);
    layoutIds.put(2131558875, 357);
    layoutIds.put(2131558876, 358);
    layoutIds.put(2131558877, 359);
    layoutIds.put(2131558878, 360);
    layoutIds.put(2131558879, 361);
    layoutIds.put(2131558880, 362);
    layoutIds.put(2131558881, 363);
    layoutIds.put(2131558882, 364);
    layoutIds.put(2131558883, 365);
    layoutIds.put(2131558884, 366);
    layoutIds.put(2131558886, 367);
    layoutIds.put(2131558887, 368);
    layoutIds.put(2131558888, 369);
    layoutIds.put(2131558889, 370);
    layoutIds.put(2131558890, 371);
    layoutIds.put(2131558891, 372);
    layoutIds.put(2131558892, 373);
    layoutIds.put(2131558893, 374);
    layoutIds.put(2131558894, 375);
    layoutIds.put(2131558895, 376);
    layoutIds.put(2131558896, 377);
    layoutIds.put(2131558897, 378);
    layoutIds.put(2131558898, 379);
    layoutIds.put(2131558899, 380);
    layoutIds.put(2131558900, 381);
    layoutIds.put(2131558901, 382);
    layoutIds.put(2131558902, 383);
    layoutIds.put(2131558903, 384);
    layoutIds.put(2131558904, 385);
    layoutIds.put(2131558905, 386);
    // The last entry gives 387, matching the capacity set above. After this block the table holds
    // indices 1 through 387 with none missing. A new layout appended at the end would take 388.
    layoutIds.put(2131558906, 387);
    layoutIds.put(io.brivalia.client.R.layout.layout_table_animations, 388);
    layoutIds.put(io.brivalia.client.R.layout.layout_table_stickers, 389);
  }

    // Возвращает идентификатор макета по его тегу
    @Override
    public final int getLayoutId(String tag) {
        // Boxed so one variable can hold either the map hit or the 0 default.
        Integer value;
        // A null tag gives 0, the same as an unknown tag, so callers cannot tell the two apart.
        if(tag == null) value = 0;
        else if((value = IdLookup.idsByName.get(tag)) != null) return value;
        return 0;
    }

    // Создает привязку
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // 0 means the layout id is not registered here, and the method falls through to return
        // null instead of throwing.
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            // The tag is read from the root view and must be of the form "layout/<name>_0". Each
            // case compares it to a literal to confirm the inflated view matches the expected
            // layout.
            Object tag = view.getTag();
            // A root with no tag cannot be checked against its layout, so this fails at once
            // rather than building a binding on the wrong views.
            if(tag == null)  throw new RuntimeException("view must have a tag");
            // Макеты разбиты на группы по 50, каждую группу обрабатывает свой метод
            switch((localizedLayoutId - 1) / 50) {
                // Each helper must handle exactly the indices of its group. Moving a layout
                // between groups without moving its case makes that layout resolve to nothing.
                case 0: return createBinding(bindingComponent, view, localizedLayoutId, tag);
                case 1: return createBindingForLayoutTag(bindingComponent, view, localizedLayoutId, tag);
                case 2: return resolveBinding(bindingComponent, view, localizedLayoutId, tag);
                case 3: return internalGetViewDataBinding0(bindingComponent, view, localizedLayoutId, tag);
                case 4: return getBinderForLayoutTag(bindingComponent, view, localizedLayoutId, tag);
                case 5: return getLayoutBinder(bindingComponent, view, localizedLayoutId, tag);
                case 6: return getDataBinder(bindingComponent, view, localizedLayoutId, tag);
                case 7:
                    // Within group 7 the local index picks the binding class. An index with no
                    // case reaches the break and returns null.
                    switch(localizedLayoutId) {
    // Group 7 cases (351 to 387) and the View[] cases, waiting for their binding classes:
                        case 366:
                            if("layout/support_info_view_0".equals(tag))
                                return new ClickableToggleBinding(bindingComponent, view);
                            else throw new IllegalArgumentException("The tag for support_info_view is invalid. Received: " + tag);

                        case 367:
                            if("layout/table_chunk_board_cards_0".equals(tag))
                                return new BoardCardsBinding3(bindingComponent, view);
                            else throw new IllegalArgumentException("The tag for table_chunk_board_cards is invalid. Received: " + tag);

                        case 368:
                            if("layout/table_chunk_hero_cards_0".equals(tag))
                                return new HeroCardBinding(bindingComponent, view);
                            else throw new IllegalArgumentException("The tag for table_chunk_hero_cards is invalid. Received: " + tag);

                        case 389:
                            // The table page's sticker layer: nine stickers in slots 1 to 9.
                            if("layout/layout_table_stickers_0".equals(tag)) {
                                Object[] b = BindingUtils.mapBindings(bindingComponent, view, 10, app.ui.binding.StickerAnimationBinding.INCLUDED_LAYOUTS, null);
                                app.ui.binding.StickerAnimationBinding layer = new app.ui.binding.StickerAnimationBinding(bindingComponent, view,
                                        (app.ui.binding.LottieAnimationBinding) b[1], (app.ui.binding.LottieAnimationBinding) b[2], (app.ui.binding.LottieAnimationBinding) b[3],
                                        (app.ui.binding.LottieAnimationBinding) b[4], (app.ui.binding.LottieAnimationBinding) b[5], (app.ui.binding.LottieAnimationBinding) b[6],
                                        (app.ui.binding.LottieAnimationBinding) b[7], (app.ui.binding.LottieAnimationBinding) b[8], (app.ui.binding.LottieAnimationBinding) b[9]);
                                ((View) b[0]).setTag(null);
                                layer.setRootTag(view);
                                layer.invalidateAll();
                                return layer;
                            } else throw new IllegalArgumentException("The tag for layout_table_stickers is invalid. Received: " + tag);

                        case 388:
                            // The table page's animation layer: icon slots 1 to 27, cards 28 to 39.
                            if("layout/layout_table_animations_0".equals(tag)) {
                                Object[] b = BindingUtils.mapBindings(bindingComponent, view, 40, app.ui.binding.ImageAnimationBinding.ITEM_LAYOUTS, null);
                                app.ui.binding.DrawableImageBinding[] c = new app.ui.binding.DrawableImageBinding[12];
                                androidx.appcompat.widget.AppCompatImageView[] v = new androidx.appcompat.widget.AppCompatImageView[27];
                                for (int i = 0; i < 12; i++) c[i] = (app.ui.binding.DrawableImageBinding) b[28 + i];
                                for (int i = 0; i < 27; i++) { v[i] = (androidx.appcompat.widget.AppCompatImageView) b[1 + i]; v[i].setTag(null); }
                                app.ui.binding.ImageAnimationBinding layer = new app.ui.binding.ImageAnimationBinding(bindingComponent, view, c[0], c[1], c[2], c[3], c[4], c[5], c[6], c[7], c[8], c[9], c[10], c[11],
                                        v[0], v[1], v[2], v[3], v[4], v[5], v[6], v[7], v[8], v[9], v[10], v[11], v[12], v[13], v[14], v[15], v[16], v[17], v[18], v[19], v[20], v[21], v[22], v[23], v[24], v[25], v[26]);
                                ((View) b[0]).setTag(null);
                                layer.setRootTag(view);
                                layer.invalidateAll();
                                return layer;
                            } else throw new IllegalArgumentException("The tag for layout_table_animations is invalid. Received: " + tag);

                        case 372:
                            if("layout/table_layout_4_0".equals(tag))
                                return new TableBinding2(bindingComponent, view);
                            else throw new IllegalArgumentException("The tag for table_layout_4 is invalid. Received: " + tag);

                        case 370:
                            if("layout/table_layout_2_0".equals(tag)) {
                                // Slot layout for these seat tables: 0 is the root
                                // ConstraintLayout, odd slots from 1 hold BetChips, even slots
                                // from 2 hold included row bindings, then come the LabelViews,
                                // then the Spaces. For this layout the count is 10: chips at 1 and
                                // 3, rows at 2 and 4, labels at 5 and 6, Spaces at 7 to 9.
                                final Object[] objs = BindingUtils.mapBindings(bindingComponent, view, 10, TableSeatsBinding2.sIncludes, TableSeatsBinding2.sViewsWithIds);
                                // The index pattern is fixed by the layout's view order and its
                                // includes table. Editing the layout without updating these
                                // indices makes the casts fail.
                                AbstractRowBinding abstractRowBinding = (AbstractRowBinding)objs[2];
                                AbstractRowBinding abstractRowBinding1 = (AbstractRowBinding)objs[4];
                                BooleanBindingBase labelView = (BooleanBindingBase)objs[5];
                                BooleanBindingBase labelView1 = (BooleanBindingBase)objs[6];
                                PlayerSeatBinding2 betChip = (PlayerSeatBinding2) objs[1];
                                PlayerSeatBinding2 betChip1 = (PlayerSeatBinding2) objs[3];
                                ConstraintLayout constraintLayout = (ConstraintLayout)objs[0];
                                Space space = (Space)objs[8];
                                Space space1 = (Space)objs[9];
                                Space space2 = (Space)objs[7];
                                // The argument order must match the constructor: rows first, then
                                // labels, then chips, then the root. Spaces are read from the
                                // array but not passed.
                                TableSeatsBinding2 btableSeatsBinding2 = new TableSeatsBinding2(bindingComponent, view, abstractRowBinding, abstractRowBinding1, labelView, labelView1, betChip, betChip1, constraintLayout);
                                // Marks everything dirty so the first rebind covers the whole seat
                                // table.
                                btableSeatsBinding2.mDirtyFlags = -1L;
                                // mboundView0 is the root container. Its marker tag is cleared
                                // after mapping, as with the other bound views.
                                btableSeatsBinding2.rootLayout.setTag(null);
                                btableSeatsBinding2.setRootTag(view);
                                btableSeatsBinding2.invalidateAll();
                                return btableSeatsBinding2;
                            } else throw new IllegalArgumentException("The tag for table_layout_2 is invalid. Received: " + tag);

                        case 371:
                            if("layout/table_layout_3_0".equals(tag))
                                return new PokerSeatTableBinding(bindingComponent, view);
                            else throw new IllegalArgumentException("The tag for table_layout_3 is invalid. Received: " + tag);

                        case 373:
                            if("layout/table_layout_5_0".equals(tag)) {
                                // Count 22 here: chips at 1, 3, 5, 7, 9; rows at 2, 4, 6, 8, 10;
                                // labels at 11 to 15; Spaces at 16 to 21.
                                final Object[] objs = BindingUtils.mapBindings(bindingComponent, view, 22, TableSeatsBinding3.sIncludes, TableSeatsBinding3.sViewsWithIds);
                                AbstractRowBinding abstractRowBinding = (AbstractRowBinding)objs[2];
                                AbstractRowBinding abstractRowBinding1 = (AbstractRowBinding)objs[4];
                                AbstractRowBinding abstractRowBinding2 = (AbstractRowBinding)objs[6];
                                AbstractRowBinding abstractRowBinding3 = (AbstractRowBinding)objs[8];
                                AbstractRowBinding abstractRowBinding4 = (AbstractRowBinding)objs[10];
                                BooleanBindingBase labelView = (BooleanBindingBase)objs[11];
                                BooleanBindingBase labelView1 = (BooleanBindingBase)objs[12];
                                BooleanBindingBase labelView2 = (BooleanBindingBase)objs[13];
                                BooleanBindingBase labelView3 = (BooleanBindingBase)objs[14];
                                BooleanBindingBase labelView4 = (BooleanBindingBase)objs[15];
                                PlayerSeatBinding2 betChip = (PlayerSeatBinding2) objs[1];
                                PlayerSeatBinding2 betChip1 = (PlayerSeatBinding2) objs[3];
                                PlayerSeatBinding2 betChip2 = (PlayerSeatBinding2) objs[5];
                                PlayerSeatBinding2 betChip3 = (PlayerSeatBinding2) objs[7];
                                PlayerSeatBinding2 betChip4 = (PlayerSeatBinding2) objs[9];
                                ConstraintLayout constraintLayout = (ConstraintLayout) objs[0];
                                Space space = (Space) objs[17];
                                Space space1 = (Space) objs[18];
                                Space space2 = (Space) objs[19];
                                Space space3 = (Space) objs[20];
                                Space space4 = (Space) objs[21];
                                Space space5 = (Space) objs[16];
                                TableSeatsBinding3 btableSeatsBinding3 = new TableSeatsBinding3(bindingComponent, view, abstractRowBinding, abstractRowBinding1, abstractRowBinding2, abstractRowBinding3, abstractRowBinding4, labelView, labelView1, labelView2, labelView3, labelView4, betChip, betChip1, betChip2, betChip3, betChip4, constraintLayout);
                                btableSeatsBinding3.mDirtyFlags = -1L;
                                btableSeatsBinding3.mRoot.setTag(null);
                                btableSeatsBinding3.setRootTag(view);
                                btableSeatsBinding3.invalidateAll();
                                return btableSeatsBinding3;
                            } else throw new IllegalArgumentException("The tag for table_layout_5 is invalid. Received: " + tag);

                        case 374:
                            if("layout/table_layout_6_0".equals(tag)) {
                                // Count 26: chips at odd slots 1 to 11, rows at even slots 2 to
                                // 12, labels at 13 to 18, Spaces at 19 to 25.
                                final Object[] objs = BindingUtils.mapBindings(bindingComponent, view, 26, TableBinding3.sIncludes, TableBinding3.viewIndexes);
                                AbstractRowBinding abstractRowBinding = (AbstractRowBinding)objs[2];
                                AbstractRowBinding abstractRowBinding1 = (AbstractRowBinding)objs[4];
                                AbstractRowBinding abstractRowBinding2 = (AbstractRowBinding)objs[6];
                                AbstractRowBinding abstractRowBinding3 = (AbstractRowBinding)objs[8];
                                AbstractRowBinding abstractRowBinding4 = (AbstractRowBinding)objs[10];
                                AbstractRowBinding abstractRowBinding5 = (AbstractRowBinding)objs[12];
                                BooleanBindingBase labelView = (BooleanBindingBase)objs[13];
                                BooleanBindingBase labelView1 = (BooleanBindingBase)objs[14];
                                BooleanBindingBase labelView2 = (BooleanBindingBase)objs[15];
                                BooleanBindingBase labelView3 = (BooleanBindingBase)objs[16];
                                BooleanBindingBase labelView4 = (BooleanBindingBase)objs[17];
                                BooleanBindingBase labelView5 = (BooleanBindingBase)objs[18];
                                PlayerSeatBinding2 betChip = (PlayerSeatBinding2) objs[1];
                                PlayerSeatBinding2 betChip1 = (PlayerSeatBinding2) objs[3];
                                PlayerSeatBinding2 betChip2 = (PlayerSeatBinding2) objs[5];
                                PlayerSeatBinding2 betChip3 = (PlayerSeatBinding2) objs[7];
                                PlayerSeatBinding2 betChip4 = (PlayerSeatBinding2) objs[9];
                                PlayerSeatBinding2 betChip5 = (PlayerSeatBinding2) objs[11];
                                ConstraintLayout constraintLayout = (ConstraintLayout) objs[0];
                                Space space = (Space) objs[20];
                                Space space1 = (Space) objs[21];
                                Space space2 = (Space) objs[22];
                                Space space3 = (Space) objs[23];
                                Space space4 = (Space) objs[24];
                                Space space5 = (Space) objs[25];
                                Space space6 = (Space) objs[19];
                                TableBinding3 btableBinding3 = new TableBinding3(bindingComponent, view, abstractRowBinding, abstractRowBinding1, abstractRowBinding2, abstractRowBinding3, abstractRowBinding4, abstractRowBinding5, labelView, labelView1, labelView2, labelView3, labelView4, labelView5, betChip, betChip1, betChip2, betChip3, betChip4, betChip5, constraintLayout);
                                btableBinding3.dirtyFlags = -1L;
                                btableBinding3.rootLayout.setTag(null);
                                btableBinding3.setRootTag(view);
                                btableBinding3.invalidateAll();
                                return btableBinding3;
                            } else throw new IllegalArgumentException("The tag for table_layout_6 is invalid. Received: " + tag);

                        case 375:
                            if("layout/table_layout_7_0".equals(tag)) {
                                // Count 30: chips at odd slots 1 to 13, rows at even slots 2 to
                                // 14, labels at 15 to 21, Spaces at 22 to 29.
                                final Object[] objs = BindingUtils.mapBindings(bindingComponent, view, 30, SeatLayoutBinding.INCLUDES, SeatLayoutBinding.VIEW_IDS);
                                AbstractRowBinding abstractRowBinding = (AbstractRowBinding)objs[2];
                                AbstractRowBinding abstractRowBinding1 = (AbstractRowBinding)objs[4];
                                AbstractRowBinding abstractRowBinding2 = (AbstractRowBinding)objs[6];
                                AbstractRowBinding abstractRowBinding3 = (AbstractRowBinding)objs[8];
                                AbstractRowBinding abstractRowBinding4 = (AbstractRowBinding)objs[10];
                                AbstractRowBinding abstractRowBinding5 = (AbstractRowBinding)objs[12];
                                AbstractRowBinding abstractRowBinding6 = (AbstractRowBinding)objs[14];
                                BooleanBindingBase labelView = (BooleanBindingBase)objs[15];
                                BooleanBindingBase labelView1 = (BooleanBindingBase)objs[16];
                                BooleanBindingBase labelView2 = (BooleanBindingBase)objs[17];
                                BooleanBindingBase labelView3 = (BooleanBindingBase)objs[18];
                                BooleanBindingBase labelView4 = (BooleanBindingBase)objs[19];
                                BooleanBindingBase labelView5 = (BooleanBindingBase)objs[20];
                                BooleanBindingBase labelView6 = (BooleanBindingBase)objs[21];
                                PlayerSeatBinding2 betChip = (PlayerSeatBinding2) objs[1];
                                PlayerSeatBinding2 betChip1 = (PlayerSeatBinding2) objs[3];
                                PlayerSeatBinding2 betChip2 = (PlayerSeatBinding2) objs[5];
                                PlayerSeatBinding2 betChip3 = (PlayerSeatBinding2) objs[7];
                                PlayerSeatBinding2 betChip4 = (PlayerSeatBinding2) objs[9];
                                PlayerSeatBinding2 betChip5 = (PlayerSeatBinding2) objs[11];
                                PlayerSeatBinding2 betChip6 = (PlayerSeatBinding2) objs[13];
                                ConstraintLayout constraintLayout = (ConstraintLayout) objs[0];
                                Space space = (Space) objs[23];
                                Space space1 = (Space) objs[24];
                                Space space2 = (Space) objs[25];
                                Space space3 = (Space) objs[26];
                                Space space4 = (Space) objs[27];
                                Space space5 = (Space) objs[28];
                                Space space6 = (Space) objs[29];
                                Space space7 = (Space) objs[22];
                                SeatLayoutBinding btableLayout7 = new SeatLayoutBinding(bindingComponent, view, abstractRowBinding, abstractRowBinding1, abstractRowBinding2, abstractRowBinding3, abstractRowBinding4, abstractRowBinding5, abstractRowBinding6, labelView, labelView1, labelView2, labelView3, labelView4, labelView5, labelView6, betChip, betChip1, betChip2, betChip3, betChip4, betChip5, betChip6, constraintLayout);
                                btableLayout7.dirtyFlags = -1L;
                                btableLayout7.rootLayout.setTag(null);
                                btableLayout7.setRootTag(view);
                                btableLayout7.invalidateAll();
                                return btableLayout7;
                            } else throw new IllegalArgumentException("The tag for table_layout_7 is invalid. Received: " + tag);

                        case 376:
                            if("layout/table_layout_8_0".equals(tag)) {
                                // Count 35: chips at odd slots 1 to 15, rows at even slots 2 to
                                // 16, labels at 17 to 24, Spaces at 25 to 34.
                                final Object[] objs = BindingUtils.mapBindings(bindingComponent, view, 35, TableSeatsBinding4.INCLUDES, TableSeatsBinding4.VIEW_INDEXES);
                                AbstractRowBinding abstractRowBinding = (AbstractRowBinding)objs[2];
                                AbstractRowBinding abstractRowBinding1 = (AbstractRowBinding)objs[4];
                                AbstractRowBinding abstractRowBinding2 = (AbstractRowBinding)objs[6];
                                AbstractRowBinding abstractRowBinding3 = (AbstractRowBinding)objs[8];
                                AbstractRowBinding abstractRowBinding4 = (AbstractRowBinding)objs[10];
                                AbstractRowBinding abstractRowBinding5 = (AbstractRowBinding)objs[12];
                                AbstractRowBinding abstractRowBinding6 = (AbstractRowBinding)objs[14];
                                AbstractRowBinding abstractRowBinding7 = (AbstractRowBinding)objs[16];
                                BooleanBindingBase labelView = (BooleanBindingBase)objs[17];
                                BooleanBindingBase labelView1 = (BooleanBindingBase)objs[18];
                                BooleanBindingBase labelView2 = (BooleanBindingBase)objs[19];
                                BooleanBindingBase labelView3 = (BooleanBindingBase)objs[20];
                                BooleanBindingBase labelView4 = (BooleanBindingBase)objs[21];
                                BooleanBindingBase labelView5 = (BooleanBindingBase)objs[22];
                                BooleanBindingBase labelView6 = (BooleanBindingBase)objs[23];
                                BooleanBindingBase labelView7 = (BooleanBindingBase)objs[24];
                                PlayerSeatBinding2 betChip = (PlayerSeatBinding2) objs[1];
                                PlayerSeatBinding2 betChip1 = (PlayerSeatBinding2) objs[3];
                                PlayerSeatBinding2 betChip2 = (PlayerSeatBinding2) objs[5];
                                PlayerSeatBinding2 betChip3 = (PlayerSeatBinding2) objs[7];
                                PlayerSeatBinding2 betChip4 = (PlayerSeatBinding2) objs[9];
                                PlayerSeatBinding2 betChip5 = (PlayerSeatBinding2) objs[11];
                                PlayerSeatBinding2 betChip6 = (PlayerSeatBinding2) objs[13];
                                PlayerSeatBinding2 betChip7 = (PlayerSeatBinding2) objs[15];
                                ConstraintLayout constraintLayout = (ConstraintLayout) objs[0];
                                Space space = (Space) objs[27];
                                Space space1 = (Space) objs[28];
                                Space space2 = (Space) objs[29];
                                Space space3 = (Space) objs[30];
                                Space space4 = (Space) objs[31];
                                Space space5 = (Space) objs[32];
                                Space space6 = (Space) objs[33];
                                Space space7 = (Space) objs[34];
                                Space space8 = (Space) objs[25];
                                Space space9 = (Space) objs[26];
                                TableSeatsBinding4 btableSeatsBinding4 = new TableSeatsBinding4(bindingComponent, view, abstractRowBinding, abstractRowBinding1, abstractRowBinding2, abstractRowBinding3, abstractRowBinding4, abstractRowBinding5, abstractRowBinding6, abstractRowBinding7, labelView, labelView1, labelView2, labelView3, labelView4, labelView5, labelView6, labelView7, betChip, betChip1, betChip2, betChip3, betChip4, betChip5, betChip6, betChip7, constraintLayout);
                                btableSeatsBinding4.dirtyFlags = -1L;
                                btableSeatsBinding4.topLayout.setTag(null);
                                // Here the binding is stored on the root under R.id.dataBinding
                                // directly, rather than through setRootTag. Either way the binding
                                // must be attached before invalidateAll runs.
                                view.setTag(R.id.dataBinding, btableSeatsBinding4);
                                btableSeatsBinding4.invalidateAll();
                                return btableSeatsBinding4;
                            } else throw new IllegalArgumentException("The tag for table_layout_8 is invalid. Received: " + tag);

                        case 377:
                            if("layout/table_layout_9_0".equals(tag)) {
                                // Count 39: chips at odd slots 1 to 17, rows at even slots 2 to
                                // 18, labels at 19 to 27, Spaces at 28 to 38.
                                final Object[] objs = BindingUtils.mapBindings(bindingComponent, view, 39, PokerTableBinding.includes, PokerTableBinding.viewIdsToIndex);
                                AbstractRowBinding abstractRowBinding = (AbstractRowBinding)objs[2];
                                AbstractRowBinding abstractRowBinding1 = (AbstractRowBinding)objs[4];
                                AbstractRowBinding abstractRowBinding2 = (AbstractRowBinding)objs[6];
                                AbstractRowBinding abstractRowBinding3 = (AbstractRowBinding)objs[8];
                                AbstractRowBinding abstractRowBinding4 = (AbstractRowBinding)objs[10];
                                AbstractRowBinding abstractRowBinding5 = (AbstractRowBinding)objs[12];
                                AbstractRowBinding abstractRowBinding6 = (AbstractRowBinding)objs[14];
                                AbstractRowBinding abstractRowBinding7 = (AbstractRowBinding)objs[16];
                                AbstractRowBinding abstractRowBinding8 = (AbstractRowBinding)objs[18];
                                BooleanBindingBase labelView = (BooleanBindingBase)objs[19];
                                BooleanBindingBase labelView1 = (BooleanBindingBase)objs[20];
                                BooleanBindingBase labelView2 = (BooleanBindingBase)objs[21];
                                BooleanBindingBase labelView3 = (BooleanBindingBase)objs[22];
                                BooleanBindingBase labelView4 = (BooleanBindingBase)objs[23];
                                BooleanBindingBase labelView5 = (BooleanBindingBase)objs[24];
                                BooleanBindingBase labelView6 = (BooleanBindingBase)objs[25];
                                BooleanBindingBase labelView7 = (BooleanBindingBase)objs[26];
                                BooleanBindingBase labelView8 = (BooleanBindingBase)objs[27];
                                PlayerSeatBinding2 betChip = (PlayerSeatBinding2) objs[1];
                                PlayerSeatBinding2 betChip1 = (PlayerSeatBinding2) objs[3];
                                PlayerSeatBinding2 betChip2 = (PlayerSeatBinding2) objs[5];
                                PlayerSeatBinding2 betChip3 = (PlayerSeatBinding2) objs[7];
                                PlayerSeatBinding2 betChip4 = (PlayerSeatBinding2) objs[9];
                                PlayerSeatBinding2 betChip5 = (PlayerSeatBinding2) objs[11];
                                PlayerSeatBinding2 betChip6 = (PlayerSeatBinding2) objs[13];
                                PlayerSeatBinding2 betChip7 = (PlayerSeatBinding2) objs[15];
                                PlayerSeatBinding2 betChip8 = (PlayerSeatBinding2) objs[17];
                                ConstraintLayout constraintLayout = (ConstraintLayout) objs[0];
                                Space space = (Space) objs[30];
                                Space space1 = (Space) objs[31];
                                Space space2 = (Space) objs[32];
                                Space space3 = (Space) objs[33];
                                Space space4 = (Space) objs[34];
                                Space space5 = (Space) objs[35];
                                Space space6 = (Space) objs[36];
                                Space space7 = (Space) objs[37];
                                Space space8 = (Space) objs[38];
                                Space space9 = (Space) objs[28];
                                Space space10 = (Space) objs[29];
                                PokerTableBinding pokerTableBinding = new PokerTableBinding(bindingComponent, view, abstractRowBinding, abstractRowBinding1, abstractRowBinding2, abstractRowBinding3, abstractRowBinding4, abstractRowBinding5, abstractRowBinding6, abstractRowBinding7, abstractRowBinding8, labelView, labelView1, labelView2, labelView3, labelView4, labelView5, labelView6, labelView7, labelView8, betChip, betChip1, betChip2, betChip3, betChip4, betChip5, betChip6, betChip7, betChip8, constraintLayout);
                                pokerTableBinding.dirtyFlags = -1L;
                                pokerTableBinding.rootLayout.setTag(null);
                                // The binding is stored on the root directly, as in
                                // table_layout_8.
                                view.setTag(R.id.dataBinding, pokerTableBinding);
                                pokerTableBinding.invalidateAll();
                                return pokerTableBinding;
                            } else throw new IllegalArgumentException("The tag for table_layout_9 is invalid. Received: " + tag);

                        case 351:
                            // On a tag mismatch the exception message includes the received tag,
                            // which makes it possible to find the layout variant that was actually
                            // inflated.
                            if("layout/skeleton_list_item_club_league_0".equals(tag))
                                return new SeatGridBinding(bindingComponent, view);
                            else throw new IllegalArgumentException("The tag for skeleton_list_item_club_league is invalid. Received: " + tag);

                        case 353:
                            if("layout/skeleton_list_item_club_new_member_0".equals(tag))
                                return new FooterBinding(bindingComponent, view);
                            else throw new IllegalArgumentException("The tag for skeleton_list_item_club_new_member is invalid. Received: " + tag);

                        case 359:
                            if("layout/skeleton_table_0".equals(tag))
                                return new ImageFrameBinding(bindingComponent, view);
                            else throw new IllegalArgumentException("The tag for skeleton_table is invalid. Received: " + tag);

                        case 362:
                            if("layout/skeleton_tournament_wallet_0".equals(tag))
                                return new ShimmerBinding2(bindingComponent, view);
                            else throw new IllegalArgumentException("The tag for skeleton_tournament_wallet is invalid. Received: " + tag);

                        case 363:
                            if("layout/skeleton_user_info_0".equals(tag))
                                return new ShimmerPlaceholderBinding(bindingComponent, view);
                            else throw new IllegalArgumentException("The tag for skeleton_user_info is invalid. Received: " + tag);

                        case 365:
                            if("layout/sticker_pager_widget_0".equals(tag))
                                return new TabPagerBinding(bindingComponent, view);
                            else throw new IllegalArgumentException("The tag for sticker_pager_widget is invalid. Received: " + tag);

                        case 355:
                            if("layout/skeleton_list_item_transaction_0".equals(tag))
                                return new ContentLayoutBinding(bindingComponent, view);
                            else throw new IllegalArgumentException("The tag for skeleton_list_item_transaction is invalid. Received: " + tag);

                        case 364:
                            if("layout/sticker_fragment_0".equals(tag)) {
                                // Three steps for every hand-built binding in this switch: collect
                                // the tagged views, construct the binding, then prepare it. The
                                // count 1 is the number of view slots in this layout, and index 0
                                // holds the RecyclerView. The count must match the layout, or the
                                // casts below read the wrong slot or a null.
                                final Object[] objs = BindingUtils.mapBindings(bindingComponent, view, 1, null, null);
                                HandListBinding obj = new HandListBinding(bindingComponent, view, (RecyclerView)objs[0]);
                                // All bits set to 1 marks every bound expression as dirty, so the
                                // first rebind writes every value instead of only the ones changed
                                // later.
                                obj.mDirtyFlags = -1L;
                                // Clears the binding-marker tag left by the layout so the view's
                                // tag is free for other uses once it is mapped.
                                obj.listView.setTag(null);
                                // Registers this binding on the root view so it can later be found
                                // from that view. This must happen before invalidateAll, so the
                                // rebind finds a fully attached binding.
                                obj.setRootTag(view);
                                // Schedules the first bind. It comes last because the dirty flags
                                // and the back-links must already be set.
                                obj.invalidateAll();
                                return obj;
                            } else throw new IllegalArgumentException("The tag for sticker_fragment is invalid. Received: " + tag);

                        case 379:
                            if("layout/table_turbo_interval_button_0".equals(tag)) {
                                // Count 2: slot 0 is the root ConstraintLayout and slot 1 is the
                                // single text view.
                                final Object[] objs = BindingUtils.mapBindings(bindingComponent, view, 2, null, null);
                                AppCompatTextView appCompatTextView = (AppCompatTextView)objs[1];
                                BlindIntervalBinding2 bblindIntervalBinding2 = new BlindIntervalBinding2(bindingComponent, view, appCompatTextView);
                                bblindIntervalBinding2.dirtyFlags = -1L;
                                bblindIntervalBinding2.intervalLabel.setTag(null);
                                ((ConstraintLayout)objs[0]).setTag(null);
                                bblindIntervalBinding2.setRootTag(view);
                                bblindIntervalBinding2.invalidateAll();
                                return bblindIntervalBinding2;
                            } else throw new IllegalArgumentException("The tag for table_turbo_interval_button is invalid. Received: " + tag);

                        case 378:
                            if("layout/table_tournament_interval_buttons_0".equals(tag)) {
                                // Count 5: slot 0 is the root LinearLayout and slots 1 to 4 are
                                // the four text buttons, passed in slot order.
                                final Object[] objs = BindingUtils.mapBindings(bindingComponent, view, 5, null, null);
                                AppCompatTextView appCompatTextView = (AppCompatTextView)objs[1];
                                AppCompatTextView appCompatTextView1 = (AppCompatTextView)objs[2];
                                AppCompatTextView appCompatTextView2 = (AppCompatTextView)objs[3];
                                AppCompatTextView appCompatTextView3 = (AppCompatTextView)objs[4];
                                IntervalBinding2 bintervalBinding2 = new IntervalBinding2(bindingComponent, view, appCompatTextView, appCompatTextView1, appCompatTextView2, appCompatTextView3);
                                bintervalBinding2.mDirtyFlags = -1L;
                                bintervalBinding2.fourthLabel.setTag(null);
                                bintervalBinding2.firstLabel.setTag(null);
                                bintervalBinding2.secondLabel.setTag(null);
                                bintervalBinding2.thirdLabel.setTag(null);
                                ((LinearLayout)objs[0]).setTag(null);
                                bintervalBinding2.setRootTag(view);
                                bintervalBinding2.invalidateAll();
                                return bintervalBinding2;
                            } else throw new IllegalArgumentException("The tag for table_tournament_interval_buttons is invalid. Received: " + tag);

                        case 358:
                            if("layout/skeleton_list_items_club_league_0".equals(tag))
                                return new SkeletonLeagueBinding(bindingComponent, view);
                            else throw new IllegalArgumentException("The tag for skeleton_list_items_club_league is invalid. Received: " + tag);

                        case 380:
                            if("layout/time_interval_buttons_0".equals(tag)) {
                                // Count 4, but the constructor order is not slot order: slots 2, 3
                                // and then 1 are passed. Reordering these lines changes which view
                                // each button field refers to.
                                final Object[] objs = BindingUtils.mapBindings(bindingComponent, view, 4, null, null);
                                AppCompatTextView appCompatTextView = (AppCompatTextView)objs[2];
                                AppCompatTextView appCompatTextView1 = (AppCompatTextView)objs[3];
                                AppCompatTextView appCompatTextView2 = (AppCompatTextView)objs[1];
                                PriceTextBinding bpriceTextBinding = new PriceTextBinding(bindingComponent, view, appCompatTextView, appCompatTextView1, appCompatTextView2);
                                bpriceTextBinding.dirtyFlags = -1L;
                                bpriceTextBinding.titleView.setTag(null);
                                bpriceTextBinding.subtitleView.setTag(null);
                                bpriceTextBinding.hintView.setTag(null);
                                ((LinearLayout)objs[0]).setTag(null);
                                    bpriceTextBinding.setRootTag(view);
                                bpriceTextBinding.invalidateAll();
                                return bpriceTextBinding;
                            } else throw new IllegalArgumentException("The tag for time_interval_buttons is invalid. Received: " + tag);

                        case 369:
                            if("layout/table_interval_buttons_0".equals(tag))
                                return new TableIntervalBinding(bindingComponent, view);
                            else throw new IllegalArgumentException("The tag for table_interval_buttons is invalid. Received: " + tag);

                        case 356:
                            if("layout/skeleton_list_items_club_0".equals(tag))
                                return new SkeletonClubBinding(bindingComponent, view);
                            else throw new IllegalArgumentException("The tag for skeleton_list_items_club is invalid. Received: " + tag);

                        case 352:
                            if("layout/skeleton_list_item_club_member_0".equals(tag))
                                return new SeatGridBinding2(bindingComponent, view);
                            else throw new IllegalArgumentException("The tag for skeleton_list_item_club_member is invalid. Received: " + tag);

                        case 354:
                            if("layout/skeleton_list_item_tournament_0".equals(tag))
                                return new ItemRowBinding(bindingComponent, view);
                            else throw new IllegalArgumentException("The tag for skeleton_list_item_tournament is invalid. Received: " + tag);

                        case 360:
                            if("layout/skeleton_tournament_filters_0".equals(tag))
                                return new ShimmerSkeletonBinding2(bindingComponent, view);
                            else throw new IllegalArgumentException("The tag for skeleton_tournament_filters is invalid. Received: " + tag);

                        case 383:
                            if("layout/user_info_follow_tooltip_0".equals(tag)) {
                                // Count 2, with an ids table and no includes table.
                                final Object[] objs = BindingUtils.mapBindings(bindingComponent, view, 2, null, SingleViewBinding.VIEWS_WITH_IDS);
                                AppCompatTextView appCompatTextView = (AppCompatTextView)objs[1];
                                // The constructor here takes a literal 0 rather than the view read
                                // from slot 1.
                                SingleViewBinding bsingleViewBinding = new SingleViewBinding(bindingComponent, view, 0);
                                bsingleViewBinding.dirtyFlags = -1L;
                                ((LinearLayoutCompat)objs[0]).setTag(null);
                                bsingleViewBinding.setRootTag(view);
                                bsingleViewBinding.invalidateAll();
                                return bsingleViewBinding;
                            } else throw new IllegalArgumentException("The tag for user_info_follow_tooltip is invalid. Received: " + tag);

                        case 357:
                            if("layout/skeleton_list_items_club_host_members_0".equals(tag))
                                return new SkeletonListBinding4(bindingComponent, view);
                            else throw new IllegalArgumentException("The tag for skeleton_list_items_club_host_members is invalid. Received: " + tag);

                        case 381:
                            if("layout/user_follow_info_0".equals(tag))
                                return new RelationButtonsBinding2(bindingComponent, view);
                            else throw new IllegalArgumentException("The tag for user_follow_info is invalid. Received: " + tag);

                        case 382:
                            if("layout/user_info_color_tag_0".equals(tag))
                                return new ColorTagsBinding(bindingComponent, view);
                            else throw new IllegalArgumentException("The tag for user_info_color_tag is invalid. Received: " + tag);

                        case 384:
                            if("layout/user_info_poker_stats_0".equals(tag))
                                return new ItemCardBinding(bindingComponent, view);
                            else throw new IllegalArgumentException("The tag for user_info_poker_stats is invalid. Received: " + tag);

                    } break;
            }
        }
        // Reached for an unregistered layout id, or for an index in group 7 that has no case.
        return null;
    }

    // Создает привязку
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // An empty array returns null before any lookup, so views[0] below is never read out of
        // range.
        if(views.length == 0) return null;
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is checked. This path serves layouts whose root produces
            // several top-level views, so the tag sits on the first of them.
            Object tag = views[0].getTag();
            if(tag == null) throw new RuntimeException("view must have a tag");
            // Only these four local indices are built from a view array. Any other registered
            // layout returns null on this path, even if bindingForView supports it.
            if(localizedLayoutId == 149) {
                if("layout/layout_betslider_0".equals(tag))
                    return new BetSliderBinding(bindingComponent, views);
                throw new IllegalArgumentException("The tag for layout_betslider is invalid. Received: " + tag);
            } else if(localizedLayoutId == 318) {
                if("layout/pager_item_table_common_0".equals(tag))
                    return new PagerItemTableCommonBinding(bindingComponent, views);
                throw new IllegalArgumentException("The tag for pager_item_table_common is invalid. Received: " + tag);
            } else if(localizedLayoutId == 230) {
                if("layout/layout_table_common_0".equals(tag))
                    return new TableInfoBinding2(bindingComponent, views);
                throw new IllegalArgumentException("The tag for layout_table_common is invalid. Received: " + tag);
            }
        }
        // Unknown layout ids and the other registered layouts both end here with null.
        return null;
    }

  // Creates the binding for the layout with the given index, after checking that the view's tag names that layout.
  public static ViewDataBinding createBinding(DataBindingComponent bindingComponent, View view, int layoutIndex, Object tag) {
      switch(layoutIndex) {
      case 20:
        if ("layout/create_table_dialogs_0".equals(tag)) {
          return new TableCreateBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for create_table_dialogs is invalid. Received: " + tag);
        case  50: {
          if ("layout/dlg_confirmation_leave_club_0".equals(tag)) {
            return new ButtonPanelBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dlg_confirmation_leave_club is invalid. Received: " + tag);
        }
      case LAYOUT_DLGAVATAR:
        if ("layout/dlg_avatar_0".equals(tag)) {
          return new ProfileDetailsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dlg_avatar is invalid. Received: " + tag);
        case LAYOUT_DIALOGDELETEACCOUNT:
          if ("layout/dialog_delete_account_0".equals(tag)) {
            return new DeleteAccountDialogBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_delete_account is invalid. Received: " + tag);
        case  LAYOUT_DLGCHANGENICKNAME: {
          if ("layout/dlg_change_nickname_0".equals(tag)) {
            return new PasswordFormBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dlg_change_nickname is invalid. Received: " + tag);
        }
        case  LAYOUT_CLUBADMINSTATSSKELETON: {
          if ("layout/club_admin_stats_skeleton_0".equals(tag)) {
            // Passing null instead of a viewsWithIds table, with a size of 1, means only the root
            // at index 0 is expected. Here the root is a ShimmerFrameLayout, not a
            // ConstraintLayout.
            Object[] bindings = BindingUtils.mapBindings(bindingComponent, view, 1, null, null);
            StateFlagBinding binding = new StateFlagBinding(bindingComponent, view, 0);
            binding.dirtyFlags = -1L;
            ((ShimmerFrameLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for club_admin_stats_skeleton is invalid. Received: " + tag);
        }
        case  LAYOUT_DLGCLUBAPPLICATIONTIPS: {
          if ("layout/dlg_club_application_tips_0".equals(tag)) {
            Object viewIds = ErrorStatusBinding.viewIdToIndex;
            // Four slots. The root is read at index 0 and passed in. It is cleared through the
            // binding's own field, so it is not cast a second time.
            Object[] bindings = BindingUtils.mapBindings(bindingComponent, view, 4, null, ErrorStatusBinding.viewIdToIndex);
            AppCompatImageView imageView3 = (AppCompatImageView) bindings[3];
            ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
            TextView textView2 = (TextView) bindings[2];
            TextView textView1 = (TextView) bindings[1];
            ErrorStatusBinding binding = new ErrorStatusBinding(bindingComponent, view, imageView3, rootLayout,
                textView2, textView1);
            binding.dirtyFlags = -1L;
            binding.container.setTag(null);
            binding.titleView.setTag(null);
            binding.subtitleView.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for dlg_club_application_tips is invalid. Received: " + tag);
        }
        case  LAYOUT_CASHIERFRAGMENT: {
          if ("layout/cashier_fragment_0".equals(tag)) {
            return new CashierBalanceBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for cashier_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CLUBHOSTSETTINGSFRAGMENT: {
          if ("layout/club_host_settings_fragment_0".equals(tag)) {
            return new SwitchBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for club_host_settings_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_DLGCLUBHOSTMEMBERSFILTER: {
          if ("layout/dlg_melvario_members_filter_0".equals(tag)) {
            return new MembersFilterBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dlg_melvario_members_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGMANAGERSMEMBERFILTER: {
          if ("layout/dialog_managers_member_filter_0".equals(tag)) {
            return new SwitchRowBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_managers_member_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_DLGCLUBHOSTKICKMEMBER: {
          if ("layout/dlg_melvario_kick_member_0".equals(tag)) {
            Object viewIds = null;
            // Six slots. The ConstraintLayout at index 2 is cast but not passed on. Only the root
            // and the message text have their tags cleared.
            Object[] bindings = BindingUtils.mapBindings(bindingComponent, view, 6, null, null);
            AppCompatImageView imageView3 = (AppCompatImageView) bindings[3];
            MaterialButton button5 = (MaterialButton) bindings[5];
            MaterialButton button4 = (MaterialButton) bindings[4];
            ConstraintLayout constraintLayout2 = (ConstraintLayout) bindings[2];
            TextView textView1 = (TextView) bindings[1];
            LabelBinding binding = new LabelBinding(bindingComponent, view, imageView3, button5, button4, textView1);
            binding.dirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.label.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for dlg_melvario_kick_member is invalid. Received: " + tag);
        }
        case  LAYOUT_DLGCOMMONBOTTOMSHEET: {
          if ("layout/dlg_common_bottom_sheet_0".equals(tag)) {
            Object viewIds = ImageFragmentBinding.sViewsWithIds;
            // Three slots. The FragmentContainerView at index 2 is passed in but its tag is not
            // cleared, so only the root's tag is cleared.
            Object[] bindings = BindingUtils.mapBindings(bindingComponent, view, 3, null, ImageFragmentBinding.sViewsWithIds);
            AppCompatImageView imageView1 = (AppCompatImageView) bindings[1];
            FragmentContainerView containerView2 = (FragmentContainerView) bindings[2];
            ImageFragmentBinding binding = new ImageFragmentBinding(bindingComponent, view, imageView1, containerView2);
            binding.mDirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for dlg_common_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_DLGCLUBGAMESNOTFINISHED: {
          if ("layout/dlg_club_games_not_finished_0".equals(tag)) {
            return new TitleTextBinding3(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dlg_club_games_not_finished is invalid. Received: " + tag);
        }
        case  LAYOUT_CASHIERSCREENAGENTBALANCE: {
          if ("layout/cashier_screen_agent_balance_0".equals(tag)) {
            Object viewIds = StatsTextBinding.VIEW_IDS;
            // Five slots, indices 0 to 4. The constructor receives only the root and the views at
            // indices 1 and 2, and only those three have their tags cleared below. The views at
            // indices 3 and 4 are cast, which still checks their types, but they are not passed
            // on.
            Object[] bindings = BindingUtils.mapBindings(bindingComponent, view, 5, null, StatsTextBinding.VIEW_IDS);
            MaterialTextView textView1 = (MaterialTextView) bindings[1];
            MaterialTextView textView3 = (MaterialTextView) bindings[3];
            ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
            MaterialTextView textView2 = (MaterialTextView) bindings[2];
            MaterialTextView textView4 = (MaterialTextView) bindings[4];
            // The argument order differs from the other bindings: the view and the root come
            // first, and bindingComponent comes last. A change to this call has to follow the
            // StatsTextBinding constructor, not the pattern used elsewhere in this file.
            StatsTextBinding binding = new StatsTextBinding(view, rootLayout, textView1, textView2, bindingComponent);
            binding.mDirtyFlags = -1L;
            ((MaterialTextView) binding.primaryView).setTag(null);
            ((ConstraintLayout) binding.tertiaryView).setTag(null);
            ((MaterialTextView) binding.secondaryView).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for cashier_screen_agent_balance is invalid. Received: " + tag);
        }
        case  LAYOUT_DLGCLUBSUSPENDED: {
          if ("layout/dlg_club_suspended_0".equals(tag)) {
            Object viewIds = TwoViewBinding.sViewsWithIds;
            // Three slots. Only the image at index 1 reaches the constructor, and only the root's
            // tag is cleared. The TextView at index 2 is still type-checked by its cast.
            Object[] bindings = BindingUtils.mapBindings(bindingComponent, view, 3, null, TwoViewBinding.sViewsWithIds);
            AppCompatImageView imageView1 = (AppCompatImageView) bindings[1];
            TextView textView2 = (TextView) bindings[2];
            TwoViewBinding binding = new TwoViewBinding(bindingComponent, view, imageView1);
            binding.mDirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for dlg_club_suspended is invalid. Received: " + tag);
        }
        case  LAYOUT_DLGCONFIRMATION: {
          if ("layout/dlg_confirmation_0".equals(tag)) {
            // No viewsWithIds table, with five slots. Indices 1 to 4 are read in the order 4, 3,
            // 2, 1 for the constructor. The icon is cleared through a cast of the binding's field,
            // and the root is cleared directly from bindings[0].
            Object[] bindings = BindingUtils.mapBindings(bindingComponent, view, 5, null, null);
            AppCompatButton button4 = (AppCompatButton) bindings[4];
            AppCompatButton button3 = (AppCompatButton) bindings[3];
            AppCompatImageView imageView2 = (AppCompatImageView) bindings[2];
            TextView textView1 = (TextView) bindings[1];
            ButtonPairBinding2 binding = new ButtonPairBinding2(bindingComponent, view, button4, button3, imageView2,
                textView1);
            binding.mDirtyFlags = -1L;
            binding.firstButton.setTag(null);
            binding.secondButton.setTag(null);
            ((AppCompatImageView) binding.thirdButton).setTag(null);
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.fourthButton.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for dlg_confirmation is invalid. Received: " + tag);
        }
        case  LAYOUT_CASHIERSCREENLISTHEADER: {
          if ("layout/cashier_screen_list_header_0".equals(tag)) {
            return new CountLabelBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for cashier_screen_list_header is invalid. Received: " + tag);
        }
        case  LAYOUT_COLORTAGITEMTRANSPARENT: {
          if ("layout/color_tag_item_transparent_0".equals(tag)) {
            // Three slots. The root at index 0 is cleared between the two images; the order of
            // these tag clears does not affect the result.
            Object[] bindings = BindingUtils.mapBindings(bindingComponent, view, 3, null, null);
            ShapeableImageView imageView1 = (ShapeableImageView) bindings[1];
            ShapeableImageView imageView2 = (ShapeableImageView) bindings[2];
            SwitchImageBinding binding = new SwitchImageBinding(bindingComponent, view, imageView1, imageView2);
            binding.dirtyFlags = -1L;
            binding.firstImage.setTag(null);
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.secondImage.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for color_tag_item_transparent is invalid. Received: " + tag);
        }
        case  LAYOUT_CASHIERSCREENLISTHEADERITEM: {
          if ("layout/cashier_screen_list_header_item_0".equals(tag)) {
            return new TimerBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for cashier_screen_list_header_item is invalid. Received: " + tag);
        }
        case  LAYOUT_DLGADDTABLE: {
          if ("layout/dlg_add_table_0".equals(tag)) {
            return new CardActionBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dlg_add_table is invalid. Received: " + tag);
        }
        case  LAYOUT_BOARDCARDSSKELETON: {
          if ("layout/board_cards_skeleton_0".equals(tag)) {
            Object viewIds = StatsRowBinding.sViewIds;
            // The count passed here, 6, sets the size of the returned array, so valid indices run
            // from 0 to 5. Index 0 is read as the root ConstraintLayout, and indices 1 to 5 are
            // read as plain View placeholders.
            Object[] bindings = BindingUtils.mapBindings(bindingComponent, view, 6, null, StatsRowBinding.sViewIds);
            View placeholder1 = (View) bindings[1];
            View placeholder2 = (View) bindings[2];
            View placeholder3 = (View) bindings[3];
            View placeholder4 = (View) bindings[4];
            View placeholder5 = (View) bindings[5];
            StatsRowBinding binding = new StatsRowBinding(bindingComponent, view, 0);
            // -1L has all 64 bits set, so every dirty flag is raised at once. That covers every
            // bindable field however many flag bits the class uses.
            binding.dirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            // In every hand-built case, tags are cleared and dirtyFlags is set before setRootTag(view) and
            // then invalidateAll() run. Keep that order when adding or editing a case.
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for board_cards_skeleton is invalid. Received: " + tag);
        }
        case  LAYOUT_CASHIERSCREENBALANCE: {
          if ("layout/cashier_screen_balance_0".equals(tag)) {
            return new ShimmerPlaceholderBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for cashier_screen_balance is invalid. Received: " + tag);
        }
        case  LAYOUT_CLUBDETAILSMEMBERTABLEITEM: {
          if ("layout/club_details_member_table_item_0".equals(tag)) {
            Object viewIds = ProfileBinding.sViewsWithIds;
            // Nine slots, indices 0 to 8. The image at index 8 is cast but not handed to the
            // constructor. The constructor's argument order, 3, 0, 4, 5, 7, 6, 1, 2, is not the
            // index order, so swapping two text views here would put values into the wrong fields
            // without any error.
            Object[] bindings = BindingUtils.mapBindings(bindingComponent, view, 9, null, ProfileBinding.sViewsWithIds);
            CircleImageView circleImage3 = (CircleImageView) bindings[3];
            AppCompatImageView imageView8 = (AppCompatImageView) bindings[8];
            ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
            AppCompatTextView textView4 = (AppCompatTextView) bindings[4];
            AppCompatTextView textView5 = (AppCompatTextView) bindings[5];
            AppCompatTextView textView7 = (AppCompatTextView) bindings[7];
            AppCompatTextView textView6 = (AppCompatTextView) bindings[6];
            AppCompatTextView textView1 = (AppCompatTextView) bindings[1];
            AppCompatTextView textView2 = (AppCompatTextView) bindings[2];
            ProfileBinding binding = new ProfileBinding(bindingComponent, view, circleImage3, rootLayout, textView4,
                textView5, textView7, textView6, textView1, textView2);
            binding.mDirtyFlags = -1L;
            // Eight views have their tags cleared: the avatar, the item layout and six texts.
            // These are exactly the views given to the constructor.
            binding.avatar.setTag(null);
            binding.infoLayout.setTag(null);
            binding.nameView.setTag(null);
            binding.stackView.setTag(null);
            binding.chipsView.setTag(null);
            binding.balanceView.setTag(null);
            binding.timeView.setTag(null);
            binding.statusView.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for club_details_member_table_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CLUBDETAILSMEMBERTABLEITEMLEAGUE: {
          if ("layout/club_details_member_table_item_league_0".equals(tag)) {
            Object viewIds = ItemDetailBinding.sViewsWithIds;
            // Same shape as the member table item, with nine slots, but the constructor order here
            // is 3, 0, 4, 7, 5, 1, 6, 2. The two layouts cannot share one ordering.
            Object[] bindings = BindingUtils.mapBindings(bindingComponent, view, 9, null, ItemDetailBinding.sViewsWithIds);
            CircleImageView circleImage3 = (CircleImageView) bindings[3];
            AppCompatImageView imageView8 = (AppCompatImageView) bindings[8];
            ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
            AppCompatTextView textView4 = (AppCompatTextView) bindings[4];
            AppCompatTextView textView7 = (AppCompatTextView) bindings[7];
            AppCompatTextView textView5 = (AppCompatTextView) bindings[5];
            AppCompatTextView textView1 = (AppCompatTextView) bindings[1];
            AppCompatTextView textView6 = (AppCompatTextView) bindings[6];
            AppCompatTextView textView2 = (AppCompatTextView) bindings[2];
            ItemDetailBinding binding = new ItemDetailBinding(bindingComponent, view, circleImage3, rootLayout, textView4,
                textView7, textView5, textView1, textView6, textView2);
            binding.dirtyFlags = -1L;
            binding.avatarImage.setTag(null);
            binding.rootLayout.setTag(null);
            binding.nameText.setTag(null);
            binding.levelText.setTag(null);
            binding.chipsText.setTag(null);
            binding.statusText.setTag(null);
            binding.balanceText.setTag(null);
            binding.positionText.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for club_details_member_table_item_league is invalid. Received: " + tag);
        }
        case  LAYOUT_CASHIERSEARCHELEMENT: {
          if ("layout/cashier_search_element_0".equals(tag)) {
            return new ErrorAwareInputBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for cashier_search_element is invalid. Received: " + tag);
        }
        case  LAYOUT_DLGCASHIERTRANSACTIONRESULTINFORMER: {
          if ("layout/dlg_cashier_transaction_result_informer_0".equals(tag)) {
            Object viewIds = StatusBinding.VIEW_IDS;
            // Five slots. The TextView at index 4 is cast but is not passed to the constructor or
            // cleared.
            Object[] bindings = BindingUtils.mapBindings(bindingComponent, view, 5, null, StatusBinding.VIEW_IDS);
            MaterialTextView textView2 = (MaterialTextView) bindings[2];
            AppCompatImageView imageView3 = (AppCompatImageView) bindings[3];
            TextView textView4 = (TextView) bindings[4];
            TextView textView1 = (TextView) bindings[1];
            StatusBinding binding = new StatusBinding(bindingComponent, view, textView2, imageView3, textView1);
            binding.mDirtyFlags = -1L;
            binding.titleText.setTag(null);
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.subtitleText.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for dlg_cashier_transaction_result_informer is invalid. Received: " + tag);
        }
        case  LAYOUT_CLUBDETAILSMEMBERTOURNAMENTITEM: {
          if ("layout/club_details_member_tournament_item_0".equals(tag)) {
            Object viewIds = ChatMemberBinding.sViewsWithIds;
            // Thirteen slots, indices 0 to 12. The image views at 9, 10, 11 and 12 are cast but
            // not passed on. The constructor order is 3, 0, 5, 1, 6, 4, 7, 2, 8.
            Object[] bindings = BindingUtils.mapBindings(bindingComponent, view, 13, null, ChatMemberBinding.sViewsWithIds);
            CircleImageView circleImage3 = (CircleImageView) bindings[3];
            AppCompatImageView imageView9 = (AppCompatImageView) bindings[9];
            ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
            AppCompatTextView textView5 = (AppCompatTextView) bindings[5];
            AppCompatImageView imageView12 = (AppCompatImageView) bindings[12];
            AppCompatImageView imageView10 = (AppCompatImageView) bindings[10];
            AppCompatImageView imageView11 = (AppCompatImageView) bindings[11];
            AppCompatTextView textView1 = (AppCompatTextView) bindings[1];
            AppCompatTextView textView6 = (AppCompatTextView) bindings[6];
            AppCompatTextView textView4 = (AppCompatTextView) bindings[4];
            AppCompatTextView textView7 = (AppCompatTextView) bindings[7];
            AppCompatTextView textView2 = (AppCompatTextView) bindings[2];
            AppCompatTextView textView8 = (AppCompatTextView) bindings[8];
            ChatMemberBinding binding = new ChatMemberBinding(bindingComponent, view, circleImage3, rootLayout, textView5,
                textView1, textView6, textView4, textView7, textView2, textView8);
            binding.dirtyFlags = -1L;
            binding.avatarView.setTag(null);
            binding.rootLayout.setTag(null);
            binding.nameText.setTag(null);
            binding.idText.setTag(null);
            binding.roleText.setTag(null);
            binding.statusText.setTag(null);
            binding.countText.setTag(null);
            binding.extraText.setTag(null);
            // This layout clears a seventh text view that the other member item bindings do not
            // have.
            binding.labelText.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for club_details_member_tournament_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CLUBDETAILSMEMBERTOURNAMENTITEMLEAGUE: {
          if ("layout/club_details_member_tournament_item_league_0".equals(tag)) {
            Object viewIds = UserInfoBinding.sViewIds;
            // Ten slots, indices 0 to 9. The images at 8 and 9 are cast but not passed on. The
            // constructor order is 3, 0, 4, 1, 5, 6, 2, 7.
            Object[] bindings = BindingUtils.mapBindings(bindingComponent, view, 10, null, UserInfoBinding.sViewIds);
            CircleImageView circleImage3 = (CircleImageView) bindings[3];
            AppCompatImageView imageView8 = (AppCompatImageView) bindings[8];
            ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
            AppCompatTextView textView4 = (AppCompatTextView) bindings[4];
            AppCompatImageView imageView9 = (AppCompatImageView) bindings[9];
            AppCompatTextView textView1 = (AppCompatTextView) bindings[1];
            AppCompatTextView textView5 = (AppCompatTextView) bindings[5];
            AppCompatTextView textView6 = (AppCompatTextView) bindings[6];
            AppCompatTextView textView2 = (AppCompatTextView) bindings[2];
            AppCompatTextView textView7 = (AppCompatTextView) bindings[7];
            UserInfoBinding binding = new UserInfoBinding(bindingComponent, view, circleImage3, rootLayout, textView4,
                textView1, textView5, textView6, textView2, textView7);
            binding.dirtyFlags = -1L;
            binding.avatarImage.setTag(null);
            binding.container.setTag(null);
            binding.nameText.setTag(null);
            binding.statusText.setTag(null);
            binding.detailText.setTag(null);
            binding.actionText.setTag(null);
            binding.badgeText.setTag(null);
            binding.footerText.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for club_details_member_tournament_item_league is invalid. Received: " + tag);
        }
        case  LAYOUT_CLUBDETAILSFRAGMENT: {
          if ("layout/club_details_fragment_0".equals(tag)) {
            return new FragmentClubDetailsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for club_details_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLEAVECLUBFINALSTEP: {
          if ("layout/dialog_leave_club_final_step_0".equals(tag)) {
            // Six slots. The constructor takes the image, the buttons at 4 and 3, and the texts at
            // 2 and 1, in that order. Only the two buttons, the root and the two texts have their
            // tags cleared; the image keeps its tag.
            Object[] bindings = BindingUtils.mapBindings(bindingComponent, view, 6, null, app.ui.binding.ScoreRowBinding.sViewsWithIds);
            AppCompatImageView imageView5 = (AppCompatImageView) bindings[5];
            MaterialButton button4 = (MaterialButton) bindings[4];
            MaterialButton button3 = (MaterialButton) bindings[3];
            TextView textView2 = (TextView) bindings[2];
            TextView textView1 = (TextView) bindings[1];
            ScoreRowBinding binding = new ScoreRowBinding(bindingComponent, view, imageView5, button4, button3,
                textView2, textView1);
            binding.mDirtyFlags = -1L;
            binding.primaryButton.setTag(null);
            binding.secondaryButton.setTag(null);
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.titleText.setTag(null);
            binding.subtitleText.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for dialog_leave_club_final_step is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGADDMANAGER: {
          if ("layout/dialog_add_manager_0".equals(tag)) {
            return new ToggleButtonsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_add_manager is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGEXPORTDATA: {
          if ("layout/dialog_export_data_0".equals(tag)) {
            return new FormScreenBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_export_data is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETLEAGUEDETAILS: {
          if ("layout/bottom_sheet_league_details_0".equals(tag)) {
            return new ClubDetailsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_league_details is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGGAMEDATA: {
          if ("layout/dialog_game_data_0".equals(tag)) {
            return new GameDataBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_game_data is invalid. Received: " + tag);
        }
        case  LAYOUT_DLGCLUBHOSTAGENTSFILTER: {
          if ("layout/dlg_club_host_agents_filter_0".equals(tag)) {
            return new AgentsSortBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dlg_club_host_agents_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_DLGCLUBDETAILS: {
          if ("layout/dlg_club_details_0".equals(tag)) {
            return new LeagueClubDetailsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dlg_club_details is invalid. Received: " + tag);
        }
        case  LAYOUT_DLGCLUBHOSTAGENTDETAILS: {
          if ("layout/dlg_melvario_agent_details_0".equals(tag)) {
            return new AgentPopupBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dlg_melvario_agent_details is invalid. Received: " + tag);
        }
        case  LAYOUT_COUNTERLISTITEMCLUBMEMBER: {
          if ("layout/counter_list_item_club_member_0".equals(tag)) {
            Object viewIds = ClubMemberBinding2.sViewsWithIds;
            // Eleven slots. The image at index 9 and the LinearLayout at index 10 are cast but not
            // passed on. Index 3 is a plain TextView and index 5 is an AppCompatTextView, so
            // changing either widget's type in the layout breaks these casts.
            Object[] bindings = BindingUtils.mapBindings(bindingComponent, view, 11, null, ClubMemberBinding2.sViewsWithIds);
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
            binding.mDirtyFlags = -1L;
            binding.avatar.setTag(null);
            binding.nameText.setTag(null);
            binding.photo.setTag(null);
            binding.stackText.setTag(null);
            binding.selectedBox.setTag(null);
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.chipsText.setTag(null);
            binding.statusText.setTag(null);
            binding.betText.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for counter_list_item_club_member is invalid. Received: " + tag);
        }
        case  LAYOUT_DLGCLUBHOSTAGENTDETAILSFILTER: {
          if ("layout/dlg_melvario_agent_details_filter_0".equals(tag)) {
            return new SortOptionsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dlg_melvario_agent_details_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_DLGCLUBHOSTNEWAGENTMEMBER: {
          if ("layout/dlg_melvario_new_agent_member_0".equals(tag)) {
            return new RecyclerPanelBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dlg_melvario_new_agent_member is invalid. Received: " + tag);
        }
        case  LAYOUT_DLGCLUBHOSTCHANGEAGENT: {
          if ("layout/dlg_melvario_change_agent_0".equals(tag)) {
            return new ItemRecyclerBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dlg_melvario_change_agent is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCLUBDETAILSMEMBER: {
          if ("layout/dialog_club_details_member_0".equals(tag)) {
            return new MemberDetailsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_club_details_member is invalid. Received: " + tag);
        }
        case  LAYOUT_DLGCLUBHOSTMEMBERSMEMBER: {
          if ("layout/dlg_melvario_members_member_0".equals(tag)) {
            return new ClubMemberDetailsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dlg_melvario_members_member is invalid. Received: " + tag);
        }
        case  LAYOUT_BOARDCARD: {
          if ("layout/board_card_0".equals(tag)) {
            return new CardViewBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for board_card is invalid. Received: " + tag);
        }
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
        case  LAYOUT_DLGCHATINPUT: {
          if ("layout/dlg_chat_input_0".equals(tag)) {
            Object viewIds = SearchPanelBinding.VIEW_ID_MAP;
            // Ten slots. The TextInputLayout at 5 and the ConstraintLayout at 4 are cast but not
            // passed on. Only the input text, the root and the first two lists have their tags
            // cleared; the buttons and the list at index 8 keep theirs.
            Object[] bindings = BindingUtils.mapBindings(bindingComponent, view, 10, null, SearchPanelBinding.VIEW_ID_MAP);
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
            binding.pendingFlags = -1L;
            binding.searchInput.setTag(null);
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.listTwo.setTag(null);
            binding.listThree.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for dlg_chat_input is invalid. Received: " + tag);
        }
      }
    // Reached only when no case matches, because every case either returns a binding or throws.
    return null;
  }

    // Checks the root tag of the inflated layout and builds its binding.
    public static ViewDataBinding createBindingForLayoutTag(DataBindingComponent bindingComponent, View view, int layoutId, Object tag) {
        // The layout id selects the case, and the root tag must then match that layout's
        // "layout/<name>_0" string exactly. Two layouts that share a binding class still need
        // their own case, because each case checks a different tag string.
        switch (layoutId) {
        case 51:
            if ("layout/dlg_confirmation_new_0".equals(tag)) {
                Object[] bindings = BindingUtils.mapBindings(bindingComponent, view, 7, null, app.ui.binding.ButtonPairBinding3.sViewsWithIds);
                app.ui.binding.ButtonPairBinding3 binding = new app.ui.binding.ButtonPairBinding3(bindingComponent, view, (AppCompatImageView) bindings[6], (MaterialButton) bindings[4], (MaterialButton) bindings[3], (TextView) bindings[2], (TextView) bindings[1]);
                binding.mDirtyFlags = -1L;
                binding.primaryButton.setTag(null);
                binding.secondaryButton.setTag(null);
                ((ConstraintLayout) bindings[0]).setTag(null);
                binding.titleText.setTag(null);
                binding.subtitleText.setTag(null);
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
            }
            throw new IllegalArgumentException("The tag for dlg_confirmation_new is invalid. Received: " + tag);
        case 96:
            if ("layout/dlg_tips_create_table_0".equals(tag)) {
                return new ClubInfoBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dlg_tips_create_table is invalid. Received: " + tag);

        case 94:
            if ("layout/dlg_success_delete_account_0".equals(tag)) {
                return new ItemToggleBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dlg_success_delete_account is invalid. Received: " + tag);

        case 78:
            if ("layout/dlg_manager_group_details_members_filter_0".equals(tag)) {
                return new RadioGroupBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dlg_manager_group_details_members_filter is invalid. Received: " + tag);
        case 82:
            if ("layout/dlg_new_club_0".equals(tag)) {
                return new EditFieldBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dlg_new_club is invalid. Received: " + tag);
        case 52:
            if ("layout/dlg_contact_us_0".equals(tag)) {
                // The count of 5 is one more than the highest index used, which is 4. Both text
                // views are cast but not passed on, so this binding holds only the image view and
                // the button.
                Object[] bindings = BindingUtils.mapBindings(bindingComponent, view, 5, null, SimpleActionBinding.idToIndex);
                AppCompatImageView imageView = (AppCompatImageView) bindings[1];
                Button button = (Button) bindings[4];
                TextView secondText = (TextView) bindings[3];
                TextView firstText = (TextView) bindings[2];
                SimpleActionBinding binding = new SimpleActionBinding(bindingComponent, view, imageView, button);
                binding.dirtyFlags = -1L;
                ((ConstraintLayout) bindings[0]).setTag(null);
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
            }
            throw new IllegalArgumentException("The tag for dlg_contact_us is invalid. Received: " + tag);
        case 70:
            if ("layout/dlg_insurance_0".equals(tag)) {
                // The count of 38 is one more than the highest index read, which is 37. Only a
                // subset of the mapped views is passed to the constructor. Layouts 4, 11, 13, 16,
                // 21, 24 and 28, view 33, and texts 3, 15 and 25 are mapped but left out of the
                // binding.
                Object[] bindings = BindingUtils.mapBindings(bindingComponent, view, 38, null, LobbyLayoutBinding.viewIds);
                ImageView imageView5 = (ImageView) bindings[5];
                ImageView imageView6 = (ImageView) bindings[6];
                ImageView imageView7 = (ImageView) bindings[7];
                ImageView imageView8 = (ImageView) bindings[8];
                ImageView imageView9 = (ImageView) bindings[9];
                MaterialButton button37 = (MaterialButton) bindings[37];
                AppCompatImageView imageView2 = (AppCompatImageView) bindings[2];
                MaterialButton button36 = (MaterialButton) bindings[36];
                LinearLayout layout4 = (LinearLayout) bindings[4];
                LinearLayout layout28 = (LinearLayout) bindings[28];
                LinearLayout layout16 = (LinearLayout) bindings[16];
                LinearLayout layout21 = (LinearLayout) bindings[21];
                LinearLayout layout27 = (LinearLayout) bindings[27];
                LinearLayout layout24 = (LinearLayout) bindings[24];
                LinearLayout layout13 = (LinearLayout) bindings[13];
                LinearLayout layout11 = (LinearLayout) bindings[11];
                ImageView imageView17 = (ImageView) bindings[17];
                ImageView imageView18 = (ImageView) bindings[18];
                ImageView imageView22 = (ImageView) bindings[22];
                ImageView imageView23 = (ImageView) bindings[23];
                AppCompatSeekBar seekBar = (AppCompatSeekBar) bindings[34];
                FrameLayout frameLayout = (FrameLayout) bindings[32];
                View view33 = (View) bindings[33];
                TextView text30 = (TextView) bindings[30];
                TextView text3 = (TextView) bindings[3];
                TextView text14 = (TextView) bindings[14];
                TextView text15 = (TextView) bindings[15];
                TextView text35 = (TextView) bindings[35];
                TextView text29 = (TextView) bindings[29];
                TextView text19 = (TextView) bindings[19];
                TextView text20 = (TextView) bindings[20];
                TextView text26 = (TextView) bindings[26];
                TextView text25 = (TextView) bindings[25];
                TextView text31 = (TextView) bindings[31];
                TextView text10 = (TextView) bindings[10];
                TextView text1 = (TextView) bindings[1];
                TextView text12 = (TextView) bindings[12];
                // The order of the constructor arguments must match the parameter list of
                // LobbyLayoutBinding exactly. Several arguments share a type, so a swap would
                // still compile but bind the wrong views.
                LobbyLayoutBinding binding = new LobbyLayoutBinding(bindingComponent, view, imageView5, imageView6, imageView7, imageView8, imageView9,
                        button37, imageView2, button36, layout27, imageView17, imageView18, imageView22, imageView23, seekBar, frameLayout,
                        text30, text14, text35, text29, text19, text20, text26, text31, text10, text1, text12);
                binding.dirtyFlags = -1L;
                ((ScrollView) bindings[0]).setTag(null);
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
            }
            throw new IllegalArgumentException("The tag for dlg_insurance is invalid. Received: " + tag);
        case 73:
            if ("layout/dlg_languages_0".equals(tag)) {
                return new LanguagePickerBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dlg_languages is invalid. Received: " + tag);
        case 74:
            if ("layout/dlg_late_reg_confirmation_0".equals(tag)) {
                // The slider at index 4 is a SlideToActView from the slidetoact library. The cast
                // requires that exact widget class in the layout.
                Object[] bindings = BindingUtils.mapBindings(bindingComponent, view, 5, null, SlideActionBinding.sViewsWithIds);
                AppCompatImageView imageView = (AppCompatImageView) bindings[1];
                SlideToActView slider = (SlideToActView) bindings[4];
                TextView secondText = (TextView) bindings[3];
                TextView firstText = (TextView) bindings[2];
                SlideActionBinding binding = new SlideActionBinding(bindingComponent, view, imageView, slider);
                binding.mDirtyFlags = -1L;
                ((ConstraintLayout) bindings[0]).setTag(null);
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
            }
            throw new IllegalArgumentException("The tag for dlg_late_reg_confirmation is invalid. Received: " + tag);
        case 75:
            if ("layout/dlg_league_created_0".equals(tag)) {
                // The root of this layout is a FrameLayout. The second image view at index 2 is
                // mapped but not kept by the binding.
                Object[] bindings = BindingUtils.mapBindings(bindingComponent, view, 3, null, ImageOnlyLayoutBinding.sViewsWithIds);
                AppCompatImageView imageView = (AppCompatImageView) bindings[1];
                AppCompatImageView secondImageView = (AppCompatImageView) bindings[2];
                ImageOnlyLayoutBinding binding = new ImageOnlyLayoutBinding(bindingComponent, view, imageView);
                binding.mDirtyFlags = -1L;
                ((FrameLayout) bindings[0]).setTag(null);
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
            }
            throw new IllegalArgumentException("The tag for dlg_league_created is invalid. Received: " + tag);
        case 84:
            if ("layout/dlg_queue_0".equals(tag)) {
                return new ItemDetailBinding2(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dlg_queue is invalid. Received: " + tag);
        case 85:
            if ("layout/dlg_queue_reserve_tips_0".equals(tag)) {
                return new ActionButtonsBinding4(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dlg_queue_reserve_tips is invalid. Received: " + tag);
        case 86:
            if ("layout/dlg_rate_table_0".equals(tag)) {
                return new QualityControlBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dlg_rate_table is invalid. Received: " + tag);
        case 87:
            if ("layout/dlg_rebuy_0".equals(tag)) {
                return new RebuyInfoBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dlg_rebuy is invalid. Received: " + tag);
        case 88:
            if ("layout/dlg_reminder_of_active_games_0".equals(tag)) {
                // The content layout at index 1 and both text views are read from the array, but
                // only the image and the two buttons are passed to the binding.
                Object[] bindings = BindingUtils.mapBindings(bindingComponent, view, 7, null, DlgReminderOfActiveGamesBinding.indexByViewId);
                AppCompatImageView imageView = (AppCompatImageView) bindings[4];
                MaterialButton firstButton = (MaterialButton) bindings[5];
                MaterialButton secondButton = (MaterialButton) bindings[6];
                ConstraintLayout contentLayout = (ConstraintLayout) bindings[1];
                TextView secondText = (TextView) bindings[3];
                TextView firstText = (TextView) bindings[2];
                DlgReminderOfActiveGamesBinding binding = new DlgReminderOfActiveGamesBinding(bindingComponent, view, imageView, firstButton, secondButton);
                binding.dirtyFlags = -1L;
                ((ConstraintLayout) bindings[0]).setTag(null);
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
            }
            throw new IllegalArgumentException("The tag for dlg_reminder_of_active_games is invalid. Received: " + tag);
        case 63:
            if ("layout/dlg_email_confirmation_0".equals(tag)) {
                // Index 4 holds a second image view that is cast but not passed on. Only the image
                // at index 2 becomes part of the binding.
                Object[] bindings = BindingUtils.mapBindings(bindingComponent, view, 6, null, DialogButtonBinding.VIEWS_WITH_IDS);
                AppCompatImageView imageView = (AppCompatImageView) bindings[2];
                MaterialButton button = (MaterialButton) bindings[5];
                AppCompatImageView secondImageView = (AppCompatImageView) bindings[4];
                TextView secondText = (TextView) bindings[3];
                TextView firstText = (TextView) bindings[1];
                DialogButtonBinding binding = new DialogButtonBinding(bindingComponent, view, imageView, button, secondText, firstText);
                binding.dirtyFlags5 = -1L;
                ((ConstraintLayout) bindings[0]).setTag(null);
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
            }
            throw new IllegalArgumentException("The tag for dlg_email_confirmation is invalid. Received: " + tag);
        case 90:
            if ("layout/dlg_sound_settings_0".equals(tag)) {
                // This binding has four switches, and it needs their listeners.
                Object[] bindings = BindingUtils.mapBindings(bindingComponent, view, 8, null, SwitchesBinding.sViewsWithIds);
                AppCompatImageView imageView = (AppCompatImageView) bindings[6];
                SwitchMaterial firstSwitch = (SwitchMaterial) bindings[3];
                SwitchMaterial secondSwitch = (SwitchMaterial) bindings[4];
                // Array order and field order differ. The third and fourth switches are at indices
                // 1 and 2, and the first and second are at indices 3 and 4.
                SwitchMaterial thirdSwitch = (SwitchMaterial) bindings[1];
                SwitchMaterial fourthSwitch = (SwitchMaterial) bindings[2];
                TextView textView = (TextView) bindings[7];
                View separatorView = (View) bindings[5];
                SwitchesBinding binding = new SwitchesBinding(bindingComponent, view, imageView, firstSwitch, secondSwitch, thirdSwitch, fourthSwitch);
                // The listeners are created only after the binding exists, because each one is
                // given the binding it belongs to. They must be assigned before invalidateAll, so
                // that the first rebind can attach them.
                binding.mFirstSwitchListener = new FirstSwitchListener(binding);
                binding.mSecondSwitchListener = new SecondSwitchListener(binding);
                binding.mThirdSwitchListener = new ThirdSwitchListener(binding);
                binding.mFourthSwitchListener = new FourthSwitchListener(binding);
                binding.mDirtyFlags = -1L;
                ((ConstraintLayout) bindings[0]).setTag(null);
                binding.fourColorSwitch.setTag(null);
                binding.deckSortingSwitch.setTag(null);
                binding.soundSwitch.setTag(null);
                binding.vibrationSwitch.setTag(null);
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
            }
            throw new IllegalArgumentException("The tag for dlg_sound_settings is invalid. Received: " + tag);
        case 89:
            if ("layout/dlg_report_user_0".equals(tag)) {
                // The count of 9 is one more than the highest index used, which is 8. Of the views
                // mapped between indices 1 and 8, only four become binding fields.
                Object[] bindings = BindingUtils.mapBindings(bindingComponent, view, 9, null, InputFieldBinding3.VIEWS_WITH_IDS);
                AppCompatImageView imageView = (AppCompatImageView) bindings[2];
                MaterialButton button = (MaterialButton) bindings[8];
                ConstraintLayout contentLayout = (ConstraintLayout) bindings[3];
                TextInputLayout inputLayout = (TextInputLayout) bindings[5];
                Space space = (Space) bindings[7];
                TextView secondText = (TextView) bindings[4];
                TextView firstText = (TextView) bindings[1];
                EditText input = (EditText) bindings[6];
                InputFieldBinding3 binding = new InputFieldBinding3(bindingComponent, view, imageView, button, firstText, input);
                binding.dirtyFlags = -1L;
                ((ConstraintLayout) bindings[0]).setTag(null);
                binding.title.setTag(null);
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
            }
            throw new IllegalArgumentException("The tag for dlg_report_user is invalid. Received: " + tag);
        case 61:
            if ("layout/dlg_dev_tools_search_0".equals(tag)) {
                // The count of 2 covers only the root at index 0 and the input at index 1. The
                // custom ErrorAwareEditText must be at index 1, or the cast fails.
                Object[] bindings = BindingUtils.mapBindings(bindingComponent, view, 2, null, EditTextBinding2.sViewsWithIds);
                ErrorAwareEditText searchInput = (ErrorAwareEditText) bindings[1];
                EditTextBinding2 binding = new EditTextBinding2(bindingComponent, view, searchInput);
                binding.mDirtyFlags = -1L;
                ((LinearLayout) bindings[0]).setTag(null);
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
            }
            throw new IllegalArgumentException("The tag for dlg_dev_tools_search is invalid. Received: " + tag);
        case 59:
            if ("layout/dlg_daily_reward_success_0".equals(tag)) {
                return new ClickableTextBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dlg_daily_reward_success is invalid. Received: " + tag);
        case 92:
            if ("layout/dlg_sticker_picker_0".equals(tag)) {
                Object[] bindings = BindingUtils.mapBindings(bindingComponent, view, 2, null, EmptyStateBinding2.sViewsWithIds);
                FragmentContainerView fragmentContainer = (FragmentContainerView) bindings[1];
                // Apart from the component and the view, this constructor takes only the int 0 and
                // no mapped views. The fragment container at index 1 is mapped but not kept.
                EmptyStateBinding2 binding = new EmptyStateBinding2(bindingComponent, view, 0);
                binding.dirtyFlags = -1L;
                ((FrameLayout) bindings[0]).setTag(null);
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
            }
            throw new IllegalArgumentException("The tag for dlg_sticker_picker is invalid. Received: " + tag);
        case 72:
            if ("layout/dlg_join_league_request_dialog_0".equals(tag)) {
                Object[] bindings = BindingUtils.mapBindings(bindingComponent, view, 4, null, EmptyStateBinding4.sViewsWithIds);
                AppCompatImageView imageView = (AppCompatImageView) bindings[3];
                TextView firstText = (TextView) bindings[1];
                TextView secondText = (TextView) bindings[2];
                // This constructor takes the view first and the binding component last, which
                // differs from most bindings here.
                EmptyStateBinding4 binding = new EmptyStateBinding4(view, firstText, imageView, bindingComponent);
                binding.dirtyFlags = -1L;
                binding.confirmButton = secondText;
                ((ConstraintLayout) bindings[0]).setTag(null);
                binding.textView.setTag(null);
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
            }
            throw new IllegalArgumentException("The tag for dlg_join_league_request_dialog is invalid. Received: " + tag);
        case 56:
            if ("layout/dlg_create_table_request_dialog_0".equals(tag)) {
                // The root at index 0 is passed into this binding as rootLayout. Its tag is then
                // cleared through the field rather than through the array.
                Object[] bindings = BindingUtils.mapBindings(bindingComponent, view, 4, null, TextPairBinding9.sIdsMap);
                AppCompatImageView imageView = (AppCompatImageView) bindings[3];
                ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
                TextView secondText = (TextView) bindings[2];
                TextView firstText = (TextView) bindings[1];
                TextPairBinding9 binding = new TextPairBinding9(bindingComponent, view, imageView, rootLayout, secondText, firstText);
                binding.mDirtyFlags = -1L;
                binding.mContainer.setTag(null);
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
            }
            throw new IllegalArgumentException("The tag for dlg_create_table_request_dialog is invalid. Received: " + tag);
        case 65:
            if ("layout/dlg_export_result_0".equals(tag)) {
                Object[] bindings = BindingUtils.mapBindings(bindingComponent, view, 4, null, TitledTextBinding.sViewsWithIds);
                AppCompatImageView imageView = (AppCompatImageView) bindings[3];
                ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
                TextView secondText = (TextView) bindings[2];
                TextView firstText = (TextView) bindings[1];
                TitledTextBinding binding = new TitledTextBinding(bindingComponent, view, imageView, rootLayout, secondText, firstText);
                binding.mDirtyFlags = -1L;
                binding.container.setTag(null);
                binding.titleView.setTag(null);
                binding.subtitleView.setTag(null);
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
            }
            throw new IllegalArgumentException("The tag for dlg_export_result is invalid. Received: " + tag);
        case 60:
            if ("layout/dlg_deeplink_request_dialog_0".equals(tag)) {
                // The constructor takes the three text views in the order first, third, second.
                // That is the order its parameters are declared in, not the order of the array
                // indices.
                Object[] bindings = BindingUtils.mapBindings(bindingComponent, view, 5, null, SwitchRowBinding2.VIEW_ID_MAP);
                AppCompatImageView imageView = (AppCompatImageView) bindings[4];
                TextView firstText = (TextView) bindings[1];
                TextView thirdText = (TextView) bindings[3];
                TextView secondText = (TextView) bindings[2];
                SwitchRowBinding2 binding = new SwitchRowBinding2(bindingComponent, view, imageView, firstText, thirdText, secondText);
                binding.dirtyFlags = -1L;
                ((ConstraintLayout) bindings[0]).setTag(null);
                binding.labelOne.setTag(null);
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
            }
            throw new IllegalArgumentException("The tag for dlg_deeplink_request_dialog is invalid. Received: " + tag);
        case 97:
            if ("layout/dlg_tips_ip_matches_0".equals(tag)) {
                Object[] bindings = BindingUtils.mapBindings(bindingComponent, view, 3, null, ImageCardBinding.sViewsWithIds);
                AppCompatImageView imageView = (AppCompatImageView) bindings[1];
                TextView textView = (TextView) bindings[2];
                ImageCardBinding binding = new ImageCardBinding(bindingComponent, view, imageView);
                binding.mDirtyFlags = -1L;
                ((ConstraintLayout) bindings[0]).setTag(null);
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
            }
            throw new IllegalArgumentException("The tag for dlg_tips_ip_matches is invalid. Received: " + tag);
        case 71:
            if ("layout/dlg_join_club_request_dialog_0".equals(tag)) {
                Object[] bindings = BindingUtils.mapBindings(bindingComponent, view, 4, null, ImageOnlyBinding.sViewsWithIds);
                AppCompatImageView imageView = (AppCompatImageView) bindings[3];
                TextView secondText = (TextView) bindings[2];
                TextView firstText = (TextView) bindings[1];
                ImageOnlyBinding binding = new ImageOnlyBinding(bindingComponent, view, imageView);
                binding.mDirtyFlags = -1L;
                ((ConstraintLayout) bindings[0]).setTag(null);
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
            }
            throw new IllegalArgumentException("The tag for dlg_join_club_request_dialog is invalid. Received: " + tag);
        case 64:
            if ("layout/dlg_email_confirmation_request_0".equals(tag)) {
                // The count of 5 is one more than the highest index used, which is 4. Both buttons
                // are AppCompatButton here, while other dialogs use MaterialButton, so the casts
                // follow each layout's actual widget classes.
                Object[] bindings = BindingUtils.mapBindings(bindingComponent, view, 5, null, ButtonsBinding.sViewsWithIds);
                AppCompatButton firstButton = (AppCompatButton) bindings[3];
                AppCompatButton secondButton = (AppCompatButton) bindings[4];
                AppCompatImageView imageView = (AppCompatImageView) bindings[2];
                TextView textView = (TextView) bindings[1];
                ButtonsBinding binding = new ButtonsBinding(bindingComponent, view, firstButton, secondButton, textView);
                binding.mDirtyFlags = -1L;
                ((ConstraintLayout) bindings[0]).setTag(null);
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
            }
            throw new IllegalArgumentException("The tag for dlg_email_confirmation_request is invalid. Received: " + tag);
        case 83:
            if ("layout/dlg_not_enough_chips_0".equals(tag)) {
                Object[] bindings = BindingUtils.mapBindings(bindingComponent, view, 4, null, ImageOverlayBinding.SPARSE_IDS);
                AppCompatImageView imageView = (AppCompatImageView) bindings[3];
                TextView secondText = (TextView) bindings[2];
                TextView firstText = (TextView) bindings[1];
                ImageOverlayBinding binding = new ImageOverlayBinding(bindingComponent, view, imageView);
                binding.mDirtyFlags = -1L;
                ((ConstraintLayout) bindings[0]).setTag(null);
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
            }
            throw new IllegalArgumentException("The tag for dlg_not_enough_chips is invalid. Received: " + tag);
        case 81:
            if ("layout/dlg_max_tables_reached_0".equals(tag)) {
                Object[] bindings = BindingUtils.mapBindings(bindingComponent, view, 4, null, AvatarBinding4.viewIndexById);
                AppCompatImageView imageView = (AppCompatImageView) bindings[3];
                TextView secondText = (TextView) bindings[2];
                TextView firstText = (TextView) bindings[1];
                AvatarBinding4 binding = new AvatarBinding4(bindingComponent, view, imageView);
                binding.pendingFlags = -1L;
                ((ConstraintLayout) bindings[0]).setTag(null);
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
            }
            throw new IllegalArgumentException("The tag for dlg_max_tables_reached is invalid. Received: " + tag);
        case 80:
            if ("layout/dlg_max_clubs_reached_0".equals(tag)) {
                Object[] bindings = BindingUtils.mapBindings(bindingComponent, view, 4, null, ImageRowBinding3.clickIds);
                AppCompatImageView imageView = (AppCompatImageView) bindings[3];
                TextView secondText = (TextView) bindings[2];
                TextView firstText = (TextView) bindings[1];
                ImageRowBinding3 binding = new ImageRowBinding3(bindingComponent, view, imageView);
                binding.dirtyFlags = -1L;
                ((ConstraintLayout) bindings[0]).setTag(null);
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
            }
            throw new IllegalArgumentException("The tag for dlg_max_clubs_reached is invalid. Received: " + tag);
        case 95:
            if ("layout/dlg_table_closed_0".equals(tag)) {
                Object[] bindings = BindingUtils.mapBindings(bindingComponent, view, 3, null, CaptionBinding.viewIds);
                MaterialButton button = (MaterialButton) bindings[2];
                TextView textView = (TextView) bindings[1];
                // As with id 72, the view comes first and the component last in this constructor.
                CaptionBinding binding = new CaptionBinding(view, textView, button, bindingComponent);
                binding.dirtyFlags = -1L;
                ((ConstraintLayout) bindings[0]).setTag(null);
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
            }
            throw new IllegalArgumentException("The tag for dlg_table_closed is invalid. Received: " + tag);
            case 99:
            if ("layout/dlg_transaction_details_0".equals(tag)) {
                return new TransactionDetailsBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dlg_transaction_details is invalid. Received: " + tag);
        case 98:
            if ("layout/dlg_top_up_0".equals(tag)) {
                return new PlaybackControlsBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dlg_top_up is invalid. Received: " + tag);
            case 76:
            if ("layout/dlg_leaving_confirmation_0".equals(tag)) {
                // This case uses the same indices and widget types as the case for id 51, but it
                // builds a different binding class.
                Object[] bindings = BindingUtils.mapBindings(bindingComponent, view, 7, null, app.ui.binding.TitleValueBinding.viewIdMap);
                AppCompatImageView imageView = (AppCompatImageView) bindings[6];
                MaterialButton secondButton = (MaterialButton) bindings[4];
                MaterialButton firstButton = (MaterialButton) bindings[3];
                LinearLayout linearLayout = (LinearLayout) bindings[5];
                TextView secondText = (TextView) bindings[2];
                TextView firstText = (TextView) bindings[1];
                TitleValueBinding binding = new TitleValueBinding(bindingComponent, view, imageView, secondButton, firstButton, secondText, firstText);
                binding.dirtyFlags = -1L;
                binding.primaryButton.setTag(null);
                binding.secondaryButton.setTag(null);
                ((ConstraintLayout) bindings[0]).setTag(null);
                binding.titleView.setTag(null);
                binding.subtitleView.setTag(null);
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
            }
            throw new IllegalArgumentException("The tag for dlg_leaving_confirmation is invalid. Received: " + tag);
        case 69:
            if ("layout/dlg_game_data_sorting_0".equals(tag)) {
                return new SortOptionsBinding2(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dlg_game_data_sorting is invalid. Received: " + tag);
        case 91:
            if ("layout/dlg_statistics_hint_0".equals(tag)) {
                return new ArticleDetailBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dlg_statistics_hint is invalid. Received: " + tag);
        case 54:
            if ("layout/dlg_create_join_league_0".equals(tag)) {
                return new CreateLeagueDialogBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dlg_create_join_league is invalid. Received: " + tag);
        case 55:
            if ("layout/dlg_create_league_terms_0".equals(tag)) {
                return new ActionButtonsBinding3(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dlg_create_league_terms is invalid. Received: " + tag);
        case 57:
            if ("layout/dlg_credit_chips_to_new_player_0".equals(tag)) {
                return new InviteFragmentBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dlg_credit_chips_to_new_player is invalid. Received: " + tag);
        case 93:
            if ("layout/dlg_stop_loss_0".equals(tag)) {
                return new TransferFormBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dlg_stop_loss is invalid. Received: " + tag);
        case 53:
            if ("layout/dlg_counter_0".equals(tag)) {
                // Some binding classes do their own view mapping in the constructor, so this case
                // only forwards the component and the view.
                return new MelvaRioMembersBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dlg_counter is invalid. Received: " + tag);
        case 100:
            if ("layout/dlg_user_info_0".equals(tag)) {
                return new UserInfoFragmentBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dlg_user_info is invalid. Received: " + tag);
        case 67:
            if ("layout/dlg_follow_info_0".equals(tag)) {
                return new FollowInfoFragmentBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dlg_follow_info is invalid. Received: " + tag);
        case 68:
            if ("layout/dlg_follow_info_skeleton_0".equals(tag)) {
                return new FollowInfoSkeletonBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dlg_follow_info_skeleton is invalid. Received: " + tag);
        }
        // Reached only when the layout id has no case in this method. A tag mismatch on a known id
        // throws instead of returning null.
        return null;
    }

    // Creates the binding for layout ids 101..150 after checking the root view's tag.
    public static ViewDataBinding resolveBinding(DataBindingComponent bindingComponent,
        View view, int layoutId, Object tag) {
        // Each case pairs one id with one expected tag, so renumbering a layout means changing the
        // id and its tag string together. The tag is compared with the literal on the left, so a
        // null tag gives false instead of a NullPointerException and reaches the throw.
        switch(layoutId) {
            case 105:
                if ("layout/frag_melvario_0".equals(tag)) {
                    return new FragMelvarioBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for frag_melvario is invalid. Received: " + tag);
            case 109:
                if ("layout/frag_melvario_league_info_simple_0".equals(tag)) {
                    // Index 2 is read and cast but not passed to the constructor. The cast still
                    // throws ClassCastException if that view is not an AppCompatTextView.
                    Object[] bindings = BindingUtils.mapBindings(bindingComponent, view, 3, null, TitleTextBinding2.VIEW_INDEXES);
                    AppCompatTextView secondText = (AppCompatTextView) bindings[2];
                    AppCompatTextView firstText = (AppCompatTextView) bindings[1];
                    // Only the view at index 1 is passed here. The textView field cleared below is
                    // assumed to refer to that view.
                    TitleTextBinding2 binding = new TitleTextBinding2(bindingComponent, view, firstText);
                    binding.dirtyFlags = -1L;
                    binding.labelView.setTag(null);
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for frag_melvario_league_info_simple is invalid. Received: " + tag);
            case 114:
                if ("layout/frag_create_tournament_dialog_0".equals(tag)) {
                    return new TournamentSettingsBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for frag_create_tournament_dialog is invalid. Received: " + tag);
            case 104:
                if ("layout/frag_add_new_table_dialog_0".equals(tag)) {
                    return new TableTypeBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for frag_add_new_table_dialog is invalid. Received: " + tag);
            case 120:
                if ("layout/frag_host_0".equals(tag)) {
                    return new NetworkErrorBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for frag_host is invalid. Received: " + tag);
            case 121:
                // FormBinding is frag_join_club's binding (BaseLoginBinding with the join view model).
                if ("layout/frag_join_club_0".equals(tag)) {
                    return new FormBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for frag_join_club is invalid. Received: " + tag);
            case 123:
                if ("layout/frag_login_0".equals(tag)) {
                    return new RestorePasswordFragmentBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for frag_login is invalid. Received: " + tag);
            case 124:
                if ("layout/frag_login_new_0".equals(tag)) {
                    return new RestorePasswordFragmentBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for frag_login_new is invalid. Received: " + tag);
            case 128:
                if ("layout/frag_personal_data_0".equals(tag)) {
                    return new ProfileSettingsBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for frag_personal_data is invalid. Received: " + tag);
            case 126:
                if ("layout/frag_main_clubs_0".equals(tag)) {
                    return new ListSkeletonBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for frag_main_clubs is invalid. Received: " + tag);
            case 118:
                if ("layout/frag_email_managment_0".equals(tag)) {
                    return new app.ui.binding.TableControlsBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for frag_email_managment is invalid. Received: " + tag);
            case 127:
                if ("layout/frag_nickname_entry_0".equals(tag)) {
                    return new SupportFormBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for frag_nickname_entry is invalid. Received: " + tag);
            case 133:
                if ("layout/frag_sign_up_0".equals(tag)) {
                    return new FormScreenBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for frag_sign_up is invalid. Received: " + tag);
            case 134:
                if ("layout/frag_sign_up_new_0".equals(tag)) {
                    return new FormScreenBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for frag_sign_up_new is invalid. Received: " + tag);
            case 132:
                if ("layout/frag_shop_0".equals(tag)) {
                    Object[] bindings = BindingUtils.mapBindings(bindingComponent, view, 3, null, FragShopBinding.sViewsWithIds);
                    ImageView image = (ImageView) bindings[2];
                    TextView textView = (TextView) bindings[1];
                    // The trailing 0 is passed as given. The views read from indices 1 and 2 are
                    // only type-checked by their casts.
                    FragShopBinding binding = new FragShopBinding(bindingComponent, view, 0);
                    binding.mDirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for frag_shop is invalid. Received: " + tag);
            case 135:
                if ("layout/frag_splash_0".equals(tag)) {
                    return new LoadingBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for frag_splash is invalid. Received: " + tag);
            case 138:
                if ("layout/frag_tournament_lobby_host_0".equals(tag)) {
                    return new TabbedToolbarBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for frag_tournament_lobby_host is invalid. Received: " + tag);
            case 139:
                if ("layout/frag_update_required_0".equals(tag)) {
                    // The tag checked here is frag_update_required, while the views are looked up
                    // with ButtonGroupBinding's table and the result is a ButtonGroupBinding.
                    Object[] bindings = BindingUtils.mapBindings(bindingComponent, view, 5, null, ButtonGroupBinding.viewIdMap);
                    MaterialButton button = (MaterialButton) bindings[4];
                    AppCompatImageView image = (AppCompatImageView) bindings[1];
                    ConstraintLayout layout = (ConstraintLayout) bindings[0];
                    AppCompatTextView secondText = (AppCompatTextView) bindings[3];
                    AppCompatTextView firstText = (AppCompatTextView) bindings[2];
                    // Only the button at index 4 and the root layout at index 0 are passed on.
                    ButtonGroupBinding binding = new ButtonGroupBinding(bindingComponent, view, button, layout);
                    binding.dirtyFlags = -1L;
                    binding.layout.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for frag_update_required is invalid. Received: " + tag);
            case 131:
                if ("layout/frag_restore_password_0".equals(tag)) {
                    return new LoginFormBinding4(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for frag_restore_password is invalid. Received: " + tag);
            case 140:
                if ("layout/frag_welcome_0".equals(tag)) {
                    return new TableSettingsBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for frag_welcome is invalid. Received: " + tag);
            case 144:
                if ("layout/item_queue_player_0".equals(tag)) {
                    return new QueuePlayerItemBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_queue_player is invalid. Received: " + tag);
            case 102:
                if ("layout/email_configuration_dlg_0".equals(tag)) {
                    return new LoginFormBinding3(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for email_configuration_dlg is invalid. Received: " + tag);
            case 111:
                // The tab's binding is MelvaRioTransactionsBinding (ShimmerListBinding with the transactions view model).
                if ("layout/frag_melvario_transactions_0".equals(tag)) {
                    return new app.ui.binding.MelvaRioTransactionsBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for frag_melvario_transactions is invalid. Received: " + tag);
            case 106:
                if ("layout/frag_melvario_agents_0".equals(tag)) {
                    // The count 2 sizes the returned array, so every index read below must stay
                    // under it. Index 0 holds the root ConstraintLayout and index 1 holds the
                    // list.
                    Object[] bindings = BindingUtils.mapBindings(bindingComponent, view, 2, null, FragMelvarioAgentsBinding.sViewsWithIds);
                    RecyclerView agentsList = (RecyclerView) bindings[1];
                    FragMelvarioAgentsBinding binding = new FragMelvarioAgentsBinding(bindingComponent, view, agentsList);
                    // -1L sets all 64 bits, marking every bound field as dirty so the first pass
                    // refreshes all of them.
                    binding.mDirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    // This comes last, after the fields, the flags and the root tag are in place,
                    // so the refresh it triggers sees a complete binding.
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for frag_melvario_agents is invalid. Received: " + tag);
            case 112:
                if ("layout/frag_config_0".equals(tag)) {
                    return new FragConfigBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for frag_config is invalid. Received: " + tag);
            case 107:
                // The piece's FragMelvarioLeagueBinding is LeagueDetailsBinding, the one concrete ButtonBarBinding3.
                if ("layout/frag_melvario_league_0".equals(tag)) {
                    return new app.ui.binding.LeagueDetailsBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for frag_melvario_league is invalid. Received: " + tag);
            case 110:
                // The piece names FragMelvarioMembersBinding/MelvarioMembersIncludeBinding: the tree's are
                // MembersTabBinding and the skeleton include's SkeletonListBinding (a BaseLayoutBinding).
                if ("layout/frag_melvario_members_0".equals(tag)) {
                    Object[] bindings = BindingUtils.mapBindings(bindingComponent, view, 5, app.ui.binding.MembersTabBinding.includes, app.ui.binding.MembersTabBinding.viewIdsToIndex);
                    app.ui.binding.MembersTabBinding binding = new app.ui.binding.MembersTabBinding(bindingComponent, view, (androidx.compose.ui.platform.ComposeView) bindings[4], (TextView) bindings[1], (RecyclerView) bindings[3], (app.ui.binding.BaseLayoutBinding) bindings[2]);
                    binding.dirtyFlags = -1L;
                    binding.emptyText.setTag(null);
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.setContainedBinding(binding.header);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for frag_melvario_members is invalid. Received: " + tag);
            case 141:
                // No binding class of its own: the skeleton binds nothing.
                if ("layout/game_data_players_skeleton_0".equals(tag)) {
                    return new app.ui.binding.SimpleListItemBinding(bindingComponent, view, 0);
                }
                throw new IllegalArgumentException("The tag for game_data_players_skeleton is invalid. Received: " + tag);
            case 142:
                // The piece's HeroCardBinding here is the six-card chunk's (case 368); one hero card is CardSlotBinding.
                if ("layout/hero_card_0".equals(tag)) {
                    return new app.ui.binding.CardSlotBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for hero_card is invalid. Received: " + tag);
            case 116:
                if ("layout/frag_dev_tools_logging_0".equals(tag)) {
                    // Index 0 is the root ConstraintLayout, 1 and 2 are texts, 3 is the toolbar and 4 is the list.
                    // Its binding is LogEntryBinding5 (the same five views).
                    Object[] bindings = BindingUtils.mapBindings(bindingComponent, view, 5, null, app.ui.binding.LogEntryBinding5.sparseIntArray);
                    app.ui.binding.LogEntryBinding5 binding = new app.ui.binding.LogEntryBinding5(bindingComponent, view, (RecyclerView) bindings[4], (ConstraintLayout) bindings[0], (TextView) bindings[1], (TextView) bindings[2], (androidx.appcompat.widget.Toolbar) bindings[3]);
                    binding.dirtyFlags = -1L;
                    binding.rootLayout.setTag(null);
                    binding.titleView.setTag(null);
                    binding.subtitleView.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for frag_dev_tools_logging is invalid. Received: " + tag);
            case 115:
                if ("layout/frag_dev_tools_log_info_0".equals(tag)) {
                    return new FragDevToolsLogInfoBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for frag_dev_tools_log_info is invalid. Received: " + tag);
            case 130:
                if ("layout/frag_remote_config_0".equals(tag)) {
                    // The piece's FragRemoteConfigBinding is UsernameBinding: index 0 is the root layout, 1 the summary text.
                    Object[] bindings = BindingUtils.mapBindings(bindingComponent, view, 3, null, app.ui.binding.UsernameBinding.VIEW_IDS);
                    app.ui.binding.UsernameBinding binding = new app.ui.binding.UsernameBinding(bindingComponent, view, (ConstraintLayout) bindings[0], (androidx.appcompat.widget.AppCompatTextView) bindings[1]);
                    binding.mDirtyFlags = -1L;
                    binding.rootLayout.setTag(null);
                    binding.labelView.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for frag_remote_config is invalid. Received: " + tag);
            case 145:
                if ("layout/layout_agent_popup_agent_view_0".equals(tag)) {
                    // LayoutAgentPopupAgentViewBinding is AvatarBinding: its constructor takes the view first and
                    // bindingComponent last. Indices 5 and 6 are not passed on.
                    Object[] bindings = BindingUtils.mapBindings(bindingComponent, view, 7, null, app.ui.binding.AvatarBinding.sViewsWithIds);
                    app.ui.binding.AvatarBinding binding = new app.ui.binding.AvatarBinding(view, (android.widget.TextView) bindings[3], (androidx.appcompat.widget.AppCompatImageView) bindings[2], (androidx.appcompat.widget.AppCompatTextView) bindings[4], (de.hdodenhof.circleimageview.CircleImageView) bindings[1], bindingComponent);
                    binding.mDirtyFlags = -1L;
                    binding.nameText.setTag(null);
                    ((android.view.View) bindings[0]).setTag(null);
                    binding.statsView.setTag(null);
                    binding.tagView.setTag(null);
                    binding.idView.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for layout_agent_popup_agent_view is invalid. Received: " + tag);
            case 146:
                    // LayoutAgentPopupBalanceViewBinding is ClubAdminStatsBinding2.
                if ("layout/layout_agent_popup_balance_view_0".equals(tag)) {
                    return new app.ui.binding.ClubAdminStatsBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_agent_popup_balance_view is invalid. Received: " + tag);
            case 147:
                if ("layout/layout_agent_popup_statistic_view_0".equals(tag)) {
                    // LayoutAgentPopupStatisticViewBinding is MemberStatisticsPopupBinding; the argument order follows its
                    // constructor, not the array: row 5, header 1, summary 2, row 4, row 3.
                    Object[] bindings = BindingUtils.mapBindings(bindingComponent, view, 6, app.ui.binding.MemberStatisticsPopupBinding.INCLUDED_LAYOUTS, null);
                    app.ui.binding.MemberStatisticsPopupBinding binding = new app.ui.binding.MemberStatisticsPopupBinding(bindingComponent, view, (app.ui.binding.TextInputBinding) bindings[5], (app.ui.binding.AdminStatsBinding) bindings[1], (app.ui.binding.AbstractStringToggleBinding) bindings[2], (app.ui.binding.TextInputBinding) bindings[4], (app.ui.binding.TextInputBinding) bindings[3]);
                    binding.dirtyFlags = -1L;
                    ((android.view.View) bindings[0]).setTag(null);
                    binding.setContainedBinding(binding.firstPanel);
                    binding.setContainedBinding(binding.secondPanel);
                    binding.setContainedBinding(binding.thirdPanel);
                    binding.setContainedBinding(binding.fourthPanel);
                    binding.setContainedBinding(binding.fifthPanel);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for layout_agent_popup_statistic_view is invalid. Received: " + tag);
            case 122:
                if ("layout/frag_lobby_0".equals(tag)) {
                    return new app.ui.binding.ClubLobbyBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for frag_lobby is invalid. Received: " + tag);
            case 125:
                // HomeBannerBinding is frag_main's PagerBinding.
                if ("layout/frag_main_0".equals(tag)) {
                    return new app.ui.binding.HomeBannerBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for frag_main is invalid. Received: " + tag);
            case 150:
                if ("layout/layout_chip_0".equals(tag)) {
                    // Both tables are null, so the three slots are filled without include or id
                    // tables. Index 0 is the root, 1 the text and 2 the icon.
                    Object[] bindings = BindingUtils.mapBindings(bindingComponent, view, 3, null, null);
                    AppCompatTextView chipText = (AppCompatTextView) bindings[1];
                    AppCompatImageView chipIcon = (AppCompatImageView) bindings[2];
                    app.ui.binding.ToggleIconBinding2 binding = new app.ui.binding.ToggleIconBinding2(bindingComponent, view, chipText, chipIcon);
                    binding.mDirtyFlags = -1L;
                    binding.titleView.setTag(null);
                    binding.iconView.setTag(null);
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for layout_chip is invalid. Received: " + tag);
            case 103:
                // FollowInfoButtonsBinding is RelationButtonsBinding.
                if ("layout/follow_info_buttons_0".equals(tag)) {
                    return new app.ui.binding.RelationButtonsBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for follow_info_buttons is invalid. Received: " + tag);
            case 143:
                if ("layout/item_follow_info_skeleton_0".equals(tag)) {
                    // One slot holding the ShimmerLayout root (ItemFollowInfoSkeletonBinding is PlaceholderBinding2).
                    Object[] bindings = BindingUtils.mapBindings(bindingComponent, view, 1, null, null);
                    app.ui.binding.PlaceholderBinding2 binding = new app.ui.binding.PlaceholderBinding2(bindingComponent, view, 0);
                    binding.dirtyFlags = -1L;
                    ((io.supercharge.shimmerlayout.ShimmerLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for item_follow_info_skeleton is invalid. Received: " + tag);
            case 136:
                if ("layout/frag_table_0".equals(tag)) {
                    return new FragTableBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for frag_table is invalid. Received: " + tag);
            case 137:
                if ("layout/frag_tables_host_0".equals(tag)) {
                    return new TableHostOverlaysBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for frag_tables_host is invalid. Received: " + tag);
        }
        // This is reached only for ids outside 101 to 150. Mismatched tags for handled ids throw
        // before they get here.
        return null;
    }

  public static ViewDataBinding internalGetViewDataBinding0(DataBindingComponent bindingComponent, View view,
                                                         int localizedLayoutId, Object tag) {
    // Ids outside 151 to 200 match no case and fall through to the null return at the end, so
    // callers must treat null as "not handled here".
    switch (localizedLayoutId) {
      case 176: {
        if ("layout/layout_image_animation_dummy_0".equals(tag)) {
          // Array size 1: the root itself is the AppCompatImageView at index 0, and no separate
          // container tag is cleared.
          // Array size 1: the root itself is the AppCompatImageView at index 0.
          Object[] bindings = BindingUtils.mapBindings(bindingComponent, view, 1, null, null);
          app.ui.binding.DrawableImageBinding2 _boundary = new app.ui.binding.DrawableImageBinding2(bindingComponent, view, (androidx.appcompat.widget.AppCompatImageView) bindings[0]);
          _boundary.imageView.setTag(null);
          _boundary.setRootTag(view);
          _boundary.invalidateAll();
          return _boundary;
        }
        throw new IllegalArgumentException("The tag for layout_image_animation_dummy is invalid. Received: " + tag);
      }
      case 179: {
        if ("layout/layout_list_item_log_entity_0".equals(tag)) {
          return new LogEntryBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_list_item_log_entity is invalid. Received: " + tag);
      }
      case 170: {
        if ("layout/layout_hero_clubs_0".equals(tag)) {
          return new GameTypeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_hero_clubs is invalid. Received: " + tag);
      }
      case 161: {
        if ("layout/layout_diamonds_0".equals(tag)) {
          return new ToggleIconBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_diamonds is invalid. Received: " + tag);
      }
      case 163: {
        if ("layout/layout_filter_seekbar_0".equals(tag)) {
          // The largest array in this range is 13 slots, yet only indices 0 to 2 are read. The
          // remaining slots come from the includes and viewsWithIds tables.
          Object[] bindings = BindingUtils.mapBindings(bindingComponent, view, 13, FilterSeekbarBinding.INCLUDES, FilterSeekbarBinding.SPARSE_VIEW_IDS);
          // bindings[2] is passed before bindings[1], so the field named primaryButton does not
          // come from the lower index.
          FilterSeekbarBinding _boundary = new FilterSeekbarBinding(bindingComponent, view, (app.ui.binding.DualTextBinding) bindings[2]
              , (app.ui.binding.DualTextBinding) bindings[1]
              );
          _boundary.mDirtyFlags = -1L;
          ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
          if (_boundary.primaryButton != null) {
            _boundary.setContainedBinding(_boundary.primaryButton);
          }
          if (_boundary.secondaryButton != null) {
            _boundary.setContainedBinding(_boundary.secondaryButton);
          }
          _boundary.setRootTag(view);
          _boundary.invalidateAll();
          return _boundary;
        }
        throw new IllegalArgumentException("The tag for layout_filter_seekbar is invalid. Received: " + tag);
      }
      case 164: {
        if ("layout/layout_filter_seekbar_thumb_0".equals(tag)) {
          // Neither includes nor viewsWithIds is passed, so all three slots are expected to come
          // from tagged views.
          Object[] bindings = BindingUtils.mapBindings(bindingComponent, view, 3, null, null);
          TextSizeBinding _boundary = new TextSizeBinding(bindingComponent, view, (androidx.appcompat.widget.AppCompatTextView) bindings[1]
              , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
              );
          _boundary.dirtyFlags = -1L;
          ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
          _boundary.firstText.setTag(null);
          _boundary.secondText.setTag(null);
          _boundary.setRootTag(view);
          _boundary.invalidateAll();
          return _boundary;
        }
        throw new IllegalArgumentException("The tag for layout_filter_seekbar_thumb is invalid. Received: " + tag);
      }
      case 153: {
        if ("layout/layout_club_details_statistic_item_0".equals(tag)) {
          // No viewsWithIds table is passed here, unlike cases 152 and 154. Every view this case
          // uses comes from an index that the constructor casts.
          Object[] bindings = BindingUtils.mapBindings(bindingComponent, view, 3, null, null);
          // Argument order does not follow array order: bindings[2] comes before bindings[1].
          // Match the constructor's parameter order, not the indices.
          app.ui.binding.BoolTextBinding _boundary = new app.ui.binding.BoolTextBinding(bindingComponent, view, (androidx.appcompat.widget.AppCompatTextView) bindings[2]
              , (android.widget.TextView) bindings[1]);
          _boundary.dirtyFlags = -1L;
          ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
          _boundary.titleView.setTag(null);
          _boundary.valueView.setTag(null);
          _boundary.setRootTag(view);
          _boundary.invalidateAll();
          return _boundary;
        }
        throw new IllegalArgumentException("The tag for layout_club_details_statistic_item is invalid. Received: " + tag);
      }
      case 159: {
        if ("layout/layout_delete_table_0".equals(tag)) {
          // Array size 7 with indices 0, 1, 4, 5 and 6 read. Indices 2 and 3 are not passed to the
          // constructor.
          // Only the root ConstraintLayout's tag is cleared. The image view, buttons and text view
          // keep whatever tag they already had.
          // LayoutDeleteTableBindingImpl is SettingsBinding2: the same four views in the same order.
          Object[] bindings = BindingUtils.mapBindings(bindingComponent, view, 7, null, app.ui.binding.SettingsBinding2.clickIds);
          app.ui.binding.SettingsBinding2 _boundary = new app.ui.binding.SettingsBinding2(bindingComponent, view, (androidx.appcompat.widget.AppCompatImageView) bindings[1]
              , (com.google.android.material.button.MaterialButton) bindings[5]
              , (com.google.android.material.button.MaterialButton) bindings[6]
              , (android.widget.TextView) bindings[4]
              );
          _boundary.dirtyFlags = -1L;
          ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
          _boundary.setRootTag(view);
          _boundary.invalidateAll();
          return _boundary;
        }
        throw new IllegalArgumentException("The tag for layout_delete_table is invalid. Received: " + tag);
      }
      case 160: {
        if ("layout/layout_deletetournament_0".equals(tag)) {
          // This case has the same shape as case 159: seven slots and the same index order 1, 5,
          // 6, 4 for the same four view types.
          // LayoutDeletetournamentBindingImpl is SettingsRowBinding: the same four views in the same order.
          Object[] bindings = BindingUtils.mapBindings(bindingComponent, view, 7, null, app.ui.binding.SettingsRowBinding.viewIndexById);
          app.ui.binding.SettingsRowBinding _boundary = new app.ui.binding.SettingsRowBinding(bindingComponent, view, (androidx.appcompat.widget.AppCompatImageView) bindings[1]
              , (com.google.android.material.button.MaterialButton) bindings[5]
              , (com.google.android.material.button.MaterialButton) bindings[6]
              , (android.widget.TextView) bindings[4]
              );
          _boundary.pendingFlags = -1L;
          ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
          _boundary.setRootTag(view);
          _boundary.invalidateAll();
          return _boundary;
        }
        throw new IllegalArgumentException("The tag for layout_deletetournament is invalid. Received: " + tag);
      }
      case 152: {
        if ("layout/layout_club_details_statistic_block_item_0".equals(tag)) {
          // The piece's LayoutClubDetailsStatisticBlockItemBindingImpl is TitleTextBinding: one text view, the same id at slot 2.
          Object[] bindings = BindingUtils.mapBindings(bindingComponent, view, 3, null, app.ui.binding.TitleTextBinding.sViewsWithIds);
          app.ui.binding.TitleTextBinding _boundary = new app.ui.binding.TitleTextBinding(bindingComponent, view, (androidx.appcompat.widget.AppCompatTextView) bindings[1]);
          _boundary.mDirtyFlags = -1L;
          ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
          _boundary.textView.setTag(null);
          _boundary.setRootTag(view);
          _boundary.invalidateAll();
          return _boundary;
        }
        throw new IllegalArgumentException("The tag for layout_club_details_statistic_block_item is invalid. Received: " + tag);
      }
      case 178: {
        if ("layout/layout_league_club_details_statistic_item_0".equals(tag)) {
          return new LayoutLeagueClubDetailsStatisticItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_league_club_details_statistic_item is invalid. Received: " + tag);
      }
      case 198: {
          // LayoutMemberPopupStatisticHandsBindingImpl is ClubAdminStatsBinding (AdminStatsBinding, the skeleton in slot 3).
        if ("layout/layout_member_popup_statistic_hands_0".equals(tag)) {
          return new app.ui.binding.ClubAdminStatsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_member_popup_statistic_hands is invalid. Received: " + tag);
      }
      case 199: {
        if ("layout/layout_member_popup_statistic_item_0".equals(tag)) {
          return new LayoutMemberPopupStatisticItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_member_popup_statistic_item is invalid. Received: " + tag);
      }
      case 200: {
          // LayoutMemberPopupStatisticRakeBindingImpl is ClubAdminStatsBinding3 (AbstractStringToggleBinding).
        if ("layout/layout_member_popup_statistic_rake_0".equals(tag)) {
          return new app.ui.binding.ClubAdminStatsBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_member_popup_statistic_rake is invalid. Received: " + tag);
      }
      case 189: {
          // LayoutMemberDetailsBalanceBindingImpl is ClubAdminStatsBinding7 (CheckedItemBinding).
        if ("layout/layout_member_details_balance_0".equals(tag)) {
          return new app.ui.binding.ClubAdminStatsBinding7(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_member_details_balance is invalid. Received: " + tag);
      }
      case 192: {
        if ("layout/layout_member_details_poker_stats_view_0".equals(tag)) {
          // LayoutMemberDetailsPokerStatsViewBindingImpl is MemberDetailsBinding2: the hands include at 3, the items at 2 and 1.
          Object[] bindings = BindingUtils.mapBindings(bindingComponent, view, 4, app.ui.binding.MemberDetailsBinding2.includes, null);
          app.ui.binding.MemberDetailsBinding2 _boundary = new app.ui.binding.MemberDetailsBinding2(bindingComponent, view, (app.ui.binding.TextFieldBinding2) bindings[3], (app.ui.binding.TextInputBinding) bindings[2], (app.ui.binding.TextInputBinding) bindings[1]);
          _boundary.dirtyFlags = -1L;
          ((View) bindings[0]).setTag(null);
          _boundary.setContainedBinding(_boundary.header);
          _boundary.setContainedBinding(_boundary.firstSlot);
          _boundary.setContainedBinding(_boundary.secondSlot);
          _boundary.setRootTag(view);
          _boundary.invalidateAll();
          return _boundary;
        }
        throw new IllegalArgumentException("The tag for layout_member_details_poker_stats_view is invalid. Received: " + tag);
      }
      case 193: {
        if ("layout/layout_member_details_popup_member_view_0".equals(tag)) {
          // LayoutMemberDetailsPopupMemberViewBindingImpl is AvatarItemBinding: avatar 1, badge 2, name 3, id 4.
          Object[] bindings = BindingUtils.mapBindings(bindingComponent, view, 6, null, app.ui.binding.AvatarItemBinding.sViewsWithIds);
          app.ui.binding.AvatarItemBinding _boundary = new app.ui.binding.AvatarItemBinding(view, (android.widget.TextView) bindings[3], (androidx.appcompat.widget.AppCompatImageView) bindings[2], (androidx.appcompat.widget.AppCompatTextView) bindings[4], (de.hdodenhof.circleimageview.CircleImageView) bindings[1], bindingComponent);
          _boundary.dirtyFlags = -1L;
          ((View) bindings[0]).setTag(null);
          _boundary.userNameText.setTag(null);
          _boundary.avatarbarImageview.setTag(null);
          _boundary.avatarbarTextview.setTag(null);
          _boundary.largeAvatar.setTag(null);
          _boundary.setRootTag(view);
          _boundary.invalidateAll();
          return _boundary;
        }
        throw new IllegalArgumentException("The tag for layout_member_details_popup_member_view is invalid. Received: " + tag);
      }
      case 194: {
          // LayoutMemberDetailsPopupStatisticHandsBindingImpl is ClubAdminStatsBinding9 (TextFieldBinding2).
        if ("layout/layout_member_details_popup_statistic_hands_0".equals(tag)) {
          return new app.ui.binding.ClubAdminStatsBinding9(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_member_details_popup_statistic_hands is invalid. Received: " + tag);
      }
      case 196: {
        if ("layout/layout_member_details_statistics_view_0".equals(tag)) {
          // LayoutMemberDetailsStatisticsViewBindingImpl is MemberPopupStatisticBinding: the hands include at 6, the rake include at 2.
          Object[] bindings = BindingUtils.mapBindings(bindingComponent, view, 10, app.ui.binding.MemberPopupStatisticBinding.INCLUDES, app.ui.binding.MemberPopupStatisticBinding.VIEW_ID_MAP);
          app.ui.binding.MemberPopupStatisticBinding _boundary = new app.ui.binding.MemberPopupStatisticBinding(bindingComponent, view, (app.ui.binding.TextInputBinding) bindings[8], (app.ui.binding.TextInputBinding) bindings[3], (app.ui.binding.TextFieldBinding2) bindings[6], (app.ui.binding.TextInputBinding) bindings[5], (app.ui.binding.TextInputBinding) bindings[4], (app.ui.binding.AbstractStringToggleBinding) bindings[2], (app.ui.binding.TextInputBinding) bindings[7], (app.ui.binding.TextInputBinding) bindings[1]);
          _boundary.mDirtyFlags = -1L;
          ((View) bindings[0]).setTag(null);
          _boundary.setContainedBinding(_boundary.firstStatItem);
          _boundary.setContainedBinding(_boundary.secondStatItem);
          _boundary.setContainedBinding(_boundary.rakeItem);
          _boundary.setContainedBinding(_boundary.thirdStatItem);
          _boundary.setContainedBinding(_boundary.fourthStatItem);
          _boundary.setContainedBinding(_boundary.handsItem);
          _boundary.setContainedBinding(_boundary.fifthStatItem);
          _boundary.setContainedBinding(_boundary.sixthStatItem);
          _boundary.setRootTag(view);
          _boundary.invalidateAll();
          return _boundary;
        }
        throw new IllegalArgumentException("The tag for layout_member_details_statistics_view is invalid. Received: " + tag);
      }
      case 197: {
        if ("layout/layout_member_popup_member_view_0".equals(tag)) {
          // LayoutMemberPopupMemberViewBindingImpl is AvatarProfileBinding: avatar 1, name 2, badge 3, id 4, the online flag 6.
          Object[] bindings = BindingUtils.mapBindings(bindingComponent, view, 7, null, app.ui.binding.AvatarProfileBinding.sViewsWithIds);
          app.ui.binding.AvatarProfileBinding _boundary = new app.ui.binding.AvatarProfileBinding(view, (android.widget.TextView) bindings[2], (androidx.appcompat.widget.AppCompatImageView) bindings[3], (androidx.appcompat.widget.AppCompatImageView) bindings[6], (androidx.appcompat.widget.AppCompatTextView) bindings[4], (de.hdodenhof.circleimageview.CircleImageView) bindings[1], bindingComponent);
          _boundary.mDirtyFlags = -1L;
          ((View) bindings[0]).setTag(null);
          _boundary.avatarCircle.setTag(null);
          _boundary.nameText.setTag(null);
          _boundary.badgeImage.setTag(null);
          _boundary.levelText.setTag(null);
          _boundary.setRootTag(view);
          _boundary.invalidateAll();
          return _boundary;
        }
        throw new IllegalArgumentException("The tag for layout_member_popup_member_view is invalid. Received: " + tag);
      }
      case 151: {
        // The literal is the receiver of equals, so a null tag makes the test false and leads to
        // the exception below, not to a NullPointerException.
        if ("layout/layout_club_desc_0".equals(tag)) {
          return new app.ui.binding.ClubRecommendationBinding(bindingComponent, view);
        }
        // Any tag other than the expected string throws, including a null tag or one from another
        // layout variant. The message text is combined with the received tag through j_2.a.
        throw new IllegalArgumentException("The tag for layout_club_desc is invalid. Received: " + tag);
      }
      case 182: {
        if ("layout/layout_lobby_multitable_table_0".equals(tag)) {
          return new LayoutLobbyMultitableTableBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_lobby_multitable_table is invalid. Received: " + tag);
      }
      case 165: {
        // The piece's LayoutHandHistoryBindingImpl is HandHistoryPanelBinding, the one concrete PanelBinding.
        if ("layout/layout_hand_history_0".equals(tag)) {
          return new app.ui.binding.HandHistoryPanelBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_hand_history is invalid. Received: " + tag);
      }
      case 166: {
        // The piece's LayoutHandHistorySkeleton2BindingImpl: a no-field PlainViewBinding, as the overlay's.
        if ("layout/layout_hand_history_skeleton2_0".equals(tag)) {
          return new databinding.LayoutNetworkErrorOverlayBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_hand_history_skeleton2 is invalid. Received: " + tag);
      }
      case 167: {
        // The piece's LayoutHandHistorySkeleton4BindingImpl: a no-field PlainViewBinding, as the overlay's.
        if ("layout/layout_hand_history_skeleton4_0".equals(tag)) {
          return new databinding.LayoutNetworkErrorOverlayBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_hand_history_skeleton4 is invalid. Received: " + tag);
      }
      case 168: {
        // The piece's LayoutHandHistorySkeleton5BindingImpl: a no-field PlainViewBinding, as the overlay's.
        if ("layout/layout_hand_history_skeleton5_0".equals(tag)) {
          return new databinding.LayoutNetworkErrorOverlayBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_hand_history_skeleton5 is invalid. Received: " + tag);
      }
      case 169: {
        // The piece's LayoutHandHistorySkeleton6BindingImpl: a no-field PlainViewBinding, as the overlay's.
        if ("layout/layout_hand_history_skeleton6_0".equals(tag)) {
          return new databinding.LayoutNetworkErrorOverlayBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_hand_history_skeleton6 is invalid. Received: " + tag);
      }
      case 171: {
        // The piece's LayoutHeroSeatBindingImpl: the hero seat, TableSeatBinding.
        if ("layout/layout_hero_seat_0".equals(tag)) {
          return new app.ui.binding.TableSeatBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_hero_seat is invalid. Received: " + tag);
      }
      case 172: {
        // The piece's LayoutHeroSeatNamestackBindingImpl.
        if ("layout/layout_hero_seat_namestack_0".equals(tag)) {
          return new app.ui.binding.PlayerSeatBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_hero_seat_namestack is invalid. Received: " + tag);
      }
      case 173: {
        // The piece's LayoutHhCardBindingImpl: one hand-history card, CardBinding (AbstractIconBinding).
        if ("layout/layout_hh_card_0".equals(tag)) {
          return new app.ui.binding.CardBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_hh_card is invalid. Received: " + tag);
      }
      case 174: {
        if ("layout/layout_hh_card_stack_0".equals(tag)) {
          // Array size 7: index 0 is the root, and indices 1 to 6 are the six card includes,
          // passed in index order.
          Object[] bindings = BindingUtils.mapBindings(bindingComponent, view, 7, app.ui.binding.HhCardsBinding.INCLUDES, null);
          app.ui.binding.HhCardsBinding _boundary = new app.ui.binding.HhCardsBinding(bindingComponent, view, (app.ui.binding.AbstractIconBinding) bindings[1]
              , (app.ui.binding.AbstractIconBinding) bindings[2]
              , (app.ui.binding.AbstractIconBinding) bindings[3]
              , (app.ui.binding.AbstractIconBinding) bindings[4]
              , (app.ui.binding.AbstractIconBinding) bindings[5]
              , (app.ui.binding.AbstractIconBinding) bindings[6]
              );
          // In this case the root's tag is cleared after all six cards are linked, which differs
          // from the other include cases. It still happens before setRootTag.
          _boundary.mDirtyFlags = -1L;
          ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
          _boundary.setRootTag(view);
          _boundary.invalidateAll();
          return _boundary;
        }
        throw new IllegalArgumentException("The tag for layout_hh_card_stack is invalid. Received: " + tag);
      }
      case 175: {
        if ("layout/layout_hh_skeleton_table_cards_0".equals(tag)) {
          // The mapped array is used only for its root at index 0. The constructor's third
          // argument is the literal 0, not a view.
          Object[] bindings = BindingUtils.mapBindings(bindingComponent, view, 6, null, app.ui.binding.ChipGroupBinding.viewIds);
          // The constructor takes 0 in place of views, so none of the five remaining slots is held
          // by this binding.
          app.ui.binding.ChipGroupBinding _boundary = new app.ui.binding.ChipGroupBinding(bindingComponent, view, 0);
          _boundary.dirtyFlags = -1L;
          ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
          _boundary.setRootTag(view);
          _boundary.invalidateAll();
          return _boundary;
        }
        throw new IllegalArgumentException("The tag for layout_hh_skeleton_table_cards is invalid. Received: " + tag);
      }
    }
    // This is reached only for ids with no case. Every matched case either returns a binding or
    // throws.
    return null;
  }

  // Builds the binding for layouts 201 to 250 after checking the root view's tag.
  public static ViewDataBinding getBinderForLayoutTag(DataBindingComponent component, View view, int layoutId, Object tag) {
    // Each case checks the tag first, so a view inflated from another layout is never cast to this
    // layout's view types. Without that check, the casts below would fail with a
    // ClassCastException far from the real cause.
    switch(layoutId) {
      case  202: {
        // The short cases build the binding straight from the root view and leave any view mapping
        // to that constructor. A wrong tag throws after the check, in the same way as the longer
        // cases.
        // LayoutMemberPopupStatisticWinningsBindingImpl is ClubStatsBinding: the one TimerTextBinding (value, caption,
        // its colour by the amount's sign, a skeleton while loading), the "your clubs" row's winnings.
        if ("layout/layout_member_popup_statistic_winnings_0".equals(tag)) {
          return new   ClubStatsBinding (component, view);
        }
        throw new IllegalArgumentException("The tag for layout_member_popup_statistic_winnings is invalid. Received: " + tag);
      }
      case  229: {
        if (!"layout/layout_sticker_animation_dummy_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_sticker_animation_dummy is invalid. Received: " + tag);
        }
        // The animation view is the root, so slot 0 is both the root and the only bound view.
        LottieAnimationView animationView = (LottieAnimationView) BindingUtils.mapBindings(component, view, 1, null, null)[0];
        app.ui.binding.AnimationBinding binding = new app.ui.binding.AnimationBinding(component, view, animationView);
        binding.animationView.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 208: {
        if (!"layout/layout_navbar_transparent_0".equals(tag)) {
        throw new IllegalArgumentException("The tag for layout_navbar_transparent is invalid. Received: " + tag);
      }
        // A single slot means the toolbar is the root itself, so index 0 is the only view taken.
        androidx.appcompat.widget.Toolbar toolbar = (androidx.appcompat.widget.Toolbar) app.binding.BindingUtils.mapBindings(component, view, 1, null, null)[0];
        app.ui.binding.ToolbarBinding3 binding = new app.ui.binding.ToolbarBinding3(component, view, toolbar);
        binding.dirtyFlags = -1L;
        binding.toolbar.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case  240: {
        if (!"layout/layout_toast_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_toast is invalid. Received: " + tag);
        }
        Object[] boundViews = BindingUtils.mapBindings(component, view, 2, null, null);
        TextView textAt1 = (TextView) boundViews[1];
        TextIconBinding binding = new TextIconBinding(component, view, textAt1);
        binding.dirtyFlags = -1L;
        ((FrameLayout) boundViews[0]).setTag(null);
        binding.badgeView.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 250: {
        if (!"layout/list_item_avatar_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for list_item_avatar is invalid. Received: " + tag);
        }
        Object[] boundViews = BindingUtils.mapBindings(component, view, 4, null, null);
        app.ui.binding.ListItemAvatarBindingImpl binding = new app.ui.binding.ListItemAvatarBindingImpl(component, view, (de.hdodenhof.circleimageview.CircleImageView) boundViews[1], (androidx.appcompat.widget.AppCompatImageView) boundViews[2], (androidx.appcompat.widget.AppCompatImageView) boundViews[3]);
        binding.mDirtyFlags = -1L;
        binding.avatarImage.setTag(null);
        ((android.view.View) boundViews[0]).setTag(null);
        binding.firstBadge.setTag(null);
        binding.secondBadge.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 245: {
        // The piece names ListItemActiveDateIntervalBindingImpl: the tree's class is ClubMemberBinding5 (the members
        // tab's period line); the icon of slot 2 is not kept.
        if (!"layout/list_item_active_date_interval_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for list_item_active_date_interval is invalid. Received: " + tag);
        }
        Object[] boundViews = BindingUtils.mapBindings(component, view, 3, null, app.ui.binding.ClubMemberBinding5.VIEW_ID_MAP);
        app.ui.binding.ClubMemberBinding5 binding = new app.ui.binding.ClubMemberBinding5(component, view, (androidx.appcompat.widget.AppCompatTextView) boundViews[1]);
        binding.dirtyFlags = -1L;
        binding.nameView.setTag(null);
        ((android.view.View) boundViews[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case  217: {
        if (!"layout/layout_rectangle_table_type_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_rectangle_table_type is invalid. Received: " + tag);
        }
        // Slot 5 holds a Guideline that is cast but not kept. Only the two images and two texts
        // reach the binding.
        Object[] boundViews = BindingUtils.mapBindings(component, view, 6, null, TableTypeBinding4.sIdsMap);
        ImageView imageAt1 = (ImageView) boundViews[1];
        Guideline guideline = (Guideline) boundViews[5];
        TextView textAt3 = (TextView) boundViews[3];
        ImageView imageAt2 = (ImageView) boundViews[2];
        TextView textAt4 = (TextView) boundViews[4];
        TableTypeBinding4 binding = new TableTypeBinding4(component, view, imageAt1, textAt3, imageAt2, textAt4);
        binding.setDirtyFlags(-1L);
        binding.icon.setTag(null);
        ((ConstraintLayout) boundViews[0]).setTag(null);
        binding.title.setTag(null);
        binding.secondaryIcon.setTag(null);
        binding.subtitle.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case  231: {
        if (!"layout/layout_table_list_type_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_table_list_type is invalid. Received: " + tag);
        }
        Object[] boundViews = BindingUtils.mapBindings(component, view, 4, null, null);
        ImageView imageAt1 = (ImageView) boundViews[1];
        TextView textAt2 = (TextView) boundViews[2];
        TextView textAt3 = (TextView) boundViews[3];
        TableTypeBinding binding = new TableTypeBinding(component, view, imageAt1, textAt2, textAt3);
        binding.dirtyFlags = -1L;
        binding.iconView.setTag(null);
        ((ConstraintLayout) boundViews[0]).setTag(null);
        binding.nameView.setTag(null);
        binding.descriptionView.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case  213: {
        if ("layout/layout_personal_data_menu_0".equals(tag)) {
          return new   LayoutPersonalDataMenuBindingImpl (component, view);
        }
        throw new IllegalArgumentException("The tag for layout_personal_data_menu is invalid. Received: " + tag);
      }
      case  227: {
        if (!"layout/layout_statistic_options_item_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_statistic_options_item is invalid. Received: " + tag);
        }
        Object[] boundViews = BindingUtils.mapBindings(component, view, 3, null, null);
        AppCompatTextView textAt2 = (AppCompatTextView) boundViews[2];
        TextView textAt1 = (TextView) boundViews[1];
        BoundFlagBinding binding = new BoundFlagBinding(component, view, textAt2, textAt1);
        binding.dirtyFlags = -1L;
        ((ConstraintLayout) boundViews[0]).setTag(null);
        binding.titleView.setTag(null);
        binding.subtitleView.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
            case 216:
                if ("layout/layout_rebuy_count_info_item_0".equals(tag)) {
                    // No ids table and no includes are passed, so all three slots come from tagged views only.
                    Object[] boundViews = BindingUtils.mapBindings(component, view, 3, null, null);
                    TextPairBinding10 binding = new TextPairBinding10(component, view, (AppCompatTextView) boundViews[2], (AppCompatTextView) boundViews[1]);
                    binding.mDirtyFlags = -1L;
                    ((ConstraintLayout) boundViews[0]).setTag(null);
                    binding.firstText.setTag(null);
                    binding.secondText.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for layout_rebuy_count_info_item is invalid. Received: " + tag);

      case  211: {
        if ("layout/layout_network_error_new_0".equals(tag)) {
          return new VisibilityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_network_error_new is invalid. Received: " + tag);
      }
      case  212: {
        if ("layout/layout_network_error_overlay_0".equals(tag)) {
          return new   LayoutNetworkErrorOverlayBindingImpl (component, view);
        }
        throw new IllegalArgumentException("The tag for layout_network_error_overlay is invalid. Received: " + tag);
      }
      case  225: {
        if (!"layout/layout_social_networks_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_social_networks is invalid. Received: " + tag);
        }
        Object viewsWithIds = InviteBannerBinding.sViewsWithIds;
        Object[] boundViews = BindingUtils.mapBindings(component, view, 5, null, InviteBannerBinding.sViewsWithIds);
        ImageView imageAt4 = (ImageView) boundViews[4];
        ConstraintLayout rootLayout = (ConstraintLayout) boundViews[0];
        ImageView imageAt2 = (ImageView) boundViews[2];
        ImageView imageAt3 = (ImageView) boundViews[3];
        TextView textAt1 = (TextView) boundViews[1];
        // Slot 4 is cast but not handed to the binding. The three other children and the root are
        // handed over in the order root, 2, 3, 1.
        InviteBannerBinding binding = new InviteBannerBinding(component, view, rootLayout, imageAt2, imageAt3, textAt1);
        binding.dirtyFlags = -1L;
        binding.rootLayout.setTag(null);
        binding.firstImage.setTag(null);
        binding.secondImage.setTag(null);
        binding.titleText.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case  241: {
        if (!"layout/layout_transaction_types_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_transaction_types is invalid. Received: " + tag);
        }
        Object[] boundViews = BindingUtils.mapBindings(component, view, 5, null, null);
        AppCompatTextView textAt1 = (AppCompatTextView) boundViews[1];
        AppCompatTextView textAt4 = (AppCompatTextView) boundViews[4];
        AppCompatTextView textAt2 = (AppCompatTextView) boundViews[2];
        AppCompatTextView textAt3 = (AppCompatTextView) boundViews[3];
        // The piece's LayoutTransactionTypesBindingImpl is TransactionFilterBinding (the four type tabs:
        // ALL, SENT_OUT, RAKE, CLAIMED_BACK as titleView, amountView, dateView, statusView).
        TransactionFilterBinding binding = new TransactionFilterBinding(component, view, textAt1, textAt4, textAt2, textAt3);
        binding.mDirtyFlags = -1L;
        binding.titleView.setTag(null);
        binding.amountView.setTag(null);
        binding.dateView.setTag(null);
        binding.statusView.setTag(null);
        ((android.widget.LinearLayout) boundViews[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case  247: {
        if (!"layout/list_item_add_manager_header_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for list_item_add_manager_header is invalid. Received: " + tag);
        }
        Object[] boundViews = BindingUtils.mapBindings(component, view, 2, null, null);
        TextView textAt1 = (TextView) boundViews[1];
        // The piece's ListItemAddManagerHeaderBindingImpl is ChipCountBinding, the one concrete
        // ValueTextBinding, whose inflate names this layout (the managers list's count header).
        app.ui.binding.ChipCountBinding binding = new app.ui.binding.ChipCountBinding(component, view, textAt1);
        binding.dirtyFlags = -1L;
        ((ConstraintLayout) boundViews[0]).setTag(null);
        binding.textView.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case  246: {
        if ("layout/list_item_add_manager_0".equals(tag)) {
          return new app.ui.binding.CheckableItemBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_add_manager is invalid. Received: " + tag);
      }
      case  243: {
        // The piece's LeagueManagementFragmentBindingImpl is LeagueInfoBinding, the one concrete ButtonRowBinding3.
        if ("layout/league_management_fragment_0".equals(tag)) {
          return new app.ui.binding.LeagueInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for league_management_fragment is invalid. Received: " + tag);
      }
      case  242: {
        // The piece's LeagueClubsDetailsBindingImpl is DateSelectorBinding, the one concrete ChatInputBinding.
        if ("layout/league_clubs_details_0".equals(tag)) {
          return new app.ui.binding.DateSelectorBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for league_clubs_details is invalid. Received: " + tag);
      }
      case  233: {
        if (!"layout/layout_table_result_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_table_result is invalid. Received: " + tag);
        }
        Object includes = TableResultBinding.sIncludes;
        // Twenty slots cover the root, two included headers in slots 8 and 9, and views with ids
        // up to slot 19. Slots 10, 13 to 19 and slot 2 are cast but not passed in.
        Object[] boundViews = BindingUtils.mapBindings(component, view, 20, TableResultBinding.sIncludes, TableResultBinding.sViewsWithIds);
        Barrier barrierAt19 = (Barrier) boundViews[19];
        AppCompatTextView textAt18 = (AppCompatTextView) boundViews[18];
        ImageRowBinding headerAt9 = (ImageRowBinding) boundViews[9];
        ProgressBar progressAt7 = (ProgressBar) boundViews[7];
        RecyclerView listAt6 = (RecyclerView) boundViews[6];
        View viewAt16 = (View) boundViews[16];
        NestedScrollView scrollAt12 = (NestedScrollView) boundViews[12];
        ImageRowBinding headerAt8 = (ImageRowBinding) boundViews[8];
        RecyclerView listAt3 = (RecyclerView) boundViews[3];
        View viewAt13 = (View) boundViews[13];
        Barrier barrierAt15 = (Barrier) boundViews[15];
        AppCompatTextView textAt4 = (AppCompatTextView) boundViews[4];
        ProgressBar progressAt5 = (ProgressBar) boundViews[5];
        TextView textAt17 = (TextView) boundViews[17];
        TextView textAt14 = (TextView) boundViews[14];
        TextView textAt1 = (TextView) boundViews[1];
        TextView textAt11 = (TextView) boundViews[11];
        View viewAt10 = (View) boundViews[10];
        // Of the nineteen children, only ten are passed, headers first. Slot 2 is a container
        // whose tag is cleared below even though the binding does not keep it.
        TableResultBinding binding = new TableResultBinding(component, view, headerAt9, progressAt7, listAt6, scrollAt12, headerAt8, listAt3, textAt4, progressAt5, textAt1);
        binding.mDirtyFlags = -1L;
        // The first header is linked before its siblings' tags are cleared. Both header links
        // still happen before setRootTag, so the parent is complete when it is first reached from
        // the view.
        ViewDataBinding firstHeaderBinding = binding.headerStateView;
        if (firstHeaderBinding != null) {
          binding.setContainedBinding(firstHeaderBinding);
        }
        binding.progressBar.setTag(null);
        binding.recyclerView.setTag(null);
        ((ConstraintLayout) boundViews[0]).setTag(null);
        ((ConstraintLayout) boundViews[2]).setTag(null);
        ViewDataBinding secondHeaderBinding = binding.footerStateView;
        if (secondHeaderBinding != null) {
          binding.setContainedBinding(secondHeaderBinding);
        }
        binding.secondRecyclerView.setTag(null);
        binding.emptyTextView.setTag(null);
        binding.secondProgressBar.setTag(null);
        binding.errorView.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case  234: {
        if (!"layout/layout_table_result_item_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_table_result_item is invalid. Received: " + tag);
        }
        Object[] boundViews = BindingUtils.mapBindings(component, view, 5, null, null);
        TextView textAt2 = (TextView) boundViews[2];
        TextView textAt3 = (TextView) boundViews[3];
        TextView textAt1 = (TextView) boundViews[1];
        TextView textAt4 = (TextView) boundViews[4];
        TableResultItemBinding binding = new TableResultItemBinding(component, view, textAt2, textAt3, textAt1, textAt4);
        binding.mDirtyFlags = -1L;
        binding.firstColumnText.setTag(null);
        binding.secondColumnText.setTag(null);
        ((ConstraintLayout) boundViews[0]).setTag(null);
        binding.thirdColumnText.setTag(null);
        binding.fourthColumnText.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case  235: {
        if (!"layout/layout_table_result_item_header_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_table_result_item_header is invalid. Received: " + tag);
        }
        Object viewsWithIds = ImageRowBinding.viewIdMap;
        Object[] boundViews = BindingUtils.mapBindings(component, view, 5, null, ImageRowBinding.viewIdMap);
        TextView textAt2 = (TextView) boundViews[2];
        TextView textAt3 = (TextView) boundViews[3];
        TextView textAt1 = (TextView) boundViews[1];
        TextView textAt4 = (TextView) boundViews[4];
        // The four column texts are cast for type checks only. The constructor gets 0, and only
        // the root tag is cleared.
        ImageRowBinding binding = new ImageRowBinding(component, view, 0);
        binding.dirtyFlags = -1L;
        ((ConstraintLayout) boundViews[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case  220: {
        if (!"layout/layout_seat_card_stack_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_seat_card_stack is invalid. Received: " + tag);
        }
        // The piece's LayoutSeatCardStackBindingImpl is BoardCardsBinding4; its six board_card cells are CardBinding2s.
        Object[] boundViews = BindingUtils.mapBindings(component, view, 7, app.ui.binding.BoardCardsBinding4.includes, null);
        app.ui.binding.BoardCardsBinding4 binding = new app.ui.binding.BoardCardsBinding4(component, view, (ConstraintLayout) boundViews[0],
            (app.ui.binding.CardBinding2) boundViews[1], (app.ui.binding.CardBinding2) boundViews[2], (app.ui.binding.CardBinding2) boundViews[3],
            (app.ui.binding.CardBinding2) boundViews[4], (app.ui.binding.CardBinding2) boundViews[5], (app.ui.binding.CardBinding2) boundViews[6]);
        binding.dirtyFlags = -1L;
        binding.containerLayout.setTag(null);
        binding.setContainedBinding(binding.firstContainer);
        binding.setContainedBinding(binding.secondContainer);
        binding.setContainedBinding(binding.thirdContainer);
        binding.setContainedBinding(binding.fourthContainer);
        binding.setContainedBinding(binding.fifthContainer);
        binding.setContainedBinding(binding.sixthContainer);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case  221: {
        if ("layout/layout_seat_namestack_0".equals(tag)) {
          return new app.ui.binding.PlayerSeatBinding5(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_seat_namestack is invalid. Received: " + tag);
      }
      case  237: {
        // The piece's LayoutTechWorksBannerBindingImpl is CardTextBinding, the one concrete CounterItemBinding.
        if ("layout/layout_tech_works_banner_0".equals(tag)) {
          return new app.ui.binding.CardTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_tech_works_banner is invalid. Received: " + tag);
      }
      case  206: {
        if ("layout/layout_multitable_table_cards_0".equals(tag)) {
          return new MultitableTableCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_multitable_table_cards is invalid. Received: " + tag);
      }
      case  223: {
        if ("layout/layout_side_pot_0".equals(tag)) {
          return new TextPairBinding11(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_side_pot is invalid. Received: " + tag);
      }
      case  219: {
        // The piece's LayoutSeatAvatarBindingImpl is AvatarBinding7, the one concrete AvatarBinding6.
        if ("layout/layout_seat_avatar_0".equals(tag)) {
          return new app.ui.binding.AvatarBinding7(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_seat_avatar is invalid. Received: " + tag);
      }
      case  224: {
        if ("layout/layout_side_pots_0".equals(tag)) {
          return new SidePotBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_side_pots is invalid. Received: " + tag);
      }
      case  232: {
        if ("layout/layout_table_menu_0".equals(tag)) {
          return new PagerItemTableBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_table_menu is invalid. Received: " + tag);
      }
      default:
        // A null here means this id is not handled in this range. A caller can then try another
        // mapper, so throwing here would break that lookup.
        return null;
    }
  }

    // Creates the binding for layout ids 251 to 300 after checking the root view's tag.
    public static ViewDataBinding getLayoutBinder(DataBindingComponent component, View view, int i, Object obj) {
        // Only ids 251 to 300 are handled here; any other id falls through to the default and
        // yields null, so a caller must treat null as "not this range" rather than as an error.
        switch (i) {
            case 251:
                // The tag must match exactly, including the "layout/" prefix and the "_0" suffix;
                // a null tag fails equals and reaches the throw below instead of a
                // NullPointerException.
                if ("layout/list_item_avatar_section_0".equals(obj)) {
                    return new AvatarSectionBinding(component, view);
                }
                // A tag that does not match means the view was inflated from a different layout
                // than the id claims, so building a binding over it would cast views to the wrong
                // types.
                throw new IllegalArgumentException("The tag for list_item_avatar_section is invalid. Received: " + obj);
            case 291:
                if ("layout/list_item_language_0".equals(obj)) {
                    Object[] mapBindings29 = BindingUtils.mapBindings(component, view, 1, null, null);
                    RadioItemBinding2 radioItemBinding = new RadioItemBinding2(component, view, (RadioButton) mapBindings29[0]);
                    radioItemBinding.mDirtyFlags = -1;
                    radioItemBinding.mRadio.setTag((Object) null);
                    radioItemBinding.setRootTag(view);
                    radioItemBinding.invalidateAll();
                    return radioItemBinding;
                }
                throw new IllegalArgumentException("The tag for list_item_language is invalid. Received: " + obj);
            case 257:
                if ("layout/list_item_club_carousel_0".equals(obj)) {
                    return new RecommendedClubBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for list_item_club_carousel is invalid. Received: " + obj);
            case 256:
                if ("layout/list_item_club_avatars_0".equals(obj)) {
                    return new ClubImageBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for list_item_club_avatars is invalid. Received: " + obj);
            case 260:
                if ("layout/list_item_club_empty_state_0".equals(obj)) {
                    // Only the root at index 0 is mapped; the binding receives a literal 0 rather
                    // than any mapped view, and the root tag is cleared directly from the array.
                    Object[] mapBindings4 = BindingUtils.mapBindings(component, view, 1, null, null);
                    PlainLayoutBinding plainLayoutBinding = new PlainLayoutBinding(component, view, 0);
                    plainLayoutBinding.mDirtyFlags = -1;
                    ((LinearLayout) mapBindings4[0]).setTag((Object) null);
                    plainLayoutBinding.setRootTag(view);
                    plainLayoutBinding.invalidateAll();
                    return plainLayoutBinding;
                }
                throw new IllegalArgumentException("The tag for list_item_club_empty_state is invalid. Received: " + obj);
            case 261:
                if ("layout/list_item_club_global_0".equals(obj)) {
                    Object[] mapBindings5 = BindingUtils.mapBindings(component, view, 3, null, null);
                    TextView textView5 = (TextView) mapBindings5[2];
                    TextView textView6 = (TextView) mapBindings5[1];
                    ConstraintLayout constraintLayout4 = (ConstraintLayout) mapBindings5[0];
                    LobbyItemBinding lobbyItemBinding = new LobbyItemBinding(component, view, textView5, textView6, constraintLayout4);
                    lobbyItemBinding.dirtyFlags = -1;
                    lobbyItemBinding.firstText.setTag((Object) null);
                    lobbyItemBinding.secondText.setTag((Object) null);
                    lobbyItemBinding.rowLayout.setTag((Object) null);
                    lobbyItemBinding.setRootTag(view);
                    lobbyItemBinding.invalidateAll();
                    return lobbyItemBinding;
                }
                throw new IllegalArgumentException("The tag for list_item_club_global is invalid. Received: " + obj);
            case 267:
                if ("layout/list_item_club_member_header_new_0".equals(obj)) {
                    Object[] mapBindings9 = BindingUtils.mapBindings(component, view, 2, null, null);
                    TextView textView7 = (TextView) mapBindings9[1];
                    ScoreBinding scoreBinding = new ScoreBinding(component, view, textView7);
                    scoreBinding.pendingFlags = -1;
                    ((ConstraintLayout) mapBindings9[0]).setTag((Object) null);
                    scoreBinding.indexView.setTag((Object) null);
                    scoreBinding.setRootTag(view);
                    scoreBinding.invalidateAll();
                    return scoreBinding;
                }
                throw new IllegalArgumentException("The tag for list_item_club_member_header_new is invalid. Received: " + obj);
            case 271:
                if ("layout/list_item_empty_manager_0".equals(obj)) {
                    Object[] mapBindings13 = BindingUtils.mapBindings(component, view, 2, null, SimpleViewBinding2.VIEW_IDS);
                    AppCompatTextView appCompatTextView6 = (AppCompatTextView) mapBindings13[1];
                    SimpleViewBinding2 simpleViewBinding = new SimpleViewBinding2(component, view, 0);
                    simpleViewBinding.dirtyFlags = -1;
                    ((ConstraintLayout) mapBindings13[0]).setTag((Object) null);
                    simpleViewBinding.setRootTag(view);
                    simpleViewBinding.invalidateAll();
                    return simpleViewBinding;
                }
                throw new IllegalArgumentException("The tag for list_item_empty_manager is invalid. Received: " + obj);
            case 277:
                if ("layout/list_item_hand_history_skeleton2_0".equals(obj)) {
                    // Twelve slots are mapped for this layout; the plain Views in slots 1 to 11
                    // are cast but none reaches the binding, which takes a literal 0.
                    Object[] mapBindings18 = BindingUtils.mapBindings(component, view, 12, null, SettingsBinding.sViewsWithIds);
                    View view4 = (View) mapBindings18[2];
                    View view5 = (View) mapBindings18[10];
                    View view6 = (View) mapBindings18[3];
                    View view7 = (View) mapBindings18[6];
                    View view8 = (View) mapBindings18[7];
                    View view9 = (View) mapBindings18[8];
                    View view10 = (View) mapBindings18[9];
                    View view11 = (View) mapBindings18[5];
                    View view12 = (View) mapBindings18[4];
                    View view13 = (View) mapBindings18[1];
                    View view14 = (View) mapBindings18[11];
                    SettingsBinding settingsBinding = new SettingsBinding(component, view, 0);
                    settingsBinding.dirtyFlags = -1;
                    ((ConstraintLayout) mapBindings18[0]).setTag((Object) null);
                    settingsBinding.setRootTag(view);
                    settingsBinding.invalidateAll();
                    return settingsBinding;
                }
                throw new IllegalArgumentException("The tag for list_item_hand_history_skeleton2 is invalid. Received: " + obj);
            case 279:
                if ("layout/list_item_hand_history_skeleton5_0".equals(obj)) {
                    // Fourteen slots are mapped; slots 1 to 13 are cast and then left unused.
                    Object[] mapBindings20 = BindingUtils.mapBindings(component, view, 14, null, ScreenContentBinding.SPARSE_IDS);
                    View view27 = (View) mapBindings20[2];
                    View view28 = (View) mapBindings20[12];
                    View view29 = (View) mapBindings20[3];
                    View view30 = (View) mapBindings20[4];
                    View view31 = (View) mapBindings20[5];
                    View view32 = (View) mapBindings20[6];
                    View view33 = (View) mapBindings20[8];
                    View view34 = (View) mapBindings20[9];
                    View view35 = (View) mapBindings20[10];
                    View view36 = (View) mapBindings20[11];
                    View view37 = (View) mapBindings20[7];
                    View view38 = (View) mapBindings20[1];
                    View view39 = (View) mapBindings20[13];
                    ScreenContentBinding screenContentBinding = new ScreenContentBinding(component, view, 0);
                    screenContentBinding.mDirtyFlags = -1;
                    ((ConstraintLayout) mapBindings20[0]).setTag((Object) null);
                    screenContentBinding.setRootTag(view);
                    screenContentBinding.invalidateAll();
                    return screenContentBinding;
                }
                throw new IllegalArgumentException("The tag for list_item_hand_history_skeleton5 is invalid. Received: " + obj);
            case 280:
                if ("layout/list_item_hand_history_skeleton6_0".equals(obj)) {
                    // Fifteen slots are mapped; slots 1 to 14 are cast and then left unused.
                    Object[] mapBindings21 = BindingUtils.mapBindings(component, view, 15, null, ToolbarBinding.viewIds);
                    View view40 = (View) mapBindings21[2];
                    View view41 = (View) mapBindings21[12];
                    View view42 = (View) mapBindings21[13];
                    View view43 = (View) mapBindings21[3];
                    View view44 = (View) mapBindings21[4];
                    View view45 = (View) mapBindings21[5];
                    View view46 = (View) mapBindings21[6];
                    View view47 = (View) mapBindings21[7];
                    View view48 = (View) mapBindings21[9];
                    View view49 = (View) mapBindings21[10];
                    View view50 = (View) mapBindings21[11];
                    View view51 = (View) mapBindings21[8];
                    View view52 = (View) mapBindings21[1];
                    View view53 = (View) mapBindings21[14];
                    ToolbarBinding toolbarBinding = new ToolbarBinding(component, view, 0);
                    toolbarBinding.dirtyFlags = -1;
                    ((ConstraintLayout) mapBindings21[0]).setTag((Object) null);
                    toolbarBinding.setRootTag(view);
                    toolbarBinding.invalidateAll();
                    return toolbarBinding;
                }
                throw new IllegalArgumentException("The tag for list_item_hand_history_skeleton6 is invalid. Received: " + obj);
            case 284:
                if ("layout/list_item_hero_club_0".equals(obj)) {
                    return new MemberPopupBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for list_item_hero_club is invalid. Received: " + obj);
            case 285:
                if ("layout/list_item_hero_club_header_0".equals(obj)) {
                    Object[] mapBindings23 = BindingUtils.mapBindings(component, view, 2, null, null);
                    AppCompatTextView appCompatTextView11 = (AppCompatTextView) mapBindings23[1];
                    CounterTextBinding counterTextBinding = new CounterTextBinding(component, view, appCompatTextView11);
                    counterTextBinding.dirtyFlags = -1;
                    ((ConstraintLayout) mapBindings23[0]).setTag((Object) null);
                    counterTextBinding.titleText.setTag((Object) null);
                    counterTextBinding.setRootTag(view);
                    counterTextBinding.invalidateAll();
                    return counterTextBinding;
                }
                throw new IllegalArgumentException("The tag for list_item_hero_club_header is invalid. Received: " + obj);
            case 286:
                if ("layout/list_item_hero_clubs_footer_empty_0".equals(obj)) {
                    // Both text views are cast but the binding is built with a literal 0, so only
                    // the root tag is cleared.
                    Object[] mapBindings24 = BindingUtils.mapBindings(component, view, 3, null, PairLayoutBinding.sViewsWithIds);
                    AppCompatTextView appCompatTextView12 = (AppCompatTextView) mapBindings24[1];
                    AppCompatTextView appCompatTextView16 = (AppCompatTextView) mapBindings24[2];
                    PairLayoutBinding pairLayoutBinding = new PairLayoutBinding(component, view, 0);
                    pairLayoutBinding.mDirtyFlags = -1;
                    ((ConstraintLayout) mapBindings24[0]).setTag((Object) null);
                    pairLayoutBinding.setRootTag(view);
                    pairLayoutBinding.invalidateAll();
                    return pairLayoutBinding;
                }
                throw new IllegalArgumentException("The tag for list_item_hero_clubs_footer_empty is invalid. Received: " + obj);
            case 269:
                if ("layout/list_item_clubs_list_footer_empty_0".equals(obj)) {
                    // The text view in slot 1 is cast but not handed to the binding, which is
                    // built with a literal 0.
                    Object[] mapBindings11 = BindingUtils.mapBindings(component, view, 2, null, IdOnlyBinding.IDS);
                    AppCompatTextView appCompatTextView5 = (AppCompatTextView) mapBindings11[1];
                    IdOnlyBinding idOnlyBinding = new IdOnlyBinding(component, view, 0);
                    idOnlyBinding.dirtyFlags = -1;
                    ((ConstraintLayout) mapBindings11[0]).setTag((Object) null);
                    idOnlyBinding.setRootTag(view);
                    idOnlyBinding.invalidateAll();
                    return idOnlyBinding;
                }
                throw new IllegalArgumentException("The tag for list_item_clubs_list_footer_empty is invalid. Received: " + obj);
            case 276:
                if ("layout/list_item_game_data_other_clubs_header_0".equals(obj)) {
                    // mapBindings and the slot 0 cast run inline, since the root text view is the
                    // only bound view.
                    SingleTextBinding3 singleTextBinding3 = new SingleTextBinding3(component, view, (TextView) BindingUtils.mapBindings(component, view, 1, null, null)[0]);
                    singleTextBinding3.mDirtyFlags = -1;
                    singleTextBinding3.titleView.setTag((Object) null);
                    singleTextBinding3.setRootTag(view);
                    singleTextBinding3.invalidateAll();
                    return singleTextBinding3;
                }
                throw new IllegalArgumentException("The tag for list_item_game_data_other_clubs_header is invalid. Received: " + obj);
            case 275:
                if ("layout/list_item_game_data_more_hidden_0".equals(obj)) {
                    Object[] mapBindings17 = BindingUtils.mapBindings(component, view, 1, null, null);
                    // A count of 1 maps only the root, which is itself the bound text view.
                    SingleTextBinding2 singleTextBinding2 = new SingleTextBinding2(component, view, (TextView) mapBindings17[0]);
                    singleTextBinding2.dirtyFlags = -1;
                    singleTextBinding2.titleView.setTag((Object) null);
                    singleTextBinding2.setRootTag(view);
                    singleTextBinding2.invalidateAll();
                    return singleTextBinding2;
                }
                throw new IllegalArgumentException("The tag for list_item_game_data_more_hidden is invalid. Received: " + obj);
            case 292:
                if ("layout/list_item_league_club_header_0".equals(obj)) {
                    Object[] mapBindings30 = BindingUtils.mapBindings(component, view, 2, null, null);
                    AppCompatTextView appCompatTextView13 = (AppCompatTextView) mapBindings30[1];
                    AmountBinding2 amountBinding2 = new AmountBinding2(component, view, appCompatTextView13);
                    amountBinding2.dirtyFlags = -1;
                    ((ConstraintLayout) mapBindings30[0]).setTag((Object) null);
                    amountBinding2.labelView.setTag((Object) null);
                    amountBinding2.setRootTag(view);
                    amountBinding2.invalidateAll();
                    return amountBinding2;
                }
                throw new IllegalArgumentException("The tag for list_item_league_club_header is invalid. Received: " + obj);
            case 299:
                if ("layout/list_item_shop_diamond_0".equals(obj)) {
                    return new DiamondPriceBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for list_item_shop_diamond is invalid. Received: " + obj);
            case 298:
                if ("layout/list_item_public_club_0".equals(obj)) {
                    // The button in slot 4 is cast but not passed to the binding.
                    Object[] mapBindings35 = BindingUtils.mapBindings(component, view, 5, null, IdCardBinding.sViewsWithIds);
                    MaterialButton materialButton4 = (MaterialButton) mapBindings35[4];
                    ShapeableImageView shapeableImageView6 = (ShapeableImageView) mapBindings35[1];
                    AppCompatTextView appCompatTextView15 = (AppCompatTextView) mapBindings35[3];
                    TextView textView29 = (TextView) mapBindings35[2];
                    IdCardBinding idCardBinding = new IdCardBinding(component, view, shapeableImageView6, appCompatTextView15, textView29);
                    idCardBinding.mDirtyFlags = -1;
                    idCardBinding.primaryView.setTag((Object) null);
                    idCardBinding.secondaryView.setTag((Object) null);
                    idCardBinding.tertiaryView.setTag((Object) null);
                    ((ConstraintLayout) mapBindings35[0]).setTag((Object) null);
                    idCardBinding.setRootTag(view);
                    idCardBinding.invalidateAll();
                    return idCardBinding;
                }
                throw new IllegalArgumentException("The tag for list_item_public_club is invalid. Received: " + obj);
            case 278:
                if ("layout/list_item_hand_history_skeleton4_0".equals(obj)) {
                    // Thirteen slots are mapped; as in the other skeleton layouts only the root
                    // tag is cleared, and the other views are not handed to the binding.
                    Object[] mapBindings19 = BindingUtils.mapBindings(component, view, 13, null, ClubDetailBinding.sparseIds);
                    View view15 = (View) mapBindings19[2];
                    View view16 = (View) mapBindings19[11];
                    View view17 = (View) mapBindings19[3];
                    View view18 = (View) mapBindings19[4];
                    View view19 = (View) mapBindings19[5];
                    View view20 = (View) mapBindings19[7];
                    View view21 = (View) mapBindings19[8];
                    View view22 = (View) mapBindings19[9];
                    View view23 = (View) mapBindings19[10];
                    View view24 = (View) mapBindings19[6];
                    View view25 = (View) mapBindings19[1];
                    View view26 = (View) mapBindings19[12];
                    ClubDetailBinding clubDetailBinding = new ClubDetailBinding(component, view, 0);
                    clubDetailBinding.dirtyFlags = -1;
                    ((ConstraintLayout) mapBindings19[0]).setTag((Object) null);
                    clubDetailBinding.setRootTag(view);
                    clubDetailBinding.invalidateAll();
                    return clubDetailBinding;
                }
                throw new IllegalArgumentException("The tag for list_item_hand_history_skeleton4 is invalid. Received: " + obj);
            case 293:
                if ("layout/list_item_league_new_club__request_header_0".equals(obj)) {
                    Object[] mapBindings31 = BindingUtils.mapBindings(component, view, 2, null, null);
                    TextView textView24 = (TextView) mapBindings31[1];
                    IntTextBinding intTextBinding = new IntTextBinding(component, view, textView24);
                    intTextBinding.dirtyFlags = -1;
                    ((ConstraintLayout) mapBindings31[0]).setTag((Object) null);
                    intTextBinding.counterView.setTag((Object) null);
                    intTextBinding.setRootTag(view);
                    intTextBinding.invalidateAll();
                    return intTextBinding;
                }
                throw new IllegalArgumentException("The tag for list_item_league_new_club__request_header is invalid. Received: " + obj);
            case 281:
                if ("layout/list_item_hero_0".equals(obj)) {
                    // The plain View in slot 3 is cast but not passed to the binding.
                    Object[] mapBindings22 = BindingUtils.mapBindings(component, view, 4, null, ShapedImageBinding.VIEW_IDS);
                    ShapeableImageView shapeableImageView4 = (ShapeableImageView) mapBindings22[2];
                    ConstraintLayout constraintLayout8 = (ConstraintLayout) mapBindings22[0];
                    TextView textView12 = (TextView) mapBindings22[1];
                    View view54 = (View) mapBindings22[3];
                    ShapedImageBinding shapedImageBinding = new ShapedImageBinding(component, view, shapeableImageView4, constraintLayout8, textView12);
                    shapedImageBinding.dirtyFlags = -1;
                    shapedImageBinding.label.setTag((Object) null);
                    shapedImageBinding.avatar.setTag((Object) null);
                    shapedImageBinding.container.setTag((Object) null);
                    shapedImageBinding.setRootTag(view);
                    shapedImageBinding.invalidateAll();
                    return shapedImageBinding;
                }
                throw new IllegalArgumentException("The tag for list_item_hero is invalid. Received: " + obj);
            case 264:
                if ("layout/list_item_club_member_footer_empty_0".equals(obj)) {
                    // A non-null id map lets mapBindings also collect views that carry an id
                    // instead of a binding tag.
                    Object[] mapBindings6 = BindingUtils.mapBindings(component, view, 2, null, SingleTextBinding.sViewsWithIds);
                    AppCompatTextView appCompatTextView = (AppCompatTextView) mapBindings6[1];
                    SingleTextBinding singleTextBinding = new SingleTextBinding(component, view, appCompatTextView);
                    // The -1 marks every field changed.
                    singleTextBinding.mDirtyFlags = -1;
                    ((ConstraintLayout) mapBindings6[0]).setTag((Object) null);
                    singleTextBinding.setRootTag(view);
                    singleTextBinding.invalidateAll();
                    return singleTextBinding;
                }
                throw new IllegalArgumentException("The tag for list_item_club_member_footer_empty is invalid. Received: " + obj);
            case 268:
                if ("layout/list_item_club_member_search_item_0".equals(obj)) {
                    // Slot 1 is cast but not passed to the binding; only the edit text in slot 2
                    // becomes a field.
                    Object[] mapBindings10 = BindingUtils.mapBindings(component, view, 3, null, ErrorEditTextBinding.sIdsMap);
                    ErrorAwareEditText errorAwareEditText = (ErrorAwareEditText) mapBindings10[2];
                    ErrorAwareTextInputLayout errorAwareTextInputLayout = (ErrorAwareTextInputLayout) mapBindings10[1];
                    ErrorEditTextBinding errorEditTextBinding = new ErrorEditTextBinding(component, view, errorAwareEditText);
                    errorEditTextBinding.mDirtyFlags = -1;
                    ((ConstraintLayout) mapBindings10[0]).setTag((Object) null);
                    errorEditTextBinding.setRootTag(view);
                    errorEditTextBinding.invalidateAll();
                    return errorEditTextBinding;
                }
                throw new IllegalArgumentException("The tag for list_item_club_member_search_item is invalid. Received: " + obj);
            case 266:
                if ("layout/list_item_club_member_header_members_with_selector_0".equals(obj)) {
                    Object[] mapBindings8 = BindingUtils.mapBindings(component, view, 3, null, null);
                    SwitchMaterial switchMaterial = (SwitchMaterial) mapBindings8[2];
                    AppCompatTextView appCompatTextView4 = (AppCompatTextView) mapBindings8[1];
                    MembersCountBinding membersCountBinding = new MembersCountBinding(component, view, switchMaterial, appCompatTextView4);
                    membersCountBinding.dirtyFlags = -1;
                    ((ConstraintLayout) mapBindings8[0]).setTag((Object) null);
                    membersCountBinding.nameView.setTag((Object) null);
                    membersCountBinding.toggleSwitch.setTag((Object) null);
                    membersCountBinding.setRootTag(view);
                    membersCountBinding.invalidateAll();
                    return membersCountBinding;
                }
                throw new IllegalArgumentException("The tag for list_item_club_member_header_members_with_selector is invalid. Received: " + obj);
            case 258:
                if ("layout/list_item_club_cashier_0".equals(obj)) {
                    // Eight slots are mapped; the binding takes all eight, with the root
                    // ConstraintLayout at index 0.
                    Object[] mapBindings2 = BindingUtils.mapBindings(component, view, 8, null, null);
                    AppCompatImageView appCompatImageView2 = (AppCompatImageView) mapBindings2[2];
                    MaterialTextView materialTextView = (MaterialTextView) mapBindings2[4];
                    ShapeableImageView shapeableImageView = (ShapeableImageView) mapBindings2[1];
                    MaterialTextView materialTextView2 = (MaterialTextView) mapBindings2[5];
                    MaterialTextView materialTextView3 = (MaterialTextView) mapBindings2[7];
                    MaterialTextView materialTextView4 = (MaterialTextView) mapBindings2[6];
                    MaterialTextView materialTextView5 = (MaterialTextView) mapBindings2[3];
                    ConstraintLayout constraintLayout2 = (ConstraintLayout) mapBindings2[0];
                    PlayerCardBinding playerCardBinding = new PlayerCardBinding(component, view, appCompatImageView2, materialTextView, shapeableImageView, materialTextView2, materialTextView3, materialTextView4, materialTextView5, constraintLayout2);
                    playerCardBinding.dirtyFlags = -1;
                    playerCardBinding.detailView.setTag((Object) null);
                    playerCardBinding.imageView.setTag((Object) null);
                    playerCardBinding.badgeView.setTag((Object) null);
                    playerCardBinding.iconView.setTag((Object) null);
                    playerCardBinding.titleView.setTag((Object) null);
                    playerCardBinding.rootLayout.setTag((Object) null);
                    playerCardBinding.subtitleView.setTag((Object) null);
                    playerCardBinding.valueView.setTag((Object) null);
                    playerCardBinding.setRootTag(view);
                    playerCardBinding.invalidateAll();
                    return playerCardBinding;
                }
                throw new IllegalArgumentException("The tag for list_item_club_cashier is invalid. Received: " + obj);
            case 270:
                if ("layout/list_item_daily_reward_0".equals(obj)) {
                    // Slot 5 is cast but not passed to the constructor; the binding takes slots 2,
                    // 4, 3 and 1 in that order.
                    Object[] mapBindings12 = BindingUtils.mapBindings(component, view, 6, null, PlayerInfoBinding3.SPARSE_VIEW_IDS);
                    ConstraintLayout constraintLayout5 = (ConstraintLayout) mapBindings12[2];
                    TextView textView8 = (TextView) mapBindings12[4];
                    TextView textView9 = (TextView) mapBindings12[3];
                    AppCompatImageView appCompatImageView4 = (AppCompatImageView) mapBindings12[5];
                    // A plain View is kept here, so any view type in this slot passes the cast.
                    View view2 = (View) mapBindings12[1];
                    PlayerInfoBinding3 playerInfoBinding = new PlayerInfoBinding3(component, view, constraintLayout5, textView8, textView9, view2);
                    playerInfoBinding.mDirtyFlags = -1;
                    playerInfoBinding.divider.setTag((Object) null);
                    playerInfoBinding.titleView.setTag((Object) null);
                    playerInfoBinding.root.setTag((Object) null);
                    ((ConstraintLayout) mapBindings12[0]).setTag((Object) null);
                    playerInfoBinding.subtitleView.setTag((Object) null);
                    playerInfoBinding.setRootTag(view);
                    playerInfoBinding.invalidateAll();
                    return playerInfoBinding;
                }
                throw new IllegalArgumentException("The tag for list_item_daily_reward is invalid. Received: " + obj);
            case 253:
                if ("layout/list_item_club_agent_0".equals(obj)) {
                    return new AgentItemBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for list_item_club_agent is invalid. Received: " + obj);
            case 297:
                if ("layout/list_item_my_message_0".equals(obj)) {
                    // Only slots 1 and 2 reach the binding; slots 3 to 6 are cast and left unused.
                    Object[] mapBindings34 = BindingUtils.mapBindings(component, view, 7, null, TimestampedItemBinding.VIEW_IDS);
                    ConstraintLayout constraintLayout15 = (ConstraintLayout) mapBindings34[3];
                    ImageView imageView6 = (ImageView) mapBindings34[6];
                    LinearLayout linearLayout4 = (LinearLayout) mapBindings34[5];
                    TextView textView27 = (TextView) mapBindings34[1];
                    TextView textView30 = (TextView) mapBindings34[4];
                    TextView textView28 = (TextView) mapBindings34[2];
                    TimestampedItemBinding timestampedItemBinding = new TimestampedItemBinding(component, view, textView27, textView28);
                    timestampedItemBinding.dirtyFlags = -1;
                    ((ConstraintLayout) mapBindings34[0]).setTag((Object) null);
                    timestampedItemBinding.valueView.setTag((Object) null);
                    timestampedItemBinding.labelView.setTag((Object) null);
                    timestampedItemBinding.setRootTag(view);
                    timestampedItemBinding.invalidateAll();
                    return timestampedItemBinding;
                }
                throw new IllegalArgumentException("The tag for list_item_my_message is invalid. Received: " + obj);
            case 300:
                if ("layout/list_item_sticker_0".equals(obj)) {
                    Object[] mapBindings36 = BindingUtils.mapBindings(component, view, 1, null, null);
                    // The single mapped slot is the root, which is itself the animation view.
                    LottieBinding lottieBinding = new LottieBinding(component, view, (LottieAnimationView) mapBindings36[0]);
                    lottieBinding.mDirtyFlags = -1;
                    lottieBinding.animation.setTag((Object) null);
                    lottieBinding.setRootTag(view);
                    lottieBinding.invalidateAll();
                    return lottieBinding;
                }
                throw new IllegalArgumentException("The tag for list_item_sticker is invalid. Received: " + obj);
            case 287:
                if ("layout/list_item_hero_message_0".equals(obj)) {
                    // Slots 5 to 8 are cast but not passed; the constructor takes slots 1 to 4.
                    Object[] mapBindings25 = BindingUtils.mapBindings(component, view, 9, null, TransactionItemBinding.VIEW_ID_TO_INDEX);
                    ShapeableImageView shapeableImageView5 = (ShapeableImageView) mapBindings25[1];
                    ConstraintLayout constraintLayout9 = (ConstraintLayout) mapBindings25[5];
                    Guideline guideline6 = (Guideline) mapBindings25[8];
                    ImageView imageView5 = (ImageView) mapBindings25[7];
                    LinearLayout linearLayout3 = (LinearLayout) mapBindings25[6];
                    TextView textView13 = (TextView) mapBindings25[2];
                    TextView textView14 = (TextView) mapBindings25[3];
                    // The value text view in slot 4 is cast inline as the last constructor
                    // argument.
                    TransactionItemBinding transactionItemBinding = new TransactionItemBinding(component, view, shapeableImageView5, textView13, textView14, (TextView) mapBindings25[4]);
                    transactionItemBinding.dirtyFlags = -1;
                    transactionItemBinding.avatarImage.setTag((Object) null);
                    ((ConstraintLayout) mapBindings25[0]).setTag((Object) null);
                    transactionItemBinding.nameText.setTag((Object) null);
                    transactionItemBinding.messageText.setTag((Object) null);
                    transactionItemBinding.timeText.setTag((Object) null);
                    transactionItemBinding.setRootTag(view);
                    transactionItemBinding.invalidateAll();
                    return transactionItemBinding;
                }
                throw new IllegalArgumentException("The tag for list_item_hero_message is invalid. Received: " + obj);
            case 288:
                if ("layout/list_item_hh_page_0".equals(obj)) {
                    Object[] mapBindings26 = BindingUtils.mapBindings(component, view, 4, null, null);
                    RecyclerView recyclerView = (RecyclerView) mapBindings26[3];
                    TextView textView15 = (TextView) mapBindings26[2];
                    TextView textView16 = (TextView) mapBindings26[1];
                    ResultsListBinding resultsListBinding = new ResultsListBinding(component, view, recyclerView, textView15, textView16);
                    resultsListBinding.setDirtyFlags(-1L);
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
                    hhCardStackBinding.titleText.setTag((Object) null);
                    hhCardStackBinding.contentLayout.setTag((Object) null);
                    hhCardStackBinding.footerLayout.setTag((Object) null);
                    hhCardStackBinding.topDivider.setTag((Object) null);
                    hhCardStackBinding.middleDivider.setTag((Object) null);
                    hhCardStackBinding.bottomDivider.setTag((Object) null);
                    ((ConstraintLayout) mapBindings27[0]).setTag((Object) null);
                    // These text views are cleared after the include links, keeping the child
                    // links in place before the root tag and the invalidate.
                    hhCardStackBinding.labelOne.setTag((Object) null);
                    hhCardStackBinding.labelTwo.setTag((Object) null);
                    hhCardStackBinding.labelThree.setTag((Object) null);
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
                    complexCardBinding.mDirtyFlags = -1;
                    complexCardBinding.title.setTag((Object) null);
                    complexCardBinding.divider.setTag((Object) null);
                    complexCardBinding.footer.setTag((Object) null);
                    ((ConstraintLayout) mapBindings28[0]).setTag((Object) null);
                    ((ConstraintLayout) mapBindings28[1]).setTag((Object) null);
                    complexCardBinding.dateLabel.setTag((Object) null);
                    complexCardBinding.timeLabel.setTag((Object) null);
                    complexCardBinding.setRootTag(view);
                    complexCardBinding.invalidateAll();
                    return complexCardBinding;
                }
                throw new IllegalArgumentException("The tag for list_item_hh_player_row is invalid. Received: " + obj);
            case 265:
                if ("layout/list_item_club_member_header_members_0".equals(obj)) {
                    Object[] mapBindings7 = BindingUtils.mapBindings(component, view, 4, null, null);
                    AppCompatImageButton appCompatImageButton = (AppCompatImageButton) mapBindings7[2];
                    AppCompatTextView appCompatTextView2 = (AppCompatTextView) mapBindings7[3];
                    AppCompatTextView appCompatTextView3 = (AppCompatTextView) mapBindings7[1];
                    MemberItemBinding2 memberItemBinding = new MemberItemBinding2(component, view, appCompatImageButton, appCompatTextView2, appCompatTextView3);
                    memberItemBinding.mDirtyFlags = -1;
                    memberItemBinding.mActionButton.setTag((Object) null);
                    memberItemBinding.mNameView.setTag((Object) null);
                    ((ConstraintLayout) mapBindings7[0]).setTag((Object) null);
                    memberItemBinding.mRatingView.setTag((Object) null);
                    memberItemBinding.setRootTag(view);
                    memberItemBinding.invalidateAll();
                    return memberItemBinding;
                }
                throw new IllegalArgumentException("The tag for list_item_club_member_header_members is invalid. Received: " + obj);
            case 295:
                if ("layout/list_item_managers_filter_type_0".equals(obj)) {
                    return new bindings.ManagersFilterTypeBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for list_item_managers_filter_type is invalid. Received: " + obj);
            case 294:
                if ("layout/list_item_manager_0".equals(obj)) {
                    Object[] mapBindings32 = BindingUtils.mapBindings(component, view, 7, null, PlayerInfoBinding2.VIEW_INDEXES);
                    CircleImageView circleImageView3 = (CircleImageView) mapBindings32[1];
                    AppCompatImageView appCompatImageView7 = (AppCompatImageView) mapBindings32[6];
                    AppCompatImageView appCompatImageView8 = (AppCompatImageView) mapBindings32[3];
                    TextView textView25 = (TextView) mapBindings32[4];
                    AppCompatImageView appCompatImageView9 = (AppCompatImageView) mapBindings32[2];
                    AppCompatTextView appCompatTextView14 = (AppCompatTextView) mapBindings32[5];
                    // This constructor takes the component last rather than first, so the argument
                    // order differs from the other bindings.
                    PlayerInfoBinding2 playerInfoBinding2 = new PlayerInfoBinding2(view, textView25, appCompatImageView8, appCompatImageView9, appCompatTextView14, circleImageView3, component);
                    playerInfoBinding2.dirtyFlags = -1;
                    playerInfoBinding2.avatarImage.setTag((Object) null);
                    playerInfoBinding2.nameText.setTag((Object) null);
                    ((ConstraintLayout) mapBindings32[0]).setTag((Object) null);
                    playerInfoBinding2.firstIcon.setTag((Object) null);
                    playerInfoBinding2.badge.setTag((Object) null);
                    playerInfoBinding2.label.setTag((Object) null);
                    playerInfoBinding2.setRootTag(view);
                    playerInfoBinding2.invalidateAll();
                    return playerInfoBinding2;
                }
                throw new IllegalArgumentException("The tag for list_item_manager is invalid. Received: " + obj);
            case 273:
                if ("layout/list_item_game_data_locked_player_0".equals(obj)) {
                    // The FrameLayout in slot 1 is cast but not used by the binding.
                    Object[] mapBindings15 = BindingUtils.mapBindings(component, view, 2, null, SimpleViewBinding3.sViewsWithIds);
                    FrameLayout frameLayout = (FrameLayout) mapBindings15[1];
                    SimpleViewBinding3 simpleViewBinding2 = new SimpleViewBinding3(component, view, 0);
                    simpleViewBinding2.mDirtyFlags = -1;
                    ((ConstraintLayout) mapBindings15[0]).setTag((Object) null);
                    simpleViewBinding2.setRootTag(view);
                    simpleViewBinding2.invalidateAll();
                    return simpleViewBinding2;
                }
                throw new IllegalArgumentException("The tag for list_item_game_data_locked_player is invalid. Received: " + obj);
            case 254:
                if ("layout/list_item_club_agent_header_caption_0".equals(obj)) {
                    return new MelvaRioAgentBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for list_item_club_agent_header_caption is invalid. Received: " + obj);
            case 272:
                if ("layout/list_item_follow_0".equals(obj)) {
                    // Slot 10 is cast but left out of the constructor, which takes ten of the
                    // eleven mapped views.
                    Object[] mapBindings14 = BindingUtils.mapBindings(component, view, 11, null, ProfileCardBinding3.VIEW_ID_MAP);
                    ShapeableImageView shapeableImageView3 = (ShapeableImageView) mapBindings14[2];
                    MaterialButton materialButton = (MaterialButton) mapBindings14[6];
                    MaterialButton materialButton2 = (MaterialButton) mapBindings14[7];
                    MaterialButton materialButton3 = (MaterialButton) mapBindings14[8];
                    MaterialTextView materialTextView9 = (MaterialTextView) mapBindings14[5];
                    AppCompatImageView appCompatImageView5 = (AppCompatImageView) mapBindings14[3];
                    View view3 = (View) mapBindings14[1];
                    TextView textView10 = (TextView) mapBindings14[9];
                    MaterialTextView materialTextView10 = (MaterialTextView) mapBindings14[10];
                    MaterialTextView materialTextView11 = (MaterialTextView) mapBindings14[4];
                    ConstraintLayout constraintLayout6 = (ConstraintLayout) mapBindings14[0];
                    ProfileCardBinding3 profileCardBinding = new ProfileCardBinding3(component, view, shapeableImageView3, materialButton, materialButton2, materialButton3, materialTextView9, appCompatImageView5, view3, textView10, materialTextView11, constraintLayout6);
                    profileCardBinding.dirtyFlags = -1;
                    profileCardBinding.avatarView.setTag((Object) null);
                    profileCardBinding.followButton.setTag((Object) null);
                    profileCardBinding.unfollowButton.setTag((Object) null);
                    profileCardBinding.messageButton.setTag((Object) null);
                    profileCardBinding.nameText.setTag((Object) null);
                    profileCardBinding.badgeImage.setTag((Object) null);
                    profileCardBinding.divider.setTag((Object) null);
                    profileCardBinding.statusText.setTag((Object) null);
                    profileCardBinding.subtitleText.setTag((Object) null);
                    profileCardBinding.rootLayout.setTag((Object) null);
                    profileCardBinding.setRootTag(view);
                    profileCardBinding.invalidateAll();
                    return profileCardBinding;
                }
                throw new IllegalArgumentException("The tag for list_item_follow is invalid. Received: " + obj);
            case 255:
                if ("layout/list_item_club_avatar_0".equals(obj)) {
                    return new RecommendedClubItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for list_item_club_avatar is invalid. Received: " + obj);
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
                    playerRowBinding.mDirtyFlags = -1;
                    playerRowBinding.avatar.setTag((Object) null);
                    playerRowBinding.nameText.setTag((Object) null);
                    playerRowBinding.levelText.setTag((Object) null);
                    playerRowBinding.infoText.setTag((Object) null);
                    playerRowBinding.layoutRoot.setTag((Object) null);
                    // A Guideline is also cleared of its tag, as it is a bound field like the
                    // other views.
                    playerRowBinding.guideline.setTag((Object) null);
                    playerRowBinding.balanceText.setTag((Object) null);
                    playerRowBinding.statusText.setTag((Object) null);
                    playerRowBinding.setRootTag(view);
                    playerRowBinding.invalidateAll();
                    return playerRowBinding;
                }
                throw new IllegalArgumentException("The tag for list_item_game_data_member is invalid. Received: " + obj);
            case 262:
                if ("layout/list_item_club_league_0".equals(obj)) {
                    return new ClubLeagueItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for list_item_club_league is invalid. Received: " + obj);
            case 296:
                if ("layout/list_item_message_prepared_0".equals(obj)) {
                    Object[] mapBindings33 = BindingUtils.mapBindings(component, view, 4, null, app.ui.binding.ShortTextBinding.SPARSE_VIEW_IDS);
                    ImageView imageView4 = (ImageView) mapBindings33[2];
                    ConstraintLayout constraintLayout14 = (ConstraintLayout) mapBindings33[0];
                    TextView textView26 = (TextView) mapBindings33[1];
                    View view60 = (View) mapBindings33[3];
                    // Slots 2 and 3 are cast but not passed, and the constructor takes the
                    // component last.
                    ShortTextBinding shortTextBinding = new ShortTextBinding(view, textView26, constraintLayout14, component);
                    shortTextBinding.mDirtyFlags = -1;
                    // The icon is the slot-2 image view; the binding keeps no field for it.
                    imageView4.setTag((Object) null);
                    shortTextBinding.titleView.setTag((Object) null);
                    shortTextBinding.setRootTag(view);
                    shortTextBinding.invalidateAll();
                    return shortTextBinding;
                }
                throw new IllegalArgumentException("The tag for list_item_message_prepared is invalid. Received: " + obj);
            case 282:
                if ("layout/list_item_hero_cards_2_0".equals(obj)) {
                    return new BoardCardsBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for list_item_hero_cards_2 is invalid. Received: " + obj);
            case 283:
                if ("layout/list_item_hero_cards_5_0".equals(obj)) {
                    return new BoardCardsBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for list_item_hero_cards_5 is invalid. Received: " + obj);
            default:
                // Ids outside 251 to 300 return null without checking the tag, so the caller can
                // try another range.
                return null;
        }
    }

  // Builds the binding for a layout once its root tag has been checked.
  public static ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId,
      Object tag) {
    switch(layoutId) {
      case 306: {
        if ("layout/main_activity_0".equals(tag)) {
          return new MainActivityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for main_activity is invalid. Received: " + tag);
      }
      case 308: {
        if ("layout/managers_fragment_0".equals(tag)) {
          return new app.ui.binding.ClubActionsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for managers_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_SKELETONCLUB: {
        if ("layout/skeleton_club_0".equals(tag)) {
          Object[] boundViews = BindingUtils.mapBindings(component, view, 1, null, null);
          SimpleFlagBinding binding = new SimpleFlagBinding(component, view, 0);
          binding.dirtyFlags = -1L;
          ((ShimmerFrameLayout) boundViews[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for skeleton_club is invalid. Received: " + tag);
      }
      case  LAYOUT_SKELETONCLUBHOSTTRANSACTIONS: {
        if ("layout/skeleton_melvario_transactions_0".equals(tag)) {
          return new SkeletonListBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for skeleton_melvario_transactions is invalid. Received: " + tag);
      }
      case  LAYOUT_SKELETONLISTITEMCLUB: {
        if ("layout/skeleton_list_item_club_0".equals(tag)) {
          Object viewsWithIds = LobbyBinding2.SPARSE_IDS;
          Object[] boundViews = BindingUtils.mapBindings(component, view, 5, null, LobbyBinding2.SPARSE_IDS);
          View placeholder1 = (View) boundViews[1];
          View placeholder4 = (View) boundViews[4];
          View placeholder2 = (View) boundViews[2];
          View placeholder3 = (View) boundViews[3];
          LobbyBinding2 binding = new LobbyBinding2(component, view, 0);
          binding.mDirtyFlags = -1L;
          ((ConstraintLayout) boundViews[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for skeleton_list_item_club is invalid. Received: " + tag);
      }
      case  LAYOUT_SKELETONCLUBHOSTMEMBERS: {
        if ("layout/skeleton_melvario_members_0".equals(tag)) {
          return new SkeletonListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for skeleton_melvario_members is invalid. Received: " + tag);
      }
      case  LAYOUT_SHADOWEDNOTIFICATION: {
        if ("layout/shadowed_notification_0".equals(tag)) {
          Object[] boundViews = BindingUtils.mapBindings(component, view, 2, null, null);
          AppCompatTextView text1 = (AppCompatTextView) boundViews[1];
          TextViewBinding binding = new TextViewBinding(component, view, text1);
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) boundViews[0]).setTag(null);
          binding.label.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for shadowed_notification is invalid. Received: " + tag);
      }
      case  LAYOUT_SAMESEATPLAYERLITSITEM: {
        if ("layout/same_seat_player_lits_item_0".equals(tag)) {
          Object viewsWithIds = SameSeatPlayerBinding2.sViewsWithIds;
          Object[] boundViews = BindingUtils.mapBindings(component, view, 4, null, SameSeatPlayerBinding2.sViewsWithIds);
          ShapeableImageView image2 = (ShapeableImageView) boundViews[2];
          ConstraintLayout layout0 = (ConstraintLayout) boundViews[0];
          TextView text1 = (TextView) boundViews[1];
          View plainView3 = (View) boundViews[3];
          SameSeatPlayerBinding2 binding = new SameSeatPlayerBinding2(component, view, image2, layout0, text1);
          binding.dirtyFlags = -1L;
          binding.avatarView.setTag(null);
          binding.rootLayout.setTag(null);
          binding.nameText.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for same_seat_player_lits_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMTRANSACTIONUSER: {
        if ("layout/list_item_transaction_user_0".equals(tag)) {
          // Ten slots, indices 0 to 9, all passed to the constructor. No views-with-ids table is
          // given here, unlike the transaction date and league cases.
          Object[] boundViews = BindingUtils.mapBindings(component, view, 10, null, null);
          AppCompatImageView image3 = (AppCompatImageView) boundViews[3];
          MaterialTextView text9 = (MaterialTextView) boundViews[9];
          ShapeableImageView image2 = (ShapeableImageView) boundViews[2];
          ShapeableImageView image1 = (ShapeableImageView) boundViews[1];
          AppCompatImageView image4 = (AppCompatImageView) boundViews[4];
          AppCompatImageView image6 = (AppCompatImageView) boundViews[6];
          AppCompatImageView image5 = (AppCompatImageView) boundViews[5];
          MaterialTextView text7 = (MaterialTextView) boundViews[7];
          MaterialTextView text8 = (MaterialTextView) boundViews[8];
          ConstraintLayout layout0 = (ConstraintLayout) boundViews[0];
          ClubMemberBinding binding = new ClubMemberBinding(component, view, image3, text9, image2,
              image1, image4, image6, image5, text7, text8, layout0);
          binding.dirtyFlags = -1L;
          binding.icon.setTag(null);
          binding.titleText.setTag(null);
          binding.avatarOne.setTag(null);
          binding.avatarTwo.setTag(null);
          binding.badgeOne.setTag(null);
          binding.badgeTwo.setTag(null);
          binding.arrow.setTag(null);
          binding.scoreText.setTag(null);
          binding.statusText.setTag(null);
          binding.root.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for list_item_transaction_user is invalid. Received: " + tag);
      }
      case  LAYOUT_SKELETONLISTITEMCLUBDETAILSGAME: {
        if ("layout/skeleton_list_item_club_details_game_0".equals(tag)) {
          Object viewsWithIds = HeaderSectionBinding.VIEW_IDS;
          // Seven slots, indices 0 to 6, with six placeholders and the ConstraintLayout root at
          // index 0.
          Object[] boundViews = BindingUtils.mapBindings(component, view, 7, null, HeaderSectionBinding.VIEW_IDS);
          View placeholder3 = (View) boundViews[3];
          View placeholder6 = (View) boundViews[6];
          View placeholder1 = (View) boundViews[1];
          View placeholder4 = (View) boundViews[4];
          View placeholder5 = (View) boundViews[5];
          View placeholder2 = (View) boundViews[2];
          HeaderSectionBinding binding = new HeaderSectionBinding(component, view, 0);
          binding.mDirtyFlags = -1L;
          ((ConstraintLayout) boundViews[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for skeleton_list_item_club_details_game is invalid. Received: " + tag);
      }
      case  LAYOUT_SKELETONCLUBHOSTCLUBDETAILSGAME: {
        if ("layout/skeleton_melvario_club_details_game_0".equals(tag)) {
          return new ClubDetailsGameSkeletonBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for skeleton_melvario_club_details_game is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMTRANSACTIONLEAGUE: {
        if ("layout/list_item_transaction_league_0".equals(tag)) {
          Object viewsWithIds = TimestampBinding.sViewsWithIds;
          // Five slots, indices 0 to 4. Only some of them go into the binding; index 3 and index 4
          // are read and cast but not passed on.
          Object[] boundViews = BindingUtils.mapBindings(component, view, 5, null, TimestampBinding.sViewsWithIds);
          MaterialTextView text1 = (MaterialTextView) boundViews[1];
          ShapeableImageView image3 = (ShapeableImageView) boundViews[3];
          MaterialTextView text2 = (MaterialTextView) boundViews[2];
          MaterialTextView text4 = (MaterialTextView) boundViews[4];
          ConstraintLayout layout0 = (ConstraintLayout) boundViews[0];
          TimestampBinding binding = new TimestampBinding(view, layout0, text1, text2, component);
          binding.setMDirtyFlags(-1L);
          binding.rootLayout.setTag(null);
          binding.titleText.setTag(null);
          binding.subtitleText.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for list_item_transaction_league is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMTRANSACTIONDATE: {
        if ("layout/list_item_transaction_date_0".equals(tag)) {
          Object viewsWithIds = SimpleTextLayoutBinding.SPARSE_VIEW_IDS;
          // The count 2 equals the highest index read back plus one, since indices 0 and 1 are
          // used. Index 0 is the root layout throughout this method. If the count drops below a
          // used index, the read fails with ArrayIndexOutOfBoundsException. If the view at an
          // index changes type, the cast fails with ClassCastException.
          Object[] boundViews = BindingUtils.mapBindings(component, view, 2, null, SimpleTextLayoutBinding.SPARSE_VIEW_IDS);
          TextView text1 = (TextView) boundViews[1];
          ConstraintLayout layout0 = (ConstraintLayout) boundViews[0];
          SimpleTextLayoutBinding binding = new SimpleTextLayoutBinding(view, text1, layout0, component);
          // -1L has all 64 bits set, so every flag in dirtyFlags starts out raised before the
          // first binding pass.
          binding.mDirtyFlags = -1L;
          // Clears the tag on the root once it has been matched above. The same is done for each
          // bound view that the binding keeps.
          binding.rootLayout.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for list_item_transaction_date is invalid. Received: " + tag);
      }
      case  LAYOUT_SEATDEALEROVERLAY: {
        if ("layout/seat_dealer_overlay_0".equals(tag)) {
          return new app.ui.binding.ToggleIconBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for seat_dealer_overlay is invalid. Received: " + tag);
      }
      case  LAYOUT_SEAT: {
        if ("layout/seat_0".equals(tag)) {
          return new app.ui.binding.SeatCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for seat is invalid. Received: " + tag);
      }
      case  LAYOUT_SHOPDIALOG: {
        if ("layout/shop_dialog_0".equals(tag)) {
          return new ShopTypeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for shop_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_SHOPTYPE: {
        if ("layout/shop_type_0".equals(tag)) {
          Object[] boundViews = BindingUtils.mapBindings(component, view, 4, null, null);
          AppCompatTextView text2 = (AppCompatTextView) boundViews[2];
          AppCompatTextView text3 = (AppCompatTextView) boundViews[3];
          AppCompatTextView text1 = (AppCompatTextView) boundViews[1];
          ShopItemBinding2 binding = new ShopItemBinding2(component, view, text2, text3, text1);
          binding.dirtyFlags = -1L;
          binding.firstView.setTag(null);
          binding.secondView.setTag(null);
          binding.thirdView.setTag(null);
          ((ConstraintLayout) boundViews[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for shop_type is invalid. Received: " + tag);
      }
      case  LAYOUT_SKELETONCAROUSEL: {
        if ("layout/skeleton_carousel_0".equals(tag)) {
          // A single slot: the layout holds only its shimmer root, whose tag is cleared before
          // binding.setRootTag(view) runs.
          // A single slot: the layout holds only its shimmer root (SkeletonCarouselBinding is SingleFlagBinding).
          Object[] boundViews = BindingUtils.mapBindings(component, view, 1, null, null);
          app.ui.binding.SingleFlagBinding binding = new app.ui.binding.SingleFlagBinding(component, view, 0);
          binding.dirtyFlags = -1L;
          ((ShimmerFrameLayout) boundViews[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for skeleton_carousel is invalid. Received: " + tag);
      }
      case  LAYOUT_SKELETONCLUBSFILTERS: {
        if ("layout/skeleton_clubs_filters_0".equals(tag)) {
          // One slot holding the ShimmerLayout root. The skeleton cases differ in whether the root
          // is a ShimmerLayout or a ShimmerFrameLayout, and the cast must match the layout.
          // One slot holding the ShimmerLayout root (SkeletonClubsFiltersBinding is PlaceholderBinding2).
          Object[] boundViews = BindingUtils.mapBindings(component, view, 1, null, null);
          app.ui.binding.PlaceholderBinding2 binding = new app.ui.binding.PlaceholderBinding2(component, view, 0);
          binding.dirtyFlags = -1L;
          ((io.supercharge.shimmerlayout.ShimmerLayout) boundViews[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for skeleton_clubs_filters is invalid. Received: " + tag);
      }
      case  LAYOUT_MULTITABLETABLECARD: {
        // The piece's MultitableTableCardBinding for one card is PlayingCardBinding, the one concrete CardViewBinding.
        if ("layout/multitable_table_card_0".equals(tag)) {
          return new app.ui.binding.PlayingCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for multitable_table_card is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMTOURNAMENT: {
        if ("layout/list_item_tournament_0".equals(tag)) {
          return new app.ui.binding.TournamentCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_tournament is invalid. Received: " + tag);
      }
      case 319: {
        if ("layout/pager_item_tournament_0".equals(tag)) {
          // 21 slots: the thirteen bound views by tag (0-12), the others by id (SeatViewBinding.viewIndexes).
          Object[] boundViews = BindingUtils.mapBindings(component, view, 21, null, app.ui.binding.SeatViewBinding.viewIndexes);
          app.ui.binding.SeatViewBinding binding = new app.ui.binding.SeatViewBinding(component, view, (AppCompatTextView) boundViews[8],
              (ConstraintLayout) boundViews[2], (FrameLayout) boundViews[1], (AppCompatTextView) boundViews[9], (AppCompatTextView) boundViews[4],
              (AppCompatTextView) boundViews[5], (AppCompatTextView) boundViews[10], (AppCompatTextView) boundViews[3], (MaterialButton) boundViews[11],
              (AppCompatTextView) boundViews[6], (AppCompatTextView) boundViews[7], (ConstraintLayout) boundViews[0], (MaterialButton) boundViews[12]);
          binding.dirtyFlags = -1L;
          for (int i = 0; i <= 12; i++) ((View) boundViews[i]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for pager_item_tournament is invalid. Received: " + tag);
      }
        // The tag must match exactly, including the "_0" suffix. Any other tag for this layout is
        // rejected below, not treated as another variant.
      case 301: {
        // The piece's ListItemTableBinding is GameHistoryItemBinding, the one concrete StatsRowBinding2.
        if ("layout/list_item_table_0".equals(tag)) {
          return new app.ui.binding.GameHistoryItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_table is invalid. Received: " + tag);
      }
      case 314: {
        // The piece's PagerItemTable6Binding is PagerBinding3: its includes are the card (tableBinding) and the seats (gridBinding).
        if ("layout/pager_item_table_6_0".equals(tag)) {
          Object[] boundViews = BindingUtils.mapBindings(component, view, 3, app.ui.binding.PagerBinding3.INCLUDES, null);
          app.ui.binding.PlayerCardBinding3 common = (app.ui.binding.PlayerCardBinding3) boundViews[1];
          app.ui.binding.GridBinding preview = (app.ui.binding.GridBinding) boundViews[2];
          app.ui.binding.PagerBinding3 binding = new app.ui.binding.PagerBinding3(component, view, common, preview);
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) boundViews[0]).setTag(null);
          BindingUtils included1 = binding.tableBinding;
          if (included1 != null) {
            binding.setContainedBinding(included1);
          }
          BindingUtils included2 = binding.gridBinding;
          if (included2 != null) {
            binding.setContainedBinding(included2);
          }
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for pager_item_table_6 is invalid. Received: " + tag);
      }
      case  LAYOUT_PAGERITEMTABLECOMMON: {
        if ("layout/pager_item_table_common_0".equals(tag)) {
          Object viewsWithIds = PagerItemTableCommonBinding.sViewsWithIds;
          // Unlike the other cases, the root is passed wrapped in a one-element View array, and no
          // further setup is done here.
          return new PagerItemTableCommonBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for pager_item_table_common is invalid. Received: " + tag);
      }
      case 321: {
        // The piece's PreviewSeatBinding is BorderedAvatarBinding, the one concrete AvatarBindingBase.
        if ("layout/preview_seat_0".equals(tag)) {
          Object[] boundViews = BindingUtils.mapBindings(component, view, 4, null, null);
          de.hdodenhof.circleimageview.CircleImageView avatar1 = (de.hdodenhof.circleimageview.CircleImageView) boundViews[1];
          AppCompatImageView image3 = (AppCompatImageView) boundViews[3];
          de.hdodenhof.circleimageview.CircleImageView avatar2 = (de.hdodenhof.circleimageview.CircleImageView) boundViews[2];
          app.ui.binding.BorderedAvatarBinding binding = new app.ui.binding.BorderedAvatarBinding(component, view, avatar1, image3, avatar2);
          binding.dirtyFlags = -1L;
          binding.avatarImage.setTag(null);
          binding.badgeImage.setTag(null);
          binding.dealerAvatarImage.setTag(null);
          ((ConstraintLayout) boundViews[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for preview_seat is invalid. Received: " + tag);
      }
      case 326: {
        // The piece's PreviewTable6Binding is SeatGridBinding3 (on GridBinding), six preview_seat includes.
        if ("layout/preview_table_6_0".equals(tag)) {
          Object[] boundViews = BindingUtils.mapBindings(component, view, 7, app.ui.binding.SeatGridBinding3.includes, null);
          app.ui.binding.AvatarBindingBase seatBinding1 = (app.ui.binding.AvatarBindingBase) boundViews[1];
          app.ui.binding.AvatarBindingBase seatBinding2 = (app.ui.binding.AvatarBindingBase) boundViews[2];
          app.ui.binding.AvatarBindingBase seatBinding3 = (app.ui.binding.AvatarBindingBase) boundViews[3];
          app.ui.binding.AvatarBindingBase seatBinding4 = (app.ui.binding.AvatarBindingBase) boundViews[4];
          app.ui.binding.AvatarBindingBase seatBinding5 = (app.ui.binding.AvatarBindingBase) boundViews[5];
          app.ui.binding.AvatarBindingBase seatBinding6 = (app.ui.binding.AvatarBindingBase) boundViews[6];
          ConstraintLayout layout0 = (ConstraintLayout) boundViews[0];
          app.ui.binding.SeatGridBinding3 binding = new app.ui.binding.SeatGridBinding3(component, view, seatBinding1, seatBinding2, seatBinding3,
              seatBinding4, seatBinding5, seatBinding6, layout0);
          binding.dirtyFlags = -1L;
          BindingUtils included1 = binding.firstButton;
          if (included1 != null) {
            binding.setContainedBinding(included1);
          }
          BindingUtils included2 = binding.secondButton;
          if (included2 != null) {
            binding.setContainedBinding(included2);
          }
          BindingUtils included3 = binding.thirdButton;
          if (included3 != null) {
            binding.setContainedBinding(included3);
          }
          BindingUtils included4 = binding.fourthButton;
          if (included4 != null) {
            binding.setContainedBinding(included4);
          }
          BindingUtils included5 = binding.fifthButton;
          if (included5 != null) {
            binding.setContainedBinding(included5);
          }
          BindingUtils included6 = binding.sixthButton;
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
      case  LAYOUT_PAGERITEMTABLE2: {
        // The piece's PagerItemTable2Binding is PagerItemBinding, which maps and contains its own includes.
        if ("layout/pager_item_table_2_0".equals(tag)) {
          return new app.ui.binding.PagerItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for pager_item_table_2 is invalid. Received: " + tag);
      }
      case 317: {
        // The piece's PagerItemTable9Binding is PagerItemBinding3: its includes are the card (left) and the seats (right).
        if ("layout/pager_item_table_9_0".equals(tag)) {
          Object[] boundViews = BindingUtils.mapBindings(component, view, 3, app.ui.binding.PagerItemBinding3.sIncludes, null);
          app.ui.binding.PlayerCardBinding3 common = (app.ui.binding.PlayerCardBinding3) boundViews[1];
          app.ui.binding.SeatsRowBinding preview = (app.ui.binding.SeatsRowBinding) boundViews[2];
          app.ui.binding.PagerItemBinding3 binding = new app.ui.binding.PagerItemBinding3(component, view, common, preview);
          binding.mDirtyFlags = -1L;
          ((ConstraintLayout) boundViews[0]).setTag(null);
          BindingUtils included1 = binding.left;
          if (included1 != null) {
            binding.setContainedBinding(included1);
          }
          BindingUtils included2 = binding.right;
          if (included2 != null) {
            binding.setContainedBinding(included2);
          }
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for pager_item_table_9 is invalid. Received: " + tag);
      }
      case 322: {
        // The piece's PreviewTable2Binding is PreviewSeatsBinding (on PlayerPanelBinding), 2 preview_seat includes.
        if ("layout/preview_table_2_0".equals(tag)) {
          Object[] boundViews = BindingUtils.mapBindings(component, view, 3, app.ui.binding.PreviewSeatsBinding.INCLUDES, null);
          app.ui.binding.PreviewSeatsBinding binding = new app.ui.binding.PreviewSeatsBinding(component, view, (app.ui.binding.AvatarBindingBase) boundViews[1], (app.ui.binding.AvatarBindingBase) boundViews[2],
              (ConstraintLayout) boundViews[0]);
          binding.mDirtyFlags = -1L;
          BindingUtils included1 = binding.leftSeat;
          if (included1 != null) {
            binding.setContainedBinding(included1);
          }
          BindingUtils included2 = binding.rightSeat;
          if (included2 != null) {
            binding.setContainedBinding(included2);
          }
          binding.container.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for preview_table_2 is invalid. Received: " + tag);
      }
      case 329: {
        // The piece's PreviewTable9Binding is SeatPreviewBinding2 (on SeatsRowBinding), 9 preview_seat includes.
        if ("layout/preview_table_9_0".equals(tag)) {
          Object[] boundViews = BindingUtils.mapBindings(component, view, 10, app.ui.binding.SeatPreviewBinding2.sIncludes, null);
          app.ui.binding.SeatPreviewBinding2 binding = new app.ui.binding.SeatPreviewBinding2(component, view, (app.ui.binding.AvatarBindingBase) boundViews[1], (app.ui.binding.AvatarBindingBase) boundViews[2], (app.ui.binding.AvatarBindingBase) boundViews[3], (app.ui.binding.AvatarBindingBase) boundViews[4], (app.ui.binding.AvatarBindingBase) boundViews[5], (app.ui.binding.AvatarBindingBase) boundViews[6], (app.ui.binding.AvatarBindingBase) boundViews[7], (app.ui.binding.AvatarBindingBase) boundViews[8], (app.ui.binding.AvatarBindingBase) boundViews[9],
              (ConstraintLayout) boundViews[0]);
          binding.mDirtyFlags = -1L;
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
          binding.rowContainer.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for preview_table_9 is invalid. Received: " + tag);
      }
      case  LAYOUT_PAGERITEMTABLE3: {
        // The piece's PagerItemTable3Binding is PagerPreviewBinding, which maps and contains its own includes.
        if ("layout/pager_item_table_3_0".equals(tag)) {
          return new app.ui.binding.PagerPreviewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for pager_item_table_3 is invalid. Received: " + tag);
      }
      case 313: {
        // The piece's PagerItemTable5Binding is PagerItemTableBinding2: its includes are the card (tableBinding) and the seats (rowBinding).
        if ("layout/pager_item_table_5_0".equals(tag)) {
          Object[] boundViews = BindingUtils.mapBindings(component, view, 3, app.ui.binding.PagerItemTableBinding2.sIncludes, null);
          app.ui.binding.PlayerCardBinding3 common = (app.ui.binding.PlayerCardBinding3) boundViews[1];
          app.ui.binding.FiveSlotLayoutBinding preview = (app.ui.binding.FiveSlotLayoutBinding) boundViews[2];
          app.ui.binding.PagerItemTableBinding2 binding = new app.ui.binding.PagerItemTableBinding2(component, view, common, preview);
          binding.mDirtyFlags = -1L;
          ((ConstraintLayout) boundViews[0]).setTag(null);
          BindingUtils included1 = binding.tableBinding;
          if (included1 != null) {
            binding.setContainedBinding(included1);
          }
          BindingUtils included2 = binding.rowBinding;
          if (included2 != null) {
            binding.setContainedBinding(included2);
          }
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for pager_item_table_5 is invalid. Received: " + tag);
      }
      case 323: {
        // The piece's PreviewTable3Binding is PreviewSeatsBinding2 (on PlayerPanelBinding2), 3 preview_seat includes.
        if ("layout/preview_table_3_0".equals(tag)) {
          Object[] boundViews = BindingUtils.mapBindings(component, view, 4, app.ui.binding.PreviewSeatsBinding2.INCLUDES, null);
          app.ui.binding.PreviewSeatsBinding2 binding = new app.ui.binding.PreviewSeatsBinding2(component, view, (app.ui.binding.AvatarBindingBase) boundViews[1], (app.ui.binding.AvatarBindingBase) boundViews[2], (app.ui.binding.AvatarBindingBase) boundViews[3],
              (ConstraintLayout) boundViews[0]);
          binding.mDirtyFlags = -1L;
          BindingUtils included1 = binding.slotOne;
          if (included1 != null) {
            binding.setContainedBinding(included1);
          }
          BindingUtils included2 = binding.slotTwo;
          if (included2 != null) {
            binding.setContainedBinding(included2);
          }
          BindingUtils included3 = binding.slotThree;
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
      case 325: {
        // The piece's PreviewTable5Binding is SeatPreviewBinding (on FiveSlotLayoutBinding), 5 preview_seat includes.
        if ("layout/preview_table_5_0".equals(tag)) {
          Object[] boundViews = BindingUtils.mapBindings(component, view, 6, app.ui.binding.SeatPreviewBinding.sIncludes, null);
          app.ui.binding.SeatPreviewBinding binding = new app.ui.binding.SeatPreviewBinding(component, view, (app.ui.binding.AvatarBindingBase) boundViews[1], (app.ui.binding.AvatarBindingBase) boundViews[2], (app.ui.binding.AvatarBindingBase) boundViews[3], (app.ui.binding.AvatarBindingBase) boundViews[4], (app.ui.binding.AvatarBindingBase) boundViews[5],
              (ConstraintLayout) boundViews[0]);
          binding.mDirtyFlags = -1L;
          BindingUtils included1 = binding.slotOne;
          if (included1 != null) {
            binding.setContainedBinding(included1);
          }
          BindingUtils included2 = binding.slotTwo;
          if (included2 != null) {
            binding.setContainedBinding(included2);
          }
          BindingUtils included3 = binding.slotThree;
          if (included3 != null) {
            binding.setContainedBinding(included3);
          }
          BindingUtils included4 = binding.slotFour;
          if (included4 != null) {
            binding.setContainedBinding(included4);
          }
          BindingUtils included5 = binding.slotFive;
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
      case 312: {
        // The piece's PagerItemTable4Binding is PreviewTableBinding: its includes are the card (primaryChild) and the seats (secondaryChild).
        if ("layout/pager_item_table_4_0".equals(tag)) {
          Object[] boundViews = BindingUtils.mapBindings(component, view, 3, app.ui.binding.PreviewTableBinding.includedLayouts, null);
          app.ui.binding.PlayerCardBinding3 common = (app.ui.binding.PlayerCardBinding3) boundViews[1];
          app.ui.binding.ActionPanelBinding2 preview = (app.ui.binding.ActionPanelBinding2) boundViews[2];
          app.ui.binding.PreviewTableBinding binding = new app.ui.binding.PreviewTableBinding(component, view, common, preview);
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) boundViews[0]).setTag(null);
          BindingUtils included1 = binding.primaryChild;
          if (included1 != null) {
            binding.setContainedBinding(included1);
          }
          BindingUtils included2 = binding.secondaryChild;
          if (included2 != null) {
            binding.setContainedBinding(included2);
          }
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for pager_item_table_4 is invalid. Received: " + tag);
      }
      case 315: {
        // The piece's PagerItemTable7Binding is PagerBinding4: its includes are the card (secondaryButton) and the seats (primaryButton).
        if ("layout/pager_item_table_7_0".equals(tag)) {
          Object[] boundViews = BindingUtils.mapBindings(component, view, 3, app.ui.binding.PagerBinding4.sIncludes, null);
          app.ui.binding.PlayerCardBinding3 common = (app.ui.binding.PlayerCardBinding3) boundViews[1];
          app.ui.binding.SevenItemBinding preview = (app.ui.binding.SevenItemBinding) boundViews[2];
          app.ui.binding.PagerBinding4 binding = new app.ui.binding.PagerBinding4(component, view, preview, common);
          binding.mDirtyFlags = -1L;
          ((ConstraintLayout) boundViews[0]).setTag(null);
          BindingUtils included1 = binding.secondaryButton;
          if (included1 != null) {
            binding.setContainedBinding(included1);
          }
          BindingUtils included2 = binding.primaryButton;
          if (included2 != null) {
            binding.setContainedBinding(included2);
          }
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for pager_item_table_7 is invalid. Received: " + tag);
      }
      case 316: {
        // The piece's PagerItemTable8Binding is PagerItemTableBinding3: its includes are the card (tableHeader) and the seats (primaryButton).
        if ("layout/pager_item_table_8_0".equals(tag)) {
          Object[] boundViews = BindingUtils.mapBindings(component, view, 3, app.ui.binding.PagerItemTableBinding3.sIncludes, null);
          app.ui.binding.PlayerCardBinding3 common = (app.ui.binding.PlayerCardBinding3) boundViews[1];
          app.ui.binding.ColorPickerBinding preview = (app.ui.binding.ColorPickerBinding) boundViews[2];
          app.ui.binding.PagerItemTableBinding3 binding = new app.ui.binding.PagerItemTableBinding3(component, view, common, preview);
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) boundViews[0]).setTag(null);
          BindingUtils included1 = binding.tableHeader;
          if (included1 != null) {
            binding.setContainedBinding(included1);
          }
          BindingUtils included2 = binding.primaryButton;
          if (included2 != null) {
            binding.setContainedBinding(included2);
          }
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for pager_item_table_8 is invalid. Received: " + tag);
      }
      case 324: {
        // The piece's PreviewTable4Binding is PreviewSeatsBinding3 (on ActionPanelBinding2), 4 preview_seat includes.
        if ("layout/preview_table_4_0".equals(tag)) {
          Object[] boundViews = BindingUtils.mapBindings(component, view, 5, app.ui.binding.PreviewSeatsBinding3.SEAT_INCLUDES, null);
          app.ui.binding.PreviewSeatsBinding3 binding = new app.ui.binding.PreviewSeatsBinding3(component, view, (app.ui.binding.AvatarBindingBase) boundViews[1], (app.ui.binding.AvatarBindingBase) boundViews[2], (app.ui.binding.AvatarBindingBase) boundViews[3], (app.ui.binding.AvatarBindingBase) boundViews[4],
              (ConstraintLayout) boundViews[0]);
          binding.dirtyFlags = -1L;
          BindingUtils included1 = binding.firstItem;
          if (included1 != null) {
            binding.setContainedBinding(included1);
          }
          BindingUtils included2 = binding.secondItem;
          if (included2 != null) {
            binding.setContainedBinding(included2);
          }
          BindingUtils included3 = binding.thirdItem;
          if (included3 != null) {
            binding.setContainedBinding(included3);
          }
          BindingUtils included4 = binding.fourthItem;
          if (included4 != null) {
            binding.setContainedBinding(included4);
          }
          binding.container.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for preview_table_4 is invalid. Received: " + tag);
      }
      case 327: {
        // The piece's PreviewTable7Binding is SeatsLayoutBinding (on SevenItemBinding), 7 preview_seat includes.
        if ("layout/preview_table_7_0".equals(tag)) {
          Object[] boundViews = BindingUtils.mapBindings(component, view, 8, app.ui.binding.SeatsLayoutBinding.sIncludes, null);
          app.ui.binding.SeatsLayoutBinding binding = new app.ui.binding.SeatsLayoutBinding(component, view, (app.ui.binding.AvatarBindingBase) boundViews[1], (app.ui.binding.AvatarBindingBase) boundViews[2], (app.ui.binding.AvatarBindingBase) boundViews[3], (app.ui.binding.AvatarBindingBase) boundViews[4], (app.ui.binding.AvatarBindingBase) boundViews[5], (app.ui.binding.AvatarBindingBase) boundViews[6], (app.ui.binding.AvatarBindingBase) boundViews[7],
              (ConstraintLayout) boundViews[0]);
          binding.dirtyFlags = -1L;
          BindingUtils included1 = binding.item1;
          if (included1 != null) {
            binding.setContainedBinding(included1);
          }
          BindingUtils included2 = binding.item2;
          if (included2 != null) {
            binding.setContainedBinding(included2);
          }
          BindingUtils included3 = binding.item3;
          if (included3 != null) {
            binding.setContainedBinding(included3);
          }
          BindingUtils included4 = binding.item4;
          if (included4 != null) {
            binding.setContainedBinding(included4);
          }
          BindingUtils included5 = binding.item5;
          if (included5 != null) {
            binding.setContainedBinding(included5);
          }
          BindingUtils included6 = binding.item6;
          if (included6 != null) {
            binding.setContainedBinding(included6);
          }
          BindingUtils included7 = binding.item7;
          if (included7 != null) {
            binding.setContainedBinding(included7);
          }
          binding.container.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for preview_table_7 is invalid. Received: " + tag);
      }
      case 328: {
        // The piece's PreviewTable8Binding is PreviewSeatsBinding4 (on ColorPickerBinding), 8 preview_seat includes.
        if ("layout/preview_table_8_0".equals(tag)) {
          Object[] boundViews = BindingUtils.mapBindings(component, view, 9, app.ui.binding.PreviewSeatsBinding4.INCLUDES, null);
          app.ui.binding.PreviewSeatsBinding4 binding = new app.ui.binding.PreviewSeatsBinding4(component, view, (app.ui.binding.AvatarBindingBase) boundViews[1], (app.ui.binding.AvatarBindingBase) boundViews[2], (app.ui.binding.AvatarBindingBase) boundViews[3], (app.ui.binding.AvatarBindingBase) boundViews[4], (app.ui.binding.AvatarBindingBase) boundViews[5], (app.ui.binding.AvatarBindingBase) boundViews[6], (app.ui.binding.AvatarBindingBase) boundViews[7], (app.ui.binding.AvatarBindingBase) boundViews[8],
              (ConstraintLayout) boundViews[0]);
          binding.dirtyFlags = -1L;
          BindingUtils included1 = binding.redButton;
          if (included1 != null) {
            binding.setContainedBinding(included1);
          }
          BindingUtils included2 = binding.orangeButton;
          if (included2 != null) {
            binding.setContainedBinding(included2);
          }
          BindingUtils included3 = binding.yellowButton;
          if (included3 != null) {
            binding.setContainedBinding(included3);
          }
          BindingUtils included4 = binding.greenButton;
          if (included4 != null) {
            binding.setContainedBinding(included4);
          }
          BindingUtils included5 = binding.blueButton;
          if (included5 != null) {
            binding.setContainedBinding(included5);
          }
          BindingUtils included6 = binding.whiteButton;
          if (included6 != null) {
            binding.setContainedBinding(included6);
          }
          BindingUtils included7 = binding.cancelButton;
          if (included7 != null) {
            binding.setContainedBinding(included7);
          }
          BindingUtils included8 = binding.closeButton;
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
    }
    // Reached only when layoutId matches none of the constants above.
    return null;
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /** The app's bindings are set through typed setters, never by a BR id, so no id has a name here. */
  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }

  // Index from "layout/<name>_0" tags to layout resource ids; each helper call adds two entries.
  public static final class IdLookup {
    /**
     * Keys are the layout tag strings. get() returns null for any name not listed here, so callers
     * unboxing the result into an int would throw NullPointerException on a miss.
     */
    public static final HashMap<String, Integer> idsByName = new HashMap<>(387);

    static {
      // Each call takes an id followed by the map, then a tag, a second id and a second tag. Going
      // by argument order, the first id belongs to the first tag and the second id to the second
      // tag. Swapping either pair would bind a tag to the wrong layout without any error.
      idsByName.put("layout/bet_0", 2131558430); idsByName.put("layout/board_card_0", 2131558431);
      // The ids are literal resource values and are not contiguous; for example 2131558433 is
      // skipped between the two calls above. A layout without an entry here simply has no lookup
      // result.
      idsByName.put("layout/board_cards_skeleton_0", 2131558432); idsByName.put("layout/bottom_sheet_league_details_0", 2131558434);
      idsByName.put("layout/cashier_fragment_0", 2131558437); idsByName.put("layout/cashier_screen_agent_balance_0", 2131558438);
      idsByName.put("layout/cashier_screen_balance_0", 2131558439); idsByName.put("layout/cashier_screen_list_header_0", 2131558440);
      idsByName.put("layout/cashier_screen_list_header_item_0", 2131558441); idsByName.put("layout/cashier_search_element_0", 2131558442);
      idsByName.put("layout/club_admin_stats_skeleton_0", 2131558443); idsByName.put("layout/club_details_fragment_0", 2131558444);
      idsByName.put("layout/club_details_member_table_item_0", 2131558445); idsByName.put("layout/club_details_member_table_item_league_0", 2131558446);
      idsByName.put("layout/club_details_member_tournament_item_0", 2131558447); idsByName.put("layout/club_details_member_tournament_item_league_0", 2131558448);
      idsByName.put("layout/club_host_settings_fragment_0", 2131558449); idsByName.put("layout/color_tag_item_transparent_0", 2131558450);
      // The ids jump from 2131558453 to 2131558471, so the layouts with resource ids in between
      // have no entry in this map.
      idsByName.put("layout/counter_list_item_club_member_0", 2131558452); idsByName.put("layout/create_table_dialogs_0", 2131558453);
      // These literals must equal the layout ids generated in the same build. If resources are
      // renumbered, every value here has to change with them, or lookups return ids that point at
      // other layouts.
      idsByName.put("layout/dialog_add_manager_0", 2131558471); idsByName.put("layout/dialog_club_details_member_0", 2131558472);
      idsByName.put("layout/dialog_delete_account_0", 2131558473); idsByName.put("layout/dialog_export_data_0", 2131558474);
      idsByName.put("layout/dialog_game_data_0", 2131558475); idsByName.put("layout/dialog_leave_club_0", 2131558476);
      idsByName.put("layout/dialog_leave_club_final_step_0", 2131558477); idsByName.put("layout/dialog_managers_member_filter_0", 2131558478);
      idsByName.put("layout/dlg_add_table_0", 2131558479); idsByName.put("layout/dlg_avatar_0", 2131558480);
      idsByName.put("layout/dlg_cashier_transaction_0", 2131558481); idsByName.put("layout/dlg_cashier_transaction_result_informer_0", 2131558482);
      idsByName.put("layout/dlg_change_nickname_0", 2131558483); idsByName.put("layout/dlg_chat_input_0", 2131558484);
      idsByName.put("layout/dlg_club_application_tips_0", 2131558485); idsByName.put("layout/dlg_club_details_0", 2131558486);
      idsByName.put("layout/dlg_club_games_not_finished_0", 2131558487); idsByName.put("layout/dlg_club_host_agents_filter_0", 2131558488);
      idsByName.put("layout/dlg_club_suspended_0", 2131558489); idsByName.put("layout/dlg_melvario_agent_details_0", 2131558490);
      idsByName.put("layout/dlg_melvario_agent_details_filter_0", 2131558491); idsByName.put("layout/dlg_melvario_change_agent_0", 2131558492);
      idsByName.put("layout/dlg_melvario_kick_member_0", 2131558493); idsByName.put("layout/dlg_melvario_members_filter_0", 2131558494);
      idsByName.put("layout/dlg_melvario_members_member_0", 2131558495); idsByName.put("layout/dlg_melvario_new_agent_member_0", 2131558496);
      idsByName.put("layout/dlg_clubs_list_0", 2131558497); idsByName.put("layout/dlg_common_bottom_sheet_0", 2131558498);
      idsByName.put("layout/dlg_confirmation_0", 2131558499); idsByName.put("layout/dlg_confirmation_leave_club_0", 2131558500);
      idsByName.put("layout/dlg_confirmation_new_0", 2131558501); idsByName.put("layout/dlg_contact_us_0", 2131558502);
      idsByName.put("layout/dlg_counter_0", 2131558503); idsByName.put("layout/dlg_create_join_league_0", 2131558504);
      idsByName.put("layout/dlg_create_league_terms_0", 2131558505); idsByName.put("layout/dlg_create_table_request_dialog_0", 2131558506);
      idsByName.put("layout/dlg_credit_chips_to_new_player_0", 2131558507); idsByName.put("layout/dlg_daily_reward_0", 2131558508);
      idsByName.put("layout/dlg_daily_reward_success_0", 2131558509); idsByName.put("layout/dlg_deeplink_request_dialog_0", 2131558510);
      idsByName.put("layout/dlg_dev_tools_search_0", 2131558511); idsByName.put("layout/dlg_email_configuration_0", 2131558512);
      idsByName.put("layout/dlg_email_confirmation_0", 2131558513); idsByName.put("layout/dlg_email_confirmation_request_0", 2131558514);
      idsByName.put("layout/dlg_export_result_0", 2131558515); idsByName.put("layout/dlg_fold_advice_0", 2131558516);
      idsByName.put("layout/dlg_follow_info_0", 2131558517); idsByName.put("layout/dlg_follow_info_skeleton_0", 2131558518);
      idsByName.put("layout/dlg_game_data_sorting_0", 2131558519); idsByName.put("layout/dlg_insurance_0", 2131558520);
      idsByName.put("layout/dlg_join_club_request_dialog_0", 2131558521); idsByName.put("layout/dlg_join_league_request_dialog_0", 2131558522);
      idsByName.put("layout/dlg_languages_0", 2131558523); idsByName.put("layout/dlg_late_reg_confirmation_0", 2131558524);
      idsByName.put("layout/dlg_league_created_0", 2131558525); idsByName.put("layout/dlg_leaving_confirmation_0", 2131558526);
      idsByName.put("layout/dlg_manager_group_details_0", 2131558527); idsByName.put("layout/dlg_manager_group_details_members_filter_0", 2131558528);
      idsByName.put("layout/dlg_manager_rights_0", 2131558529); idsByName.put("layout/dlg_max_clubs_reached_0", 2131558530);
      idsByName.put("layout/dlg_max_tables_reached_0", 2131558531); idsByName.put("layout/dlg_new_club_0", 2131558532);
      idsByName.put("layout/dlg_not_enough_chips_0", 2131558533); idsByName.put("layout/dlg_queue_0", 2131558534);
      idsByName.put("layout/dlg_queue_reserve_tips_0", 2131558535); idsByName.put("layout/dlg_rate_table_0", 2131558536);
      idsByName.put("layout/dlg_rebuy_0", 2131558537); idsByName.put("layout/dlg_reminder_of_active_games_0", 2131558538);
      idsByName.put("layout/dlg_report_user_0", 2131558539); idsByName.put("layout/dlg_sound_settings_0", 2131558540);
      idsByName.put("layout/dlg_statistics_hint_0", 2131558541); idsByName.put("layout/dlg_sticker_picker_0", 2131558542);
      idsByName.put("layout/dlg_stop_loss_0", 2131558543); idsByName.put("layout/dlg_success_delete_account_0", 2131558544);
      idsByName.put("layout/dlg_table_closed_0", 2131558545); idsByName.put("layout/dlg_tips_create_table_0", 2131558546);
      idsByName.put("layout/dlg_tips_ip_matches_0", 2131558547); idsByName.put("layout/dlg_top_up_0", 2131558548);
      idsByName.put("layout/dlg_transaction_details_0", 2131558549); idsByName.put("layout/dlg_user_info_0", 2131558550);
      idsByName.put("layout/dlg_welcome_reward_0", 2131558551); idsByName.put("layout/email_configuration_dlg_0", 2131558552);
      idsByName.put("layout/follow_info_buttons_0", 2131558553); idsByName.put("layout/frag_add_new_table_dialog_0", 2131558554);
      idsByName.put("layout/frag_melvario_0", 2131558555); idsByName.put("layout/frag_melvario_agents_0", 2131558556);
      idsByName.put("layout/frag_melvario_league_0", 2131558558); idsByName.put("layout/frag_melvario_league_info_0", 2131558559);
      idsByName.put("layout/frag_melvario_league_info_simple_0", 2131558560); idsByName.put("layout/frag_melvario_members_0", 2131558561);
      idsByName.put("layout/frag_melvario_transactions_0", 2131558563); idsByName.put("layout/frag_config_0", 2131558564);
      idsByName.put("layout/frag_create_table_item_0", 2131558565); idsByName.put("layout/frag_create_tournament_dialog_0", 2131558566);
      idsByName.put("layout/frag_dev_tools_log_info_0", 2131558567); idsByName.put("layout/frag_dev_tools_logging_0", 2131558568);
      idsByName.put("layout/frag_dev_tools_main_0", 2131558569); idsByName.put("layout/frag_email_managment_0", 2131558570);
      idsByName.put("layout/frag_hand_replayer_0", 2131558571); idsByName.put("layout/frag_host_0", 2131558572);
      idsByName.put("layout/frag_join_club_0", 2131558573); idsByName.put("layout/frag_lobby_0", 2131558574);
      idsByName.put("layout/frag_login_0", 2131558575); idsByName.put("layout/frag_login_new_0", 2131558576);
      idsByName.put("layout/frag_main_0", 2131558577); idsByName.put("layout/frag_main_clubs_0", 2131558578);
      idsByName.put("layout/frag_nickname_entry_0", 2131558579); idsByName.put("layout/frag_personal_data_0", 2131558580);
      idsByName.put("layout/frag_release_notes_0", 2131558581); idsByName.put("layout/frag_remote_config_0", 2131558582);
      idsByName.put("layout/frag_restore_password_0", 2131558583); idsByName.put("layout/frag_shop_0", 2131558584);
      idsByName.put("layout/frag_sign_up_0", 2131558585); idsByName.put("layout/frag_sign_up_new_0", 2131558586);
      idsByName.put("layout/frag_splash_0", 2131558587); idsByName.put("layout/frag_table_0", 2131558588);
      // 2131558590 is skipped between these two ids, so the layout with that id has no entry here.
      idsByName.put("layout/frag_tables_host_0", 2131558589); idsByName.put("layout/frag_tournament_lobby_host_0", 2131558591);
      idsByName.put("layout/frag_update_required_0", 2131558592); idsByName.put("layout/frag_welcome_0", 2131558593);
      // After this call the ids jump from 2131558595 to 2131558600. Each gap is a set of layout
      // ids that this table does not index.
      idsByName.put("layout/game_data_players_skeleton_0", 2131558594); idsByName.put("layout/hero_card_0", 2131558595);
      idsByName.put("layout/item_follow_info_skeleton_0", 2131558600); idsByName.put("layout/item_queue_player_0", 2131558601);
      idsByName.put("layout/layout_agent_popup_agent_view_0", 2131558602); idsByName.put("layout/layout_agent_popup_balance_view_0", 2131558603);
      idsByName.put("layout/layout_agent_popup_statistic_view_0", 2131558604); idsByName.put("layout/layout_animation_dummies_0", 2131558605);
      idsByName.put("layout/layout_betslider_0", 2131558606); idsByName.put("layout/layout_chip_0", 2131558607);
      idsByName.put("layout/layout_club_desc_0", 2131558608); idsByName.put("layout/layout_club_details_statistic_block_item_0", 2131558609);
      idsByName.put("layout/layout_club_details_statistic_item_0", 2131558610); idsByName.put("layout/layout_club_has_frozen_0", 2131558611);
      idsByName.put("layout/layout_club_host_member_details_options_0", 2131558612); idsByName.put("layout/layout_club_host_member_details_stats_0", 2131558613);
      idsByName.put("layout/layout_melvario_member_sorting_popup_menu_0", 2131558614); idsByName.put("layout/layout_combination_0", 2131558615);
      idsByName.put("layout/layout_delete_table_0", 2131558616); idsByName.put("layout/layout_deletetournament_0", 2131558617);
      idsByName.put("layout/layout_diamonds_0", 2131558618); idsByName.put("layout/layout_filter_0", 2131558619);
      idsByName.put("layout/layout_filter_seekbar_0", 2131558620); idsByName.put("layout/layout_filter_seekbar_thumb_0", 2131558621);
      idsByName.put("layout/layout_hand_history_0", 2131558622); idsByName.put("layout/layout_hand_history_skeleton2_0", 2131558623);
      idsByName.put("layout/layout_hand_history_skeleton4_0", 2131558624); idsByName.put("layout/layout_hand_history_skeleton5_0", 2131558625);
      idsByName.put("layout/layout_hand_history_skeleton6_0", 2131558626); idsByName.put("layout/layout_hero_clubs_0", 2131558627);
      idsByName.put("layout/layout_hero_seat_0", 2131558628); idsByName.put("layout/layout_hero_seat_namestack_0", 2131558629);
      idsByName.put("layout/layout_hh_card_0", 2131558630); idsByName.put("layout/layout_hh_card_stack_0", 2131558631);
      idsByName.put("layout/layout_hh_skeleton_table_cards_0", 2131558632); idsByName.put("layout/layout_image_animation_dummy_0", 2131558633);
      idsByName.put("layout/layout_insurance_button_0", 2131558634); idsByName.put("layout/layout_league_club_details_statistic_item_0", 2131558635);
      idsByName.put("layout/layout_list_item_log_entity_0", 2131558636); idsByName.put("layout/layout_lobby_add_new_table_0", 2131558637);
      idsByName.put("layout/layout_lobby_menu_0", 2131558638); idsByName.put("layout/layout_lobby_multitable_table_0", 2131558639);
      idsByName.put("layout/layout_manager_group_member_view_0", 2131558640); idsByName.put("layout/layout_manager_statistics_chips_item_0", 2131558641);
      idsByName.put("layout/layout_manager_statistics_info_0", 2131558642); idsByName.put("layout/layout_manager_statistics_player_item_0", 2131558643);
      idsByName.put("layout/layout_manager_statistics_table_item_0", 2131558644); idsByName.put("layout/layout_member_balance_0", 2131558645);
      idsByName.put("layout/layout_member_details_balance_0", 2131558646); idsByName.put("layout/layout_member_details_options_0", 2131558647);
      idsByName.put("layout/layout_member_details_options_item_0", 2131558648); idsByName.put("layout/layout_member_details_poker_stats_view_0", 2131558649);
      idsByName.put("layout/layout_member_details_popup_member_view_0", 2131558650); idsByName.put("layout/layout_member_details_popup_statistic_hands_0", 2131558651);
      idsByName.put("layout/layout_member_details_rating_0", 2131558652); idsByName.put("layout/layout_member_details_statistics_view_0", 2131558653);
      idsByName.put("layout/layout_member_popup_member_view_0", 2131558654); idsByName.put("layout/layout_member_popup_statistic_hands_0", 2131558655);
      idsByName.put("layout/layout_member_popup_statistic_item_0", 2131558656); idsByName.put("layout/layout_member_popup_statistic_rake_0", 2131558657);
      idsByName.put("layout/layout_member_popup_statistic_view_0", 2131558658); idsByName.put("layout/layout_member_popup_statistic_winnings_0", 2131558659);
      idsByName.put("layout/layout_member_rating_0", 2131558660); idsByName.put("layout/layout_members_downline_0", 2131558661);
      idsByName.put("layout/layout_members_downline_new_0", 2131558662); idsByName.put("layout/layout_multitable_table_cards_0", 2131558663);
      idsByName.put("layout/layout_navbar_0", 2131558664); idsByName.put("layout/layout_navbar_transparent_0", 2131558665);
      idsByName.put("layout/layout_navbar_with_title_0", 2131558666); idsByName.put("layout/layout_network_error_0", 2131558667);
      idsByName.put("layout/layout_network_error_new_0", 2131558668); idsByName.put("layout/layout_network_error_overlay_0", 2131558669);
      idsByName.put("layout/layout_personal_data_menu_0", 2131558670); idsByName.put("layout/layout_player_dlg_small_0", 2131558671);
      idsByName.put("layout/layout_reaction_selector_0", 2131558672); idsByName.put("layout/layout_rebuy_count_info_item_0", 2131558673);
      idsByName.put("layout/layout_rectangle_table_type_0", 2131558674); idsByName.put("layout/layout_round_tab_0", 2131558675);
      idsByName.put("layout/layout_seat_avatar_0", 2131558676); idsByName.put("layout/layout_seat_card_stack_0", 2131558677);
      idsByName.put("layout/layout_seat_namestack_0", 2131558678); idsByName.put("layout/layout_self_sticker_selector_0", 2131558679);
      idsByName.put("layout/layout_side_pot_0", 2131558680); idsByName.put("layout/layout_side_pots_0", 2131558681);
      idsByName.put("layout/layout_social_networks_0", 2131558682); idsByName.put("layout/layout_spinner_0", 2131558683);
      idsByName.put("layout/layout_statistic_options_item_0", 2131558684); idsByName.put("layout/layout_sticker_animation_dummies_0", 2131558685);
      idsByName.put("layout/layout_sticker_animation_dummy_0", 2131558686); idsByName.put("layout/layout_table_common_0", 2131558688);
      idsByName.put("layout/layout_table_list_type_0", 2131558689); idsByName.put("layout/layout_table_menu_0", 2131558690);
      idsByName.put("layout/layout_table_result_0", 2131558691); idsByName.put("layout/layout_table_result_item_0", 2131558692);
      idsByName.put("layout/layout_table_result_item_header_0", 2131558693); idsByName.put("layout/layout_table_toast_0", 2131558694);
      idsByName.put("layout/layout_tech_works_banner_0", 2131558695); idsByName.put("layout/layout_tech_works_main_0", 2131558696);
      idsByName.put("layout/layout_tech_works_stub_0", 2131558697); idsByName.put("layout/layout_toast_0", 2131558698);
      idsByName.put("layout/layout_transaction_types_0", 2131558699); idsByName.put("layout/league_clubs_details_0", 2131558700);
      idsByName.put("layout/league_management_fragment_0", 2131558701); idsByName.put("layout/leaving_club_list_item_0", 2131558702);
      idsByName.put("layout/list_item_active_date_interval_0", 2131558703); idsByName.put("layout/list_item_add_manager_0", 2131558704);
      idsByName.put("layout/list_item_add_manager_header_0", 2131558705); idsByName.put("layout/list_item_add_new_table_type_0", 2131558706);
      idsByName.put("layout/list_item_area_0", 2131558707); idsByName.put("layout/list_item_avatar_0", 2131558708);
      idsByName.put("layout/list_item_avatar_section_0", 2131558709); idsByName.put("layout/list_item_club_0", 2131558710);
      idsByName.put("layout/list_item_club_agent_0", 2131558711); idsByName.put("layout/list_item_club_agent_header_caption_0", 2131558712);
      idsByName.put("layout/list_item_club_avatar_0", 2131558713); idsByName.put("layout/list_item_club_avatars_0", 2131558714);
      idsByName.put("layout/list_item_club_carousel_0", 2131558715); idsByName.put("layout/list_item_club_cashier_0", 2131558716);
      idsByName.put("layout/list_item_club_cashier_transaction_0", 2131558717); idsByName.put("layout/list_item_club_empty_state_0", 2131558718);
      idsByName.put("layout/list_item_club_global_0", 2131558719); idsByName.put("layout/list_item_club_league_0", 2131558720);
      idsByName.put("layout/list_item_club_member_0", 2131558721); idsByName.put("layout/list_item_club_member_footer_empty_0", 2131558722);
      idsByName.put("layout/list_item_club_member_header_members_0", 2131558723); idsByName.put("layout/list_item_club_member_header_members_with_selector_0", 2131558724);
      idsByName.put("layout/list_item_club_member_header_new_0", 2131558725); idsByName.put("layout/list_item_club_member_search_item_0", 2131558726);
      idsByName.put("layout/list_item_clubs_list_footer_empty_0", 2131558727); idsByName.put("layout/list_item_daily_reward_0", 2131558728);
      idsByName.put("layout/list_item_empty_manager_0", 2131558729); idsByName.put("layout/list_item_follow_0", 2131558730);
      idsByName.put("layout/list_item_game_data_locked_player_0", 2131558731); idsByName.put("layout/list_item_game_data_member_0", 2131558732);
      idsByName.put("layout/list_item_game_data_more_hidden_0", 2131558733); idsByName.put("layout/list_item_game_data_other_clubs_header_0", 2131558734);
      idsByName.put("layout/list_item_hand_history_skeleton2_0", 2131558735); idsByName.put("layout/list_item_hand_history_skeleton4_0", 2131558736);
      idsByName.put("layout/list_item_hand_history_skeleton5_0", 2131558737); idsByName.put("layout/list_item_hand_history_skeleton6_0", 2131558738);
      idsByName.put("layout/list_item_hero_0", 2131558739); idsByName.put("layout/list_item_hero_cards_2_0", 2131558740);
      idsByName.put("layout/list_item_hero_cards_5_0", 2131558741); idsByName.put("layout/list_item_hero_club_0", 2131558742);
      idsByName.put("layout/list_item_hero_club_header_0", 2131558743); idsByName.put("layout/list_item_hero_clubs_footer_empty_0", 2131558744);
      idsByName.put("layout/list_item_hero_message_0", 2131558745); idsByName.put("layout/list_item_hh_page_0", 2131558746);
      idsByName.put("layout/list_item_hh_player_double_board_0", 2131558747); idsByName.put("layout/list_item_hh_player_row_0", 2131558748);
      idsByName.put("layout/list_item_language_0", 2131558749); idsByName.put("layout/list_item_league_club_header_0", 2131558750);
      idsByName.put("layout/list_item_league_new_club__request_header_0", 2131558751); idsByName.put("layout/list_item_manager_0", 2131558752);
      idsByName.put("layout/list_item_managers_filter_type_0", 2131558753); idsByName.put("layout/list_item_message_prepared_0", 2131558754);
      idsByName.put("layout/list_item_my_message_0", 2131558755); idsByName.put("layout/list_item_public_club_0", 2131558756);
      idsByName.put("layout/list_item_shop_diamond_0", 2131558757); idsByName.put("layout/list_item_sticker_0", 2131558758);
      idsByName.put("layout/list_item_table_0", 2131558759); idsByName.put("layout/list_item_tournament_0", 2131558760);
      idsByName.put("layout/list_item_transaction_date_0", 2131558761); idsByName.put("layout/list_item_transaction_league_0", 2131558762);
      // The second id here is 2131558769, not 2131558764. Pairs in one call need not be adjacent
      // ids; only the id-to-tag pairing matters.
      idsByName.put("layout/list_item_transaction_user_0", 2131558763); idsByName.put("layout/main_activity_0", 2131558769);
      idsByName.put("layout/manager_filter_item_0", 2131558770); idsByName.put("layout/managers_fragment_0", 2131558771);
      // Another large gap, 2131558772 to 2131558817, lies just before this call. Lookups for
      // layouts in that range get null.
      idsByName.put("layout/multitable_table_card_0", 2131558818); idsByName.put("layout/pager_item_table_2_0", 2131558825);
      idsByName.put("layout/pager_item_table_3_0", 2131558826); idsByName.put("layout/pager_item_table_4_0", 2131558827);
      idsByName.put("layout/pager_item_table_5_0", 2131558828); idsByName.put("layout/pager_item_table_6_0", 2131558829);
      idsByName.put("layout/pager_item_table_7_0", 2131558830); idsByName.put("layout/pager_item_table_8_0", 2131558831);
      idsByName.put("layout/pager_item_table_9_0", 2131558832); idsByName.put("layout/pager_item_table_common_0", 2131558833);
      idsByName.put("layout/pager_item_tournament_0", 2131558834); idsByName.put("layout/popup_melvario_transactions_filters_0", 2131558835);
      idsByName.put("layout/preview_seat_0", 2131558836); idsByName.put("layout/preview_table_2_0", 2131558837);
      idsByName.put("layout/preview_table_3_0", 2131558838); idsByName.put("layout/preview_table_4_0", 2131558839);
      idsByName.put("layout/preview_table_5_0", 2131558840); idsByName.put("layout/preview_table_6_0", 2131558841);
      idsByName.put("layout/preview_table_7_0", 2131558842); idsByName.put("layout/preview_table_8_0", 2131558843);
      idsByName.put("layout/preview_table_9_0", 2131558844); idsByName.put("layout/queue_notification_layout_0", 2131558845);
      idsByName.put("layout/round_action_button_0", 2131558846); idsByName.put("layout/same_seat_player_lits_item_0", 2131558847);
      idsByName.put("layout/seat_0", 2131558848); idsByName.put("layout/seat_dealer_overlay_0", 2131558849);
      // 2131558850 through 2131558852 are absent, so those layouts are not reachable by tag.
      idsByName.put("layout/shadowed_notification_0", 2131558853); idsByName.put("layout/shop_dialog_0", 2131558854);
      idsByName.put("layout/shop_type_0", 2131558855); idsByName.put("layout/skeleton_carousel_0", 2131558856);
      idsByName.put("layout/skeleton_cashier_member_0", 2131558857); idsByName.put("layout/skeleton_cashier_member_transaction_0", 2131558858);
      idsByName.put("layout/skeleton_club_0", 2131558859); idsByName.put("layout/skeleton_melvario_agents_0", 2131558860);
      idsByName.put("layout/skeleton_melvario_club_details_game_0", 2131558861); idsByName.put("layout/skeleton_melvario_members_0", 2131558862);
      idsByName.put("layout/skeleton_melvario_transactions_0", 2131558863); idsByName.put("layout/skeleton_clubs_filters_0", 2131558864);
      idsByName.put("layout/skeleton_default_0", 2131558865); idsByName.put("layout/skeleton_follow_info_0", 2131558866);
      idsByName.put("layout/skeleton_list_item_club_0", 2131558867); idsByName.put("layout/skeleton_list_item_club_details_game_0", 2131558868);
      idsByName.put("layout/skeleton_list_item_club_league_0", 2131558869); idsByName.put("layout/skeleton_list_item_club_member_0", 2131558870);
      idsByName.put("layout/skeleton_list_item_club_new_member_0", 2131558871); idsByName.put("layout/skeleton_list_item_tournament_0", 2131558872);
      idsByName.put("layout/skeleton_list_item_transaction_0", 2131558873); idsByName.put("layout/skeleton_list_items_club_0", 2131558874);
      idsByName.put("layout/skeleton_list_items_club_host_members_0", 2131558875); idsByName.put("layout/skeleton_list_items_club_league_0", 2131558876);
      idsByName.put("layout/skeleton_table_0", 2131558877); idsByName.put("layout/skeleton_tournament_filters_0", 2131558878);
      idsByName.put("layout/skeleton_tournament_list_0", 2131558879); idsByName.put("layout/skeleton_tournament_wallet_0", 2131558880);
      idsByName.put("layout/skeleton_user_info_0", 2131558881); idsByName.put("layout/sticker_fragment_0", 2131558882);
      idsByName.put("layout/sticker_pager_widget_0", 2131558883); idsByName.put("layout/support_info_view_0", 2131558884);
      // 2131558885 is skipped, so the layout with that id is not reachable by tag either.
      idsByName.put("layout/table_chunk_board_cards_0", 2131558886); idsByName.put("layout/table_chunk_hero_cards_0", 2131558887);
      idsByName.put("layout/table_interval_buttons_0", 2131558888); idsByName.put("layout/table_layout_2_0", 2131558889);
      idsByName.put("layout/table_layout_3_0", 2131558890); idsByName.put("layout/table_layout_4_0", 2131558891);
      idsByName.put("layout/table_layout_5_0", 2131558892); idsByName.put("layout/table_layout_6_0", 2131558893);
      idsByName.put("layout/table_layout_7_0", 2131558894); idsByName.put("layout/table_layout_8_0", 2131558895);
      idsByName.put("layout/layout_table_animations_0", io.brivalia.client.R.layout.layout_table_animations);
      idsByName.put("layout/layout_table_stickers_0", io.brivalia.client.R.layout.layout_table_stickers);
      idsByName.put("layout/table_layout_9_0", 2131558896); idsByName.put("layout/table_tournament_interval_buttons_0", 2131558897);
      idsByName.put("layout/table_turbo_interval_button_0", 2131558898); idsByName.put("layout/time_interval_buttons_0", 2131558899);
      idsByName.put("layout/user_follow_info_0", 2131558900); idsByName.put("layout/user_info_color_tag_0", 2131558901);
      idsByName.put("layout/user_info_follow_tooltip_0", 2131558902); idsByName.put("layout/user_info_poker_stats_0", 2131558903);
      idsByName.put("layout/user_notes_color_tag_0", 2131558904); idsByName.put("layout/user_notes_dialog_0", 2131558905);
      // The last tag has no partner for a two-entry call, so it is added with a plain put. Adding
      // a new tag means either pairing it into a helper call or putting it alone like this. A
      // duplicate tag would silently overwrite the earlier id, because HashMap.put replaces
      // existing keys.
      idsByName.put("layout/user_stats_info_0", 2131558906);
    }
  }
}
