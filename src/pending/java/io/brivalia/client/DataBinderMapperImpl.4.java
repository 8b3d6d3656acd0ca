/*
 * Turns a layout id and the tag found on an inflated root view into the matching data-binding
 * object. The one static method switches on the id. Each handled case first checks that the tag
 * equals the layout's name with a "_0" suffix, and throws IllegalArgumentException naming the
 * received tag when it does not. Most cases then call BindingUtils.mapBindings to gather the
 * layout's child views, and any included child bindings, into an array. They cast the slots they
 * need, build the binding, set its dirty flags, clear view tags, attach included bindings, set the
 * root tag and call invalidateAll. Ids without a case fall through and get null.
 */
package io.brivalia.client;

import app.ui.binding.LoginFormBinding4;
import app.ui.binding.FormScreenBinding2;
import app.ui.binding.RestorePasswordFragmentBinding;
import app.binding.BindingUtils;
import app.binding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import app.ui.binding.AgentStatisticHeaderBinding;
import app.ui.binding.AgentStatisticRowBinding;
import app.ui.binding.AgentStatisticSummaryBinding;
import app.ui.binding.AnimationDummyBinding;
import app.ui.binding.ButtonGroupBinding;
import app.ui.binding.MelvarioMembersIncludeBinding;
import app.ui.binding.DlgWelcomeRewardBinding;
import app.ui.binding.EmailConfigurationDlgBinding;
import app.ui.binding.FollowInfoButtonsBinding;
import app.ui.binding.FragAddNewTableDialogBinding;
import app.ui.binding.FragMelvarioLeagueBinding;
import app.ui.binding.FragMelvarioLeagueInfoBinding;
import app.ui.binding.FragMelvarioMembersBinding;
import app.ui.binding.FragMelvarioTransactionsBinding;
import app.ui.binding.FragCreateTableItemBinding;
import app.ui.binding.FragDevToolsLoggingBinding;
import app.ui.binding.FragDevToolsMainBinding;
import app.ui.binding.FragHandReplayerBinding;
import app.ui.binding.FragHostBinding;
import app.ui.binding.FragJoinClubBinding;
import app.ui.binding.FragLobbyBinding;
import app.ui.binding.FragLoginBinding;
import app.ui.binding.FragLoginNewBinding;
import app.ui.binding.FragMainBinding;
import app.ui.binding.FragPersonalDataBinding;
import app.ui.binding.FragReleaseNotesBinding;
import app.ui.binding.FragRemoteConfigBinding;
import app.ui.binding.FragRestorePasswordBinding;
import app.ui.binding.FragShopBinding;
import app.ui.binding.FragSignUpBinding;
import app.ui.binding.FragSignUpNewBinding;
import app.ui.binding.FragSplashBinding;
import app.ui.binding.FragWelcomeBinding;
import app.ui.binding.GameDataPlayersSkeletonBinding;
import app.ui.binding.HeroCardBinding;
import app.ui.binding.ItemFollowInfoSkeletonBinding;
import app.ui.binding.ItemQueuePlayerBinding;
import app.ui.binding.LayoutAgentPopupAgentViewBinding;
import app.ui.binding.LayoutAgentPopupBalanceViewBinding;
import app.ui.binding.LayoutAgentPopupStatisticViewBinding;
import app.ui.binding.LayoutAnimationDummiesBinding;
import app.ui.binding.LayoutBetsliderBinding;
import app.ui.binding.LayoutChipBinding;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.compose.runtime.j_2;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.button.MaterialButton;

import de.hdodenhof.circleimageview.CircleImageView;
import io.supercharge.shimmerlayout.ShimmerLayout;

/**
 * The class keeps no fields, and resolveBinding is static, so no mapper instance is needed to
 * build a binding. Each call works only on its arguments and returns a new binding object.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    // Creates the binding for layout ids 101..150 after checking the root view's tag.
    public static BindingUtils resolveBinding(DataBindingComponent bindingComponent,
        View view, int layoutId, Object tag) {
        // Two outcomes are kept apart. An id with no case returns null. An id that has a case but
        // whose tag does not match throws. Callers can tell "not handled here" from "wrong layout
        // for this id" by that difference.
        switch(layoutId) {
        case 101:
                // The string literal is the receiver of equals, so a null tag just fails the match
                // and reaches the exception, rather than throwing NullPointerException. Every case
                // below uses the same form.
                if ("layout/dlg_welcome_reward_0".equals(tag)) {
                    // For this layout no child array is built here. The component and root view go
                    // straight to the binding's constructor and are returned without any tag or
                    // flag handling in this method.
                    return new DlgWelcomeRewardBinding(bindingComponent, view);
                }
                // The message includes the received tag. A root inflated from another layout, or
                // carrying a different variant suffix, then shows its real tag in the exception
                // text.
                throw new IllegalArgumentException("The tag for dlg_welcome_reward is invalid. Received: " + tag);
            case 108:
                if ("layout/frag_melvario_league_info_0".equals(tag)) {
                    return new FragMelvarioLeagueInfoBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for frag_melvario_league_info is invalid. Received: " + tag);
            case 110:
                if ("layout/frag_melvario_members_0".equals(tag)) {
                    // This layout passes sIncludes, so some slots hold child bindings rather than
                    // plain views. Index 2 is cast to MelvarioMembersIncludeBinding for that
                    // reason.
                    Object[] bindings = BindingUtils.mapBindings(bindingComponent, view, 5, FragMelvarioMembersBinding.sIncludes, FragMelvarioMembersBinding.sViewsWithIds);
                    // Slot numbers are fixed by the arrays handed to mapBindings, not by the order
                    // of these locals. Swapping two cast lines changes nothing, but changing an
                    // index fetches a different view or child binding, and a wrong type fails at
                    // the cast with ClassCastException.
                    ComposeView composeView = (ComposeView) bindings[3];
                    TextView textView = (TextView) bindings[1];
                    RecyclerView membersList = (RecyclerView) bindings[4];
                    MelvarioMembersIncludeBinding included = (MelvarioMembersIncludeBinding) bindings[2];
                    // The constructor takes the slots in the order 3, 1, 4, 2: compose view, text
                    // view, list, then the include. This order must match the constructor's
                    // parameters, which are not all of one type, so a mismatch fails to compile
                    // except between the same types.
                    FragMelvarioMembersBinding binding = new FragMelvarioMembersBinding(bindingComponent, view, composeView, textView, membersList, included);
                    // Assigning -1L sets all 64 bits of the flag word, so every bit the binding
                    // later tests reads as set, not just the ones tied to a single field.
                    binding.mDirtyFlags = -1L;
                    // Only the text view and the slot 0 container have their tags cleared here.
                    // The compose view, the list and the included layout keep whatever tags they
                    // had.
                    binding.textView.setTag(null);
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    // The included child binding is read back from the binding's field and
                    // registered with setContainedBinding only when that field is non-null. If the
                    // field is null, nothing is registered and no null is passed on.
                    BindingUtils include = binding.includedLayout;
                    if (include != null) {
                        binding.setContainedBinding(include);
                    }
                    // setRootTag and invalidateAll come last, after every child reference and
                    // contained binding is in place. The later cases all keep this same closing
                    // order.
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for frag_melvario_members is invalid. Received: " + tag);
            case 113:
                if ("layout/frag_create_table_item_0".equals(tag)) {
                    // sIncludes is null here, so every slot holds a plain view. Five slots are
                    // mapped and cast, and the constructor takes only slot 0, the
                    // NestedScrollView.
                    Object[] bindings = BindingUtils.mapBindings(bindingComponent, view, 5, null, FragCreateTableItemBinding.sViewsWithIds);
                    RecyclerView firstList = (RecyclerView) bindings[2];
                    NestedScrollView scrollView = (NestedScrollView) bindings[0];
                    AppCompatImageView closeImage = (AppCompatImageView) bindings[1];
                    ImageView image = (ImageView) bindings[3];
                    RecyclerView secondList = (RecyclerView) bindings[4];
                    FragCreateTableItemBinding binding = new FragCreateTableItemBinding(bindingComponent, view, scrollView);
                    binding.mDirtyFlags = -1L;
                    ((NestedScrollView) binding.scrollView).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for frag_create_table_item is invalid. Received: " + tag);
            case 116:
                if ("layout/frag_dev_tools_logging_0".equals(tag)) {
                    // Five slots are mapped: the container in 0, two text views in 1 and 2, a
                    // toolbar in 3, and a list in 4.
                    Object[] bindings = BindingUtils.mapBindings(bindingComponent, view, 5, null, FragDevToolsLoggingBinding.sViewsWithIds);
                    RecyclerView logList = (RecyclerView) bindings[4];
                    ConstraintLayout layout = (ConstraintLayout) bindings[0];
                    TextView secondText = (TextView) bindings[2];
                    TextView firstText = (TextView) bindings[1];
                    Toolbar toolbar = (Toolbar) bindings[3];
                    // The constructor takes slots in the order 4, 0, 2, 1, 3. The two TextViews
                    // share a type, so passing them the other way round would compile and still
                    // bind each text to the other field.
                    FragDevToolsLoggingBinding binding = new FragDevToolsLoggingBinding(bindingComponent, view, logList, layout, secondText, firstText, toolbar);
                    binding.mDirtyFlags = -1L;
                    // Tags are cleared on the root layout and both text fields. The list and
                    // toolbar are left alone.
                    binding.rootLayout.setTag(null);
                    binding.primaryText.setTag(null);
                    binding.secondaryText.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for frag_dev_tools_logging is invalid. Received: " + tag);
            case 117:
                if ("layout/frag_dev_tools_main_0".equals(tag)) {
                    return new FragDevToolsMainBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for frag_dev_tools_main is invalid. Received: " + tag);
            case 119:
                if ("layout/frag_hand_replayer_0".equals(tag)) {
                    return new FragHandReplayerBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for frag_hand_replayer is invalid. Received: " + tag);
            case 129:
                if ("layout/frag_release_notes_0".equals(tag)) {
                    // Six slots are mapped, and slot 4 is a plain ScrollView. The constructor
                    // takes slots 1, 0, 5 and 3 in that order. Slot 5 and slot 3 are both
                    // AppCompatTextView, so their order matters without any check from the
                    // compiler.
                    Object[] bindings = BindingUtils.mapBindings(bindingComponent, view, 6, null, FragReleaseNotesBinding.sViewsWithIds);
                    AppCompatImageView closeImage = (AppCompatImageView) bindings[1];
                    ScrollView scrollView = (ScrollView) bindings[4];
                    ConstraintLayout layout = (ConstraintLayout) bindings[0];
                    AppCompatTextView lastText = (AppCompatTextView) bindings[5];
                    AppCompatTextView middleText = (AppCompatTextView) bindings[3];
                    AppCompatTextView firstText = (AppCompatTextView) bindings[2];
                    FragReleaseNotesBinding binding = new FragReleaseNotesBinding(bindingComponent, view, closeImage, layout, lastText, middleText);
                    binding.mDirtyFlags = -1L;
                    // Only the root layout's tag is cleared in this case. The text views passed to
                    // the constructor keep their tags, unlike in the logging screen above.
                    binding.rootLayout.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for frag_release_notes is invalid. Received: " + tag);
            case 130:
                if ("layout/frag_remote_config_0".equals(tag)) {
                    // Three slots are mapped: the container in 0 and two AppCompatTextViews in 1
                    // and 2. The constructor takes slot 0 and then slot 1.
                    Object[] bindings = BindingUtils.mapBindings(bindingComponent, view, 3, null, FragRemoteConfigBinding.sViewsWithIds);
                    ConstraintLayout layout = (ConstraintLayout) bindings[0];
                    AppCompatTextView secondText = (AppCompatTextView) bindings[2];
                    AppCompatTextView firstText = (AppCompatTextView) bindings[1];
                    FragRemoteConfigBinding binding = new FragRemoteConfigBinding(bindingComponent, view, layout, firstText);
                    binding.mDirtyFlags = -1L;
                    // The root layout and the binding's textView field have their tags cleared,
                    // which covers both views the constructor received.
                    binding.rootLayout.setTag(null);
                    binding.textView.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for frag_remote_config is invalid. Received: " + tag);
            case 143:
                if ("layout/item_follow_info_skeleton_0".equals(tag)) {
                    // Slot 0 is a ShimmerLayout from the shimmer library, and slots 1 to 4 are
                    // cast only as View. The constructor below gets the component, the root view
                    // and the integer 0.
                    Object[] bindings = BindingUtils.mapBindings(bindingComponent, view, 5, null, ItemFollowInfoSkeletonBinding.sViewsWithIds);
                    View firstView = (View) bindings[1];
                    View secondView = (View) bindings[2];
                    View fourthView = (View) bindings[4];
                    View thirdView = (View) bindings[3];
                    ItemFollowInfoSkeletonBinding binding = new ItemFollowInfoSkeletonBinding(bindingComponent, view, 0);
                    binding.mDirtyFlags = -1L;
                    ((ShimmerLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for item_follow_info_skeleton is invalid. Received: " + tag);
            case 145:
                if ("layout/layout_agent_popup_agent_view_0".equals(tag)) {
                    // Seven slots are mapped. Slot 1 is a CircleImageView from the circle image
                    // library, and the rest are AppCompat views or a TextView.
                    Object[] bindings = BindingUtils.mapBindings(bindingComponent, view, 7, null, LayoutAgentPopupAgentViewBinding.sViewsWithIds);
                    AppCompatImageView sideImage = (AppCompatImageView) bindings[5];
                    AppCompatTextView sideText = (AppCompatTextView) bindings[6];
                    CircleImageView avatar = (CircleImageView) bindings[1];
                    TextView nameText = (TextView) bindings[3];
                    AppCompatImageView icon = (AppCompatImageView) bindings[2];
                    AppCompatTextView detailText = (AppCompatTextView) bindings[4];
                    // This constructor puts the root view first and the component last, the
                    // reverse of every other constructor here. The slots in between go in the
                    // order 3, 2, 4, 1: name text, icon, detail text, avatar.
                    LayoutAgentPopupAgentViewBinding binding = new LayoutAgentPopupAgentViewBinding(view, nameText, icon, detailText, avatar, bindingComponent);
                    binding.mDirtyFlags = -1L;
                    // Tags are cleared on the four views passed to the constructor and on the slot
                    // 0 container. Slots 5 and 6 keep theirs.
                    binding.nameText.setTag(null);
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.iconImage.setTag(null);
                    binding.detailText.setTag(null);
                    binding.avatarImage.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for layout_agent_popup_agent_view is invalid. Received: " + tag);
            case 147:
                if ("layout/layout_agent_popup_statistic_view_0".equals(tag)) {
                    // sViewsWithIds is null and sIncludes is passed, so the slots hold the
                    // container in 0 and included bindings in 1 to 5. Slot 1 is the header, slot 2
                    // the summary, and slots 3 to 5 three rows of the same
                    // AgentStatisticRowBinding type.
                    Object[] bindings = BindingUtils.mapBindings(bindingComponent, view, 6, LayoutAgentPopupStatisticViewBinding.sIncludes, null);
                    AgentStatisticRowBinding firstRow = (AgentStatisticRowBinding) bindings[5];
                    AgentStatisticHeaderBinding header = (AgentStatisticHeaderBinding) bindings[1];
                    AgentStatisticSummaryBinding summary = (AgentStatisticSummaryBinding) bindings[2];
                    AgentStatisticRowBinding secondRow = (AgentStatisticRowBinding) bindings[4];
                    AgentStatisticRowBinding thirdRow = (AgentStatisticRowBinding) bindings[3];
                    // The three rows share one type, so their order is checked only by position.
                    // The constructor takes slot 5, then header 1, summary 2, slot 4 and slot 3.
                    // The local names first, second and third therefore run against the slot
                    // numbers.
                    LayoutAgentPopupStatisticViewBinding binding = new LayoutAgentPopupStatisticViewBinding(bindingComponent, view, firstRow, header, summary, secondRow, thirdRow);
                    binding.mDirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    // Each of the five includes goes through the same null-checked
                    // setContainedBinding step. The order matches the constructor's arguments: the
                    // first row, header, summary, second row and third row.
                    BindingUtils firstInclude = binding.firstRowInclude;
                    if (firstInclude != null) {
                        binding.setContainedBinding(firstInclude);
                    }
                    BindingUtils headerInclude = binding.headerInclude;
                    if (headerInclude != null) {
                        binding.setContainedBinding(headerInclude);
                    }
                    BindingUtils summaryInclude = binding.summaryInclude;
                    if (summaryInclude != null) {
                        binding.setContainedBinding(summaryInclude);
                    }
                    BindingUtils secondInclude = binding.secondRowInclude;
                    if (secondInclude != null) {
                        binding.setContainedBinding(secondInclude);
                    }
                    BindingUtils thirdInclude = binding.thirdRowInclude;
                    if (thirdInclude != null) {
                        binding.setContainedBinding(thirdInclude);
                    }
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for layout_agent_popup_statistic_view is invalid. Received: " + tag);
            case 148:
                if ("layout/layout_animation_dummies_0".equals(tag)) {
                    // Forty slots are mapped. Slot 0 is the FrameLayout, slots 1 to 27 are image
                    // views, and slots 28 to 39 are twelve included AnimationDummyBinding
                    // children. Since sViewsWithIds is null, every named view comes from the
                    // layout's own tagging.
                    Object[] bindings = BindingUtils.mapBindings(bindingComponent, view, 40, LayoutAnimationDummiesBinding.sIncludes, null);
                    // The twelve dummies are read in slot order, so dummyN comes from slot 27+N.
                    // For example, dummy1 comes from slot 28 and dummy12 from slot 39.
                    AnimationDummyBinding dummy1 = (AnimationDummyBinding) bindings[28];
                    AnimationDummyBinding dummy2 = (AnimationDummyBinding) bindings[29];
                    AnimationDummyBinding dummy3 = (AnimationDummyBinding) bindings[30];
                    AnimationDummyBinding dummy4 = (AnimationDummyBinding) bindings[31];
                    AnimationDummyBinding dummy5 = (AnimationDummyBinding) bindings[32];
                    AnimationDummyBinding dummy6 = (AnimationDummyBinding) bindings[33];
                    AnimationDummyBinding dummy7 = (AnimationDummyBinding) bindings[34];
                    AnimationDummyBinding dummy8 = (AnimationDummyBinding) bindings[35];
                    AnimationDummyBinding dummy9 = (AnimationDummyBinding) bindings[36];
                    AnimationDummyBinding dummy10 = (AnimationDummyBinding) bindings[37];
                    AnimationDummyBinding dummy11 = (AnimationDummyBinding) bindings[38];
                    AnimationDummyBinding dummy12 = (AnimationDummyBinding) bindings[39];
                    // The images are declared in the text order of their names: 1, 10 to 19, 2, 20
                    // to 27, then 3 to 9. Each imageN still reads slot N, so image10 comes from
                    // slot 10.
                    AppCompatImageView image1 = (AppCompatImageView) bindings[1];
                    AppCompatImageView image10 = (AppCompatImageView) bindings[10];
                    AppCompatImageView image11 = (AppCompatImageView) bindings[11];
                    AppCompatImageView image12 = (AppCompatImageView) bindings[12];
                    AppCompatImageView image13 = (AppCompatImageView) bindings[13];
                    AppCompatImageView image14 = (AppCompatImageView) bindings[14];
                    AppCompatImageView image15 = (AppCompatImageView) bindings[15];
                    AppCompatImageView image16 = (AppCompatImageView) bindings[16];
                    AppCompatImageView image17 = (AppCompatImageView) bindings[17];
                    AppCompatImageView image18 = (AppCompatImageView) bindings[18];
                    AppCompatImageView image19 = (AppCompatImageView) bindings[19];
                    AppCompatImageView image2 = (AppCompatImageView) bindings[2];
                    AppCompatImageView image20 = (AppCompatImageView) bindings[20];
                    AppCompatImageView image21 = (AppCompatImageView) bindings[21];
                    AppCompatImageView image22 = (AppCompatImageView) bindings[22];
                    AppCompatImageView image23 = (AppCompatImageView) bindings[23];
                    AppCompatImageView image24 = (AppCompatImageView) bindings[24];
                    AppCompatImageView image25 = (AppCompatImageView) bindings[25];
                    AppCompatImageView image26 = (AppCompatImageView) bindings[26];
                    AppCompatImageView image27 = (AppCompatImageView) bindings[27];
                    AppCompatImageView image3 = (AppCompatImageView) bindings[3];
                    AppCompatImageView image4 = (AppCompatImageView) bindings[4];
                    AppCompatImageView image5 = (AppCompatImageView) bindings[5];
                    AppCompatImageView image6 = (AppCompatImageView) bindings[6];
                    AppCompatImageView image7 = (AppCompatImageView) bindings[7];
                    AppCompatImageView image8 = (AppCompatImageView) bindings[8];
                    AppCompatImageView image9 = (AppCompatImageView) bindings[9];
                    // The arguments are the component, the root, the twelve dummies, then the 27
                    // images in that same name-sorted order. Every image has the same type, so a
                    // shifted argument would compile and bind a view to the wrong field.
                    LayoutAnimationDummiesBinding binding = new LayoutAnimationDummiesBinding(bindingComponent, view, dummy1, dummy2, dummy3, dummy4, dummy5, dummy6, dummy7, dummy8, dummy9, dummy10, dummy11,
                            dummy12, image1, image10, image11, image12, image13, image14, image15, image16, image17, image18, image19,
                            image2, image20, image21, image22, image23, image24, image25, image26, image27, image3, image4,
                            image5, image6, image7, image8, image9);
                    // The binding keeps two long flag words. Both are set to -1L so every bit in
                    // each reads as set. If mDirtyFlags_1 were left at zero, the bits in the
                    // second word would stay unset.
                    binding.mDirtyFlags = -1L;
                    binding.mDirtyFlags_1 = -1L;
                    // The twelve includes are attached one by one from 1 to 12. Each is registered
                    // only if its field is non-null, in the same pattern as the other layouts with
                    // includes.
                    BindingUtils include1 = binding.dummyInclude1;
                    if (include1 != null) {
                        binding.setContainedBinding(include1);
                    }
                    BindingUtils include2 = binding.dummyInclude2;
                    if (include2 != null) {
                        binding.setContainedBinding(include2);
                    }
                    BindingUtils include3 = binding.dummyInclude3;
                    if (include3 != null) {
                        binding.setContainedBinding(include3);
                    }
                    BindingUtils include4 = binding.dummyInclude4;
                    if (include4 != null) {
                        binding.setContainedBinding(include4);
                    }
                    BindingUtils include5 = binding.dummyInclude5;
                    if (include5 != null) {
                        binding.setContainedBinding(include5);
                    }
                    BindingUtils include6 = binding.dummyInclude6;
                    if (include6 != null) {
                        binding.setContainedBinding(include6);
                    }
                    BindingUtils include7 = binding.dummyInclude7;
                    if (include7 != null) {
                        binding.setContainedBinding(include7);
                    }
                    BindingUtils include8 = binding.dummyInclude8;
                    if (include8 != null) {
                        binding.setContainedBinding(include8);
                    }
                    BindingUtils include9 = binding.dummyInclude9;
                    if (include9 != null) {
                        binding.setContainedBinding(include9);
                    }
                    BindingUtils include10 = binding.dummyInclude10;
                    if (include10 != null) {
                        binding.setContainedBinding(include10);
                    }
                    BindingUtils include11 = binding.dummyInclude11;
                    if (include11 != null) {
                        binding.setContainedBinding(include11);
                    }
                    BindingUtils include12 = binding.dummyInclude12;
                    if (include12 != null) {
                        binding.setContainedBinding(include12);
                    }
                    // All 27 image fields have their tags cleared in numeric order, then the
                    // FrameLayout in slot 0. The included dummy children are not touched in this
                    // step.
                    binding.dummyImage1.setTag(null);
                    binding.dummyImage2.setTag(null);
                    binding.dummyImage3.setTag(null);
                    binding.dummyImage4.setTag(null);
                    binding.dummyImage5.setTag(null);
                    binding.dummyImage6.setTag(null);
                    binding.dummyImage7.setTag(null);
                    binding.dummyImage8.setTag(null);
                    binding.dummyImage9.setTag(null);
                    binding.dummyImage10.setTag(null);
                    binding.dummyImage11.setTag(null);
                    binding.dummyImage12.setTag(null);
                    binding.dummyImage13.setTag(null);
                    binding.dummyImage14.setTag(null);
                    binding.dummyImage15.setTag(null);
                    binding.dummyImage16.setTag(null);
                    binding.dummyImage17.setTag(null);
                    binding.dummyImage18.setTag(null);
                    binding.dummyImage19.setTag(null);
                    binding.dummyImage20.setTag(null);
                    binding.dummyImage21.setTag(null);
                    binding.dummyImage22.setTag(null);
                    binding.dummyImage23.setTag(null);
                    binding.dummyImage24.setTag(null);
                    binding.dummyImage25.setTag(null);
                    binding.dummyImage26.setTag(null);
                    binding.dummyImage27.setTag(null);
                    ((FrameLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for layout_animation_dummies is invalid. Received: " + tag);
            case 149:
                if ("layout/layout_betslider_0".equals(tag)) {
                    // This binding is built from a one-element View array that holds only the root
                    // view, not the component-and-view form. No mapBindings, flag setup or tag
                    // clearing happens here for it.
                    View[] views = {view};
                    return new LayoutBetsliderBinding(bindingComponent, views);
                }
                throw new IllegalArgumentException("The tag for layout_betslider is invalid. Received: " + tag);
        }
        // Any id with no case above reaches this line, including numbers between the listed ones
        // such as 102 or 109. The caller gets null, not an exception.
        return null;
    }

}
