/*
 * Binds the club details screen to a ClubDetailsViewModel. It wires ten click callbacks to model
 * actions, sets labels that depend on the stat type, highlights the selected game-type tab and
 * date period, toggles shimmer placeholders and the empty view while loading, and fills three
 * included statistic rows and an included skeleton. State flows read from the model are registered
 * under local field ids, and each emission marks one bit in mDirtyFlags through onFieldChange.
 * setModel, invalidateAll and those callbacks only set bits and request a rebind; executeBindings
 * later consumes the bits and touches only the views whose inputs changed.
 */
package app.ui.binding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import app.binding.BindingUtils;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.TextViewBindingAdapter;
import binding.ClickListener;
import app.clubdetails.ClubDetailsViewModel;
import app.clubdetails.DatePeriod;
import app.poker.ui.ViewExtensions;
import io.brivalia.client.ui.clubs.melvario.clubdetails.GameType;
import io.brivalia.client.ui.widget.AutoResizeTextView;
import io.brivalia.client.ui.widget.compose.StatType;
import io.supercharge.shimmerlayout.ShimmerLayout;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class FragmentClubDetailsBinding extends ActionRowBinding4 implements ClickListener.ClickHandler {

   /**
    * Marks which slots of the 25-entry bindings array hold included layouts: slot 0 includes the
    * skeleton at slot 21, and slot 7 includes three statistic rows at slots 18 to 20.
    */
   public static final BindingUtils.IncludedLayouts sIncludes;
   /**
    * Maps view ids that carry no binding expressions to slots 22 to 24, so mapBindings can place
    * those views in the array as well.
    */
   public static final SparseIntArray sViewsWithIds;
   /**
    * Holds one bit per dependency. Bits 0 to 12 are 1 << localFieldId and are set by
    * onFieldChange, 0x2000 is set by setModel and 0x4000 by invalidateAll. During a pass,
    * executeBindings also ORs higher bits into its local copy to record derived choices, such as
    * which tab style to load.
    */
   public long mDirtyFlags;
   /**
    * Each ClickListener carries the id that onItemClick switches on. The field name and its id
    * always match, for example mClickCallback7 is id 7.
    */
   // The layout's views under the names this binding reads; the parent keeps them under its own.
   public final AutoResizeTextView allGamesTab;
   public final AutoResizeTextView nlhTab;
   public final AutoResizeTextView plosTab;
   public final AutoResizeTextView mttTab;
   public final AppCompatTextView customRangeButton;
   public final AppCompatTextView reloadButton;
   public final AppCompatTextView refreshButton;
   public final AppCompatTextView retryButton;
   public final MaterialButton closeButton;
   public final View historyButton;
   public final ConstraintLayout emptyView;
   public final ConstraintLayout blindView;
   public final AppCompatTextView membersText;
   public final AppCompatTextView emptyMembersView;
   public final ShimmerLayout shimmerTotals;
   public final ShimmerLayout shimmerMembers;
   public final ShimmerLayout shimmerSummary;
   public final PlainBindingBase includedSummary;
   public final TextPairBinding3 volumeStatistic;
   public final TextPairBinding3 countStatistic;
   public final TextPairBinding3 memberStatistic;
   public final ClickListener mClickCallback10;
   public final ClickListener mClickCallback4;
   public final ClickListener mClickCallback8;
   public final ClickListener mClickCallback5;
   public final ClickListener mClickCallback9;
   public final ClickListener mClickCallback2;
   public final ClickListener mClickCallback6;
   public final ClickListener mClickCallback3;
   public final ClickListener mClickCallback7;
   public final ClickListener mClickCallback1;

   static {
      // The size 25 matches the number of slots mapBindings fills and that the constructors read
      // back by index.
      sIncludes = new BindingUtils.IncludedLayouts(25);
      String[] skeletonLayouts = new String[]{"skeleton_melvario_club_details_game"};
      sIncludes.setIncludes(0, skeletonLayouts, new int[]{21}, new int[]{2131558861});
      String[] statisticLayouts = new String[]{"layout_club_details_statistic_item", "layout_club_details_statistic_item", "layout_club_details_statistic_item"};
      sIncludes.setIncludes(7, statisticLayouts, new int[]{18, 19, 20}, new int[]{2131558610, 2131558610, 2131558610});
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(2131362861, 22);
      sViewsWithIds.put(2131362404, 23);
      sViewsWithIds.put(2131362400, 24);
   }

   public FragmentClubDetailsBinding(DataBindingComponent component, View view) {
      // Collects every view and included binding into one array inside the this(...) call. Java
      // requires the superclass constructor to run first, so the array must exist before any field
      // can be assigned.
      this(component, view, BindingUtils.mapBindings(component, view, 25, sIncludes, sViewsWithIds));
   }

   private FragmentClubDetailsBinding(DataBindingComponent component, View view, Object[] bindings) {
      // The parent receives the same view objects in its own argument order, and the fields below
      // alias them. For example, bindings[11] is the parent's second argument and is closeButton
      // here.
      super(
         component,
         view,
         (AppCompatTextView)bindings[12],
         (MaterialButton)bindings[11],
         (AutoResizeTextView)bindings[5],
         (AppCompatTextView)bindings[15],
         (AppCompatTextView)bindings[13],
         (AutoResizeTextView)bindings[6],
         (AppCompatTextView)bindings[14],
         (AutoResizeTextView)bindings[3],
         (AutoResizeTextView)bindings[4],
         (ConstraintLayout)bindings[7],
         (AppCompatTextView)bindings[2],
         (ShimmerLayout)bindings[8],
         (ConstraintLayout)bindings[1],
         (ShimmerLayout)bindings[9],
         (ShimmerLayout)bindings[10],
         (RecyclerView)bindings[16],
         (PlainBindingBase)bindings[21],
         (TextPairBinding3)bindings[18],
         (TextPairBinding3)bindings[19],
         (TextPairBinding3)bindings[20],
         (AppCompatTextView)bindings[17]
      );
      // Starts with every bit set. invalidateAll at the end of the constructor replaces this value
      // with the single full-refresh bit.
      this.mDirtyFlags = -1L;
      this.blindView = (ConstraintLayout)bindings[1];
      this.emptyMembersView = (AppCompatTextView)bindings[23];
      this.allGamesTab = (AutoResizeTextView)bindings[3];
      this.nlhTab = (AutoResizeTextView)bindings[4];
      this.plosTab = (AutoResizeTextView)bindings[5];
      this.mttTab = (AutoResizeTextView)bindings[6];
      this.emptyView = (ConstraintLayout)bindings[7];
      this.shimmerTotals = (ShimmerLayout)bindings[8];
      this.shimmerMembers = (ShimmerLayout)bindings[9];
      this.shimmerSummary = (ShimmerLayout)bindings[10];
      this.closeButton = (MaterialButton)bindings[11];
      this.customRangeButton = (AppCompatTextView)bindings[12];
      this.reloadButton = (AppCompatTextView)bindings[13];
      this.refreshButton = (AppCompatTextView)bindings[14];
      this.retryButton = (AppCompatTextView)bindings[15];
      this.membersText = (AppCompatTextView)bindings[24];
      this.volumeStatistic = (TextPairBinding3)bindings[18];
      this.countStatistic = (TextPairBinding3)bindings[19];
      this.memberStatistic = (TextPairBinding3)bindings[20];
      this.includedSummary = (PlainBindingBase)bindings[21];
      this.historyButton = (View)bindings[22];
      // Clears the layout tags on each bound view, and on the root container at slot 0, once the
      // views are held in fields.
      this.allGamesTab.setTag(null);
      this.closeButton.setTag(null);
      this.refreshButton.setTag(null);
      this.mttTab.setTag(null);
      this.nlhTab.setTag(null);
      this.retryButton.setTag(null);
      this.plosTab.setTag(null);
      this.reloadButton.setTag(null);
      this.customRangeButton.setTag(null);
      this.emptyView.setTag(null);
      this.membersText.setTag(null);
      this.shimmerTotals.setTag(null);
      this.historyButton.setTag(null);
      ((ConstraintLayout)bindings[0]).setTag(null);
      this.shimmerMembers.setTag(null);
      this.shimmerSummary.setTag(null);
      this.blindView.setTag(null);
      // Registers each include as a child binding of this one. The null checks skip an include
      // that mapBindings left empty.
      BindingUtils included = this.includedSummary;
      if (included != null) {
         this.setContainedBinding(included);
      }

      included = this.volumeStatistic;
      if (included != null) {
         this.setContainedBinding(included);
      }

      included = this.countStatistic;
      if (included != null) {
         this.setContainedBinding(included);
      }

      included = this.memberStatistic;
      if (included != null) {
         this.setContainedBinding(included);
      }

      this.emptyMembersView.setTag(null);
      // Stores this binding on the root view so it can later be looked up from that view.
      this.setRootTag(view);
      // Each listener routes back into onItemClick with its id. The views only receive the
      // listeners during a pass where bit 0x4000 is set.
      this.mClickCallback10 = new ClickListener(this, 10);
      this.mClickCallback4 = new ClickListener(this, 4);
      this.mClickCallback8 = new ClickListener(this, 8);
      this.mClickCallback5 = new ClickListener(this, 5);
      this.mClickCallback9 = new ClickListener(this, 9);
      this.mClickCallback2 = new ClickListener(this, 2);
      this.mClickCallback6 = new ClickListener(this, 6);
      this.mClickCallback3 = new ClickListener(this, 3);
      this.mClickCallback7 = new ClickListener(this, 7);
      this.mClickCallback1 = new ClickListener(this, 1);
      // Sets the full-refresh bit and schedules the first executeBindings pass, which wires the
      // listeners and loads every value.
      this.invalidateAll();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      boolean changed = false;
      switch (localFieldId) {
         case 0:
            return this.onChangeClubPanel(fieldId);
         case 1:
            return this.onChangeTitleState(fieldId);
         case 2:
            return this.onChangeLoadingState(fieldId);
         case 3:
            return this.onChangeCountState(fieldId);
         case 4:
            return this.onChangeSeatState(fieldId);
         case 5:
            return this.onChangeOpenGameDetails(fieldId);
         case 6:
            return this.onChangeRefreshState(fieldId);
         case 7:
            return this.onChangeSummaryState(fieldId);
         case 8:
            return this.onChangeBlindState(fieldId);
         case 9:
            return this.onChangeGameFilter(fieldId);
         case 10:
            return this.onChangeTopStatus(fieldId);
         case 11:
            return this.onChangeTimeState(fieldId);
         case 12:
            // Id 12 is handled inline, but it follows the same rule as the helpers: fieldId 0 sets
            // bit 4096, which is 1 << 12.
            Flow flow = (Flow)object;
            if (fieldId == 0) {
               synchronized (this) {
                  this.mDirtyFlags |= 4096L;
                  changed = true;
               }
            }

            return changed;
         default:
            return false;
      }
   }

   @Override
   public final void setLifecycleOwner(LifecycleOwner owner) {
      super.setLifecycleOwner(owner);
      this.volumeStatistic.setLifecycleOwner(owner);
      this.countStatistic.setLifecycleOwner(owner);
      this.memberStatistic.setLifecycleOwner(owner);
      this.includedSummary.setLifecycleOwner(owner);
   }

   @Override
   public final void setModel(ClubDetailsViewModel model) {
      // Only marks bit 0x2000, so no view changes until executeBindings runs. There, that bit
      // satisfies every 0x6xxx group mask, so all model-derived values are recomputed and every
      // flow is re-registered against the new model. Listeners need no rewiring because
      // onItemClick reads the model at click time.
      this.model = model;
      synchronized (this) {
         this.mDirtyFlags |= 8192L;
      }

      // Announces the model property change to callbacks registered on this binding, then
      // schedules the rebind.
      this.notifyPropertyChanged(126);
      this.requestRebind();
   }

   /**
    * Each single-bit helper below has the same shape: for fieldId 0 it sets its bit under the lock
    * and reports a change, and any other fieldId is ignored. The bit is 1 << localFieldId. For
    * example, onChangeOpenGameDetails marks 32 for id 5, which executeBindings treats as a
    * selected-range change.
    */
   public final boolean onChangeClubPanel(int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            this.mDirtyFlags |= 1L;
            return true;
         }
      }
      return false;
   }

   public final boolean onChangeTitleState(int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            this.mDirtyFlags |= 2L;
            return true;
         }
      }
      return false;
   }

   public final boolean onChangeSeatState(int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            this.mDirtyFlags |= 16L;
            return true;
         }
      }
      return false;
   }

   public final boolean onChangeCountState(int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            this.mDirtyFlags |= 8L;
            return true;
         }
      }
      return false;
   }

   public final boolean onChangeLoadingState(int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            this.mDirtyFlags |= 4L;
            return true;
         }
      }
      return false;
   }

   public final boolean onChangeGameFilter(int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            this.mDirtyFlags |= 512L;
            return true;
         }
      }
      return false;
   }

   public final boolean onChangeTopStatus(int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            this.mDirtyFlags |= 1024L;
            return true;
         }
      }
      return false;
   }

   public final boolean onChangeRefreshState(int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            this.mDirtyFlags |= 64L;
            return true;
         }
      }
      return false;
   }

   public final boolean onChangeBlindState(int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            this.mDirtyFlags |= 256L;
            return true;
         }
      }
      return false;
   }

   public final boolean onChangeTimeState(int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            this.mDirtyFlags |= 2048L;
            return true;
         }
      }
      return false;
   }

   public final boolean onChangeSummaryState(int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            this.mDirtyFlags |= 128L;
            return true;
         }
      }
      return false;
   }

   public final boolean onChangeOpenGameDetails(int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            this.mDirtyFlags |= 32L;
            return true;
         }
      }
      return false;
   }

   @Override
   public final void onItemClick(int callbackId) {
      ClubDetailsViewModel model;
      switch (callbackId) {
         case 1:
            model = this.model;
            if (model != null) {
               model.onRefresh();
            }
            break;
         case 2:
            model = this.model;
            if (model != null) {
               model.onClose();
            }
            break;
         case 3:
            model = this.model;
            if (model != null) {
               model.onSelectRange();
            }
            break;
         case 4:
            model = this.model;
            if (model != null) {
               model.onSelectLastWeek();
            }
            break;
         case 5:
            model = this.model;
            if (model != null) {
               model.onRefresh();
            }
            break;
         case 6:
            model = this.model;
            if (model != null) {
               model.onBack();
            }
            break;
         case 7:
            model = this.model;
            if (model != null) {
               // Writing the filter flow is the whole effect. That flow is registered under id 9,
               // so its emission sets bit 512 and the next pass restyles all four game tabs.
               model.getGameTypeFilter().setValue(GameType.ALL);
            }
            break;
         case 8:
            model = this.model;
            if (model != null) {
               model.getGameTypeFilter().setValue(GameType.NLH);
            }
            break;
         case 9:
            model = this.model;
            if (model != null) {
               model.getGameTypeFilter().setValue(GameType.PLO);
            }
            break;
         case 10:
            model = this.model;
            if (model != null) {
               model.getGameTypeFilter().setValue(GameType.MTT);
            }
            break;
         default:
            break;
      }
   }

   /**
    * Applies pending changes in one pass. It reads values for each dirty dependency group, picks
    * resources from the derived bits, then writes only to views whose mask intersects the flags.
    * Every group mask contains 0x2000 and 0x4000, so the first pass, and any pass after setModel,
    * sets every model-derived view.
    */
   @Override
   public final void executeBindings() {
      long dirtyFlags;
      // Takes and clears the flags under the lock. A flow that emits during the pass therefore
      // sets fresh bits for the next pass, and those bits are not wiped by this one.
      synchronized (this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      ClubDetailsViewModel model = this.model;
      int lastWeekTextStyle = 0;
      boolean isYesterday;
      boolean isNlh;
      String membersTextValue;
      boolean isLeagueHead;
      boolean emptyMembers;
      boolean isLastWeek;
      boolean isAll;
      boolean isMtt;
      boolean isPlo;
      String memberLabel;
      boolean isSelect;
      String countLabel;
      String closeButtonText;
      boolean isToday;
      boolean notLoading;
      String itemsText;
      boolean loading;
      Boolean loadingValue;
      // 0x7fe4 covers bit 2 and bits 5 to 14. When only bits 0, 1, 3 or 4 are dirty, all reading
      // is skipped and every value takes the null, false or zero default in the final else.
      if ((0x7fe4L & dirtyFlags) != 0L) {
         long modelFlags = dirtyFlags & 0x6000L;
         if (modelFlags != 0L) {
            // A null model counts as a club view, which selects the second close-button string.
            boolean notClub = model != null && model.getStatType() != StatType.CLUB;
            if (modelFlags != 0L) {
               // Records the stat-type branch in the local flags as bit 1 << 32 or bit 1 << 31.
               dirtyFlags |= notClub ? 4294967296L : 2147483648L;
            }

            Resources resources;
            int textRes;
            if (notClub) {
               resources = this.closeButton.getResources();
               textRes = 2132017548;
            } else {
               resources = this.closeButton.getResources();
               textRes = 2132017547;
            }

            closeButtonText = resources.getString(textRes);
         } else {
            closeButtonText = null;
         }

         // Runs for a members-count change (bit 4) or for a model or full refresh. Re-registering
         // under id 2 moves the observer to the current model's flow, or passes null when there is
         // no model.
         if ((dirtyFlags & 0x6004L) != 0L) {
            StateFlow items;
            if (model != null) {
               items = model.getMembersCount();
            } else {
               items = null;
            }

            ViewDataBindingKtx.updateStateFlowRegistration(this, 2, items);
            if (items != null) {
               itemsText = (String)items.getValue();
            } else {
               itemsText = null;
            }
         } else {
            itemsText = null;
         }

         // The selected range drives the four date buttons. Each instanceof test is false for a
         // null period, so with no model no date button is shown as selected.
         long periodFlags = dirtyFlags & 0x6020L;
         if (periodFlags != 0L) {
            MutableStateFlow openGameDetails;
            if (model != null) {
               openGameDetails = model.getSelectedRange();
            } else {
               openGameDetails = null;
            }

            ViewDataBindingKtx.updateStateFlowRegistration(this, 5, openGameDetails);
            DatePeriod period;
            if (openGameDetails != null) {
               period = (DatePeriod)openGameDetails.getValue();
            } else {
               period = null;
            }

            isLastWeek = period instanceof DatePeriod.LastWeek;
            isToday = period instanceof DatePeriod.Today;
            isSelect = period instanceof DatePeriod.Select;
            isYesterday = period instanceof DatePeriod.Yesterday;
            if (periodFlags != 0L) {
               // Each choice sets two derived bits that later masks read. With LastWeek selected,
               // 1 << 56 and 1 << 28 are set: bit 56 is in the selectedBackground mask and bit 28
               // in the selectedDateTextStyle mask, so both selected resources load. Otherwise 1
               // << 55 and 1 << 27 fall into the tabBackground and dateTextStyle masks instead.
               dirtyFlags |= isLastWeek ? 72057594306363392L : 36028797153181696L;
            }

            if ((dirtyFlags & 0x6020L) != 0L) {
               dirtyFlags |= isToday ? 1196268651020288L : 598134325510144L;
            }

            if ((dirtyFlags & 0x6020L) != 0L) {
               dirtyFlags |= isSelect ? 4503616807239680L : 2251808403619840L;
            }

            if ((dirtyFlags & 0x6020L) != 0L) {
               dirtyFlags |= isYesterday ? 4456448L : 2228224L;
            }
         } else {
            isYesterday = false;
            isLastWeek = false;
            isToday = false;
            isSelect = false;
         }

         // The empty-member-list flag, under id 6, only controls emptyMembersView.
         if ((dirtyFlags & 0x6040L) != 0L) {
            StateFlow emptyMemberList;
            if (model != null) {
               emptyMemberList = model.isEmptyMemberList();
            } else {
               emptyMemberList = null;
            }

            ViewDataBindingKtx.updateStateFlowRegistration(this, 6, emptyMemberList);
            emptyMembers = BindingUtils.safeUnbox(emptyMemberList != null ? (Boolean)emptyMemberList.getValue() : null);
         } else {
            emptyMembers = false;
         }

         // The loading flag, under id 8, is kept both as the boxed value handed to the statistic
         // rows and as primitives for the visibility toggles.
         if ((dirtyFlags & 0x6100L) != 0L) {
            MutableStateFlow loadingFlow;
            if (model != null) {
               loadingFlow = model.getLoading();
            } else {
               loadingFlow = null;
            }

            ViewDataBindingKtx.updateStateFlowRegistration(this, 8, loadingFlow);
            if (loadingFlow != null) {
               loadingValue = (Boolean)loadingFlow.getValue();
            } else {
               loadingValue = null;
            }

            loading = BindingUtils.safeUnbox(loadingValue);
            notLoading = !loading;
         } else {
            loadingValue = null;
            loading = false;
            notLoading = false;
         }

         // Compares the filter value with each GameType. A null filter or a null value leaves all
         // four tabs unselected.
         long filterFlags = dirtyFlags & 0x6200L;
         if (filterFlags != 0L) {
            MutableStateFlow gameTypeFilter;
            if (model != null) {
               gameTypeFilter = model.getGameTypeFilter();
            } else {
               gameTypeFilter = null;
            }

            ViewDataBindingKtx.updateStateFlowRegistration(this, 9, gameTypeFilter);
            GameType gameType;
            if (gameTypeFilter != null) {
               gameType = (GameType)gameTypeFilter.getValue();
            } else {
               gameType = null;
            }

            isPlo = gameType == GameType.PLO;
            isMtt = gameType == GameType.MTT;
            isAll = gameType == GameType.ALL;
            isNlh = gameType == GameType.NLH;
            if (filterFlags != 0L) {
               dirtyFlags |= isPlo ? 17593259786240L : 8796629893120L;
            }

            if ((dirtyFlags & 0x6200L) != 0L) {
               dirtyFlags |= isMtt ? 1099528404992L : 549764202496L;
            }

            if ((dirtyFlags & 0x6200L) != 0L) {
               dirtyFlags |= isAll ? 18014398509547520L : 9007199254773760L;
            }

            if ((dirtyFlags & 0x6200L) != 0L) {
               // The four game types set derived bits in the same way as the dates. For example,
               // NLH sets 1 << 48, which is in the selectedBackground mask, and 1 << 26, which is
               // in the selectedTextStyle mask.
               dirtyFlags |= isNlh ? 281475043819520L : 140737521909760L;
            }
         } else {
            isNlh = false;
            isPlo = false;
            isMtt = false;
            isAll = false;
         }

         // The stat type decides which text each statistic row shows. This block runs for model
         // changes and also when the total volume (bit 128) or the players text under id 11 (2048)
         // or id 12 (4096) changes, since those outputs depend on the stat type.
         if ((dirtyFlags & 0x7880L) != 0L) {
            StatType statType;
            if (model != null) {
               statType = model.getStatType();
            } else {
               statType = null;
            }

            isLeagueHead = statType == StatType.LEAGUE_HEAD;
            if ((dirtyFlags & 0x6000L) != 0L) {
               dirtyFlags |= isLeagueHead ? 274878955520L : 137439477760L;
            }

            // For the member row, whose mask is 0x7080, a league head sets 1 << 36, which later
            // loads the total volume text. Otherwise 1 << 35 loads the players text under id 12.
            if ((dirtyFlags & 0x7080L) != 0L) {
               if (isLeagueHead) {
                  dirtyFlags |= 0x1000000000L;
               } else {
                  dirtyFlags |= 0x800000000L;
               }
            }

            // For the count row, whose mask is 0x6880, a league head sets 1 << 42, which loads the
            // players text under id 11. Otherwise 1 << 41 loads the total volume text.
            if ((dirtyFlags & 0x6880L) != 0L) {
               if (isLeagueHead) {
                  dirtyFlags |= 0x40000000000L;
               } else {
                  dirtyFlags |= 0x20000000000L;
               }
            }

            if ((dirtyFlags & 0x6000L) != 0L) {
               // Labels change only with the model or a full refresh. For a league head, the
               // string the count row shows otherwise moves to the member row, and the count row
               // takes a different one.
               countLabel = isLeagueHead ? this.getRoot().getResources().getString(2132018125) : this.getRoot().getResources().getString(2132017407);
               if (isLeagueHead) {
                  memberLabel = this.getRoot().getResources().getString(2132017407);
               } else {
                  memberLabel = this.getRoot().getResources().getString(2132018093);
               }
            } else {
               memberLabel = null;
               countLabel = null;
            }
         } else {
            memberLabel = null;
            countLabel = null;
            isLeagueHead = false;
         }

         // The total amount text, under id 10, becomes the volume row's second text.
         if ((dirtyFlags & 0x6400L) != 0L) {
            MutableStateFlow membersTextFlow;
            if (model != null) {
               membersTextFlow = model.getTotalAmountText();
            } else {
               membersTextFlow = null;
            }

            ViewDataBindingKtx.updateStateFlowRegistration(this, 10, membersTextFlow);
            if (membersTextFlow != null) {
               membersTextValue = (String)membersTextFlow.getValue();
            } else {
               membersTextValue = null;
            }
         } else {
            membersTextValue = null;
         }
      } else {
         // These are the defaults for a pass in which none of bits 2 and 5 to 14 is dirty.
         memberLabel = null;
         closeButtonText = null;
         itemsText = null;
         countLabel = null;
         membersTextValue = null;
         loadingValue = null;
         loading = false;
         isPlo = false;
         isMtt = false;
         isAll = false;
         isLastWeek = false;
         isToday = false;
         isSelect = false;
         notLoading = false;
         emptyMembers = false;
         isNlh = false;
         isYesterday = false;
         isLeagueHead = false;
      }

      // Style and background resources are only resolved when one of their selection bits is set.
      int selectedTextStyle;
      if ((dirtyFlags & 0x40110004000000L) != 0L) {
         selectedTextStyle = 2132083874;
      } else {
         selectedTextStyle = 0;
      }

      int selectedBackground;
      if ((dirtyFlags & 0x101400441050000L) != 0L) {
         selectedBackground = 2131166382;
      } else {
         selectedBackground = 0;
      }

      int tabTextStyle;
      if ((dirtyFlags & 0x20088002000000L) != 0L) {
         tabTextStyle = 2132083870;
      } else {
         tabTextStyle = 0;
      }

      int dateTextStyle;
      if ((dirtyFlags & 0xa000008200000L) != 0L) {
         dateTextStyle = 2132083871;
      } else {
         dateTextStyle = 0;
      }

      int tabBackground;
      if ((dirtyFlags & 0x80a00220828000L) != 0L) {
         tabBackground = 2131165654;
      } else {
         tabBackground = 0;
      }

      // Loaded only when a statistic row needs it: bit 41 for the count row outside league-head
      // mode, or bit 36 for the member row in that mode. It is registered under id 7 in both
      // cases.
      String totalVolumeText;
      if ((dirtyFlags & 0x21000000000L) != 0L) {
         MutableStateFlow totalVolumeFlow;
         if (model != null) {
            totalVolumeFlow = model.getTotalVolumeText();
         } else {
            totalVolumeFlow = null;
         }

         ViewDataBindingKtx.updateStateFlowRegistration(this, 7, totalVolumeFlow);
         if (totalVolumeFlow != null) {
            totalVolumeText = (String)totalVolumeFlow.getValue();
         } else {
            totalVolumeText = null;
         }
      } else {
         totalVolumeText = null;
      }

      int selectedDateTextStyle;
      if ((dirtyFlags & 0x14000010400000L) != 0L) {
         selectedDateTextStyle = 2132083875;
      } else {
         selectedDateTextStyle = 0;
      }

      // This read and the next both call getPlayersText but register under different ids, 11 for
      // the count row and 12 for the member row. A later emission therefore marks the bit of the
      // row that is showing it.
      String leagueCountText;
      if ((dirtyFlags & 0x40000000000L) != 0L) {
         MutableStateFlow leagueCountFlow;
         if (model != null) {
            leagueCountFlow = model.getPlayersText();
         } else {
            leagueCountFlow = null;
         }

         ViewDataBindingKtx.updateStateFlowRegistration(this, 11, leagueCountFlow);
         if (leagueCountFlow != null) {
            leagueCountText = (String)leagueCountFlow.getValue();
         } else {
            leagueCountText = null;
         }
      } else {
         leagueCountText = null;
      }

      String memberCountText;
      if ((dirtyFlags & 0x800000000L) != 0L) {
         MutableStateFlow memberCountFlow;
         if (model != null) {
            memberCountFlow = model.getPlayersText();
         } else {
            memberCountFlow = null;
         }

         ViewDataBindingKtx.updateStateFlowRegistration(this, 12, memberCountFlow);
         if (memberCountFlow != null) {
            memberCountText = (String)memberCountFlow.getValue();
         } else {
            memberCountText = null;
         }
      } else {
         memberCountText = null;
      }

      long gameTypeFlags = dirtyFlags & 0x6200L;
      int nlhTabTextStyle;
      int mttTabTextStyle;
      int ploTabTextStyle;
      int allTabBackground;
      int mttTabBackground;
      int nlhTabBackground;
      int ploTabBackground;
      int allTabTextStyle;
      if (gameTypeFlags != 0L) {
         // Each tab takes either the selected or the plain resources chosen above. Since the four
         // comparisons test distinct enum constants, at most one tab is selected.
         allTabBackground = isAll ? selectedBackground : tabBackground;
         mttTabBackground = isMtt ? selectedBackground : tabBackground;
         nlhTabTextStyle = isNlh ? selectedTextStyle : tabTextStyle;
         ploTabBackground = isPlo ? selectedBackground : tabBackground;
         mttTabTextStyle = isMtt ? selectedTextStyle : tabTextStyle;
         ploTabTextStyle = isPlo ? selectedTextStyle : tabTextStyle;
         nlhTabBackground = isNlh ? selectedBackground : tabBackground;
         allTabTextStyle = isAll ? selectedTextStyle : tabTextStyle;
      } else {
         mttTabBackground = 0;
         nlhTabBackground = 0;
         ploTabTextStyle = 0;
         mttTabTextStyle = 0;
         allTabBackground = 0;
         ploTabBackground = 0;
         nlhTabTextStyle = 0;
         allTabTextStyle = 0;
      }

      long dateFlags = dirtyFlags & 0x6020L;
      int yesterdayBackground;
      int todayBackground;
      int lastWeekBackground;
      int yesterdayTextStyle;
      int todayTextStyle;
      int selectBackground;
      int selectTextStyle;
      if (dateFlags != 0L) {
         // Applied below as follows: yesterday styles customRangeButton, last week styles
         // refreshButton, select styles retryButton and today styles reloadButton.
         yesterdayBackground = isYesterday ? selectedBackground : tabBackground;
         yesterdayTextStyle = isYesterday ? selectedDateTextStyle : dateTextStyle;
         lastWeekTextStyle = isLastWeek ? selectedDateTextStyle : dateTextStyle;
         selectBackground = isSelect ? selectedBackground : tabBackground;
         todayBackground = isToday ? selectedBackground : tabBackground;
         todayTextStyle = isToday ? selectedDateTextStyle : dateTextStyle;
         selectTextStyle = isSelect ? selectedDateTextStyle : dateTextStyle;
         lastWeekBackground = !isLastWeek ? tabBackground : selectedBackground;
      } else {
         lastWeekBackground = 0;
         selectBackground = 0;
         todayBackground = 0;
         todayTextStyle = 0;
         yesterdayTextStyle = 0;
         selectTextStyle = 0;
         yesterdayBackground = 0;
      }

      long memberTextFlags = dirtyFlags & 0x7080L;
      // The member row shows the total volume for a league head and the players text otherwise.
      // The count row shows the players text for a league head and the total volume otherwise.
      // Both values are null when their masks are clear, and the setters below check the same
      // masks.
      String memberSecondText = memberTextFlags != 0L ? isLeagueHead ? totalVolumeText : memberCountText : null;
      long countTextFlags = dirtyFlags & 0x6880L;
      String countSecondText = countTextFlags != 0L ? isLeagueHead ? leagueCountText : totalVolumeText : null;
      if (gameTypeFlags != 0L) {
         ViewExtensions.setBackgroundRes(this.allGamesTab, allTabBackground);
         ViewExtensions.setTextAppearanceRes(this.allGamesTab, allTabTextStyle);
         ViewExtensions.setBackgroundRes(this.mttTab, mttTabBackground);
         ViewExtensions.setTextAppearanceRes(this.mttTab, mttTabTextStyle);
         ViewExtensions.setBackgroundRes(this.nlhTab, nlhTabBackground);
         ViewExtensions.setTextAppearanceRes(this.nlhTab, nlhTabTextStyle);
         ViewExtensions.setBackgroundRes(this.plosTab, ploTabBackground);
         ViewExtensions.setTextAppearanceRes(this.plosTab, ploTabTextStyle);
      }

      // Only a pass with 0x4000 set, as after invalidateAll, attaches the click listeners,
      // installs the shimmer listeners and sets the volume row's fixed label. Listener targets:
      // historyButton refreshes, reloadButton closes, customRangeButton selects a range,
      // refreshButton selects last week, retryButton refreshes and closeButton goes back.
      if ((0x4000L & dirtyFlags) != 0L) {
         this.allGamesTab.setOnClickListener(this.mClickCallback7);
         this.closeButton.setOnClickListener(this.mClickCallback6);
         this.refreshButton.setOnClickListener(this.mClickCallback4);
         this.mttTab.setOnClickListener(this.mClickCallback10);
         this.nlhTab.setOnClickListener(this.mClickCallback8);
         this.retryButton.setOnClickListener(this.mClickCallback5);
         this.plosTab.setOnClickListener(this.mClickCallback9);
         this.reloadButton.setOnClickListener(this.mClickCallback2);
         this.customRangeButton.setOnClickListener(this.mClickCallback3);
         ViewExtensions.attachShimmerStateListener(this.shimmerTotals);
         this.historyButton.setOnClickListener(this.mClickCallback1);
         ViewExtensions.attachShimmerStateListener(this.shimmerMembers);
         ViewExtensions.attachShimmerStateListener(this.shimmerSummary);
         this.volumeStatistic.setFirstText(this.getRoot().getResources().getString(2132017659));
      }

      // The close button text and both row labels depend only on the model's stat type.
      if ((dirtyFlags & 0x6000L) != 0L) {
         TextViewBindingAdapter.setText(this.closeButton, closeButtonText);
         this.countStatistic.setFirstText(countLabel);
         this.memberStatistic.setFirstText(memberLabel);
      }

      if (dateFlags != 0L) {
         ViewExtensions.setBackgroundRes(this.refreshButton, lastWeekBackground);
         ViewExtensions.setTextAppearanceRes(this.refreshButton, lastWeekTextStyle);
         ViewExtensions.setBackgroundRes(this.retryButton, selectBackground);
         ViewExtensions.setTextAppearanceRes(this.retryButton, selectTextStyle);
         ViewExtensions.setBackgroundRes(this.reloadButton, todayBackground);
         ViewExtensions.setTextAppearanceRes(this.reloadButton, todayTextStyle);
         ViewExtensions.setBackgroundRes(this.customRangeButton, yesterdayBackground);
         ViewExtensions.setTextAppearanceRes(this.customRangeButton, yesterdayTextStyle);
      }

      if ((dirtyFlags & 0x6004L) != 0L) {
         TextViewBindingAdapter.setText(this.membersText, itemsText);
      }

      // The three shimmers and the summary skeleton follow loading, and blindView follows its
      // negation. The skeleton goes through a different helper than the others.
      if ((dirtyFlags & 0x6100L) != 0L) {
         ViewExtensions.setVisibleOrHidden(this.shimmerTotals, loading);
         ViewExtensions.setVisibleOrHidden(this.shimmerMembers, loading);
         ViewExtensions.setVisibleOrHidden(this.shimmerSummary, loading);
         ViewExtensions.setVisibleOrHidden(this.blindView, notLoading);
         ViewExtensions.setVisibleOrInvisible(this.includedSummary.getRoot(), loading);
         // The rows receive the boxed loading value, which is null when there is no model.
         this.volumeStatistic.setFlag(loadingValue);
         this.countStatistic.setFlag(loadingValue);
         this.memberStatistic.setFlag(loadingValue);
      }

      if ((0x6400L & dirtyFlags) != 0L) {
         this.volumeStatistic.setSecondText(membersTextValue);
      }

      if (countTextFlags != 0L) {
         this.countStatistic.setSecondText(countSecondText);
      }

      if (memberTextFlags != 0L) {
         this.memberStatistic.setSecondText(memberSecondText);
      }

      if ((dirtyFlags & 0x6040L) != 0L) {
         ViewExtensions.setVisibleIf(this.emptyMembersView, emptyMembers);
      }

      // Runs each include's own pending changes after this pass has written their texts and flags,
      // so those values are applied in the same pass.
      executeBindingsOn(this.volumeStatistic);
      executeBindingsOn(this.countStatistic);
      executeBindingsOn(this.memberStatistic);
      executeBindingsOn(this.includedSummary);
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (this.mDirtyFlags != 0L) {
            return true;
         }
      }

      if (this.volumeStatistic.hasPendingBindings()) {
         return true;
      } else if (this.countStatistic.hasPendingBindings()) {
         return true;
      } else if (this.memberStatistic.hasPendingBindings()) {
         return true;
      } else if (this.includedSummary.hasPendingBindings()) {
         return true;
      } else {
         return false;
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         // Replaces the flags with 0x4000 instead of ORing it in. Every group mask in
         // executeBindings contains that bit, so the next pass recomputes everything and also
         // wires the listeners.
         this.mDirtyFlags = 16384L;
      }

      this.volumeStatistic.invalidateAll();
      this.countStatistic.invalidateAll();
      this.memberStatistic.invalidateAll();
      this.includedSummary.invalidateAll();
      // The includes are invalidated before the rebind is scheduled, so the pass that runs them
      // sees them fully dirty.
      this.requestRebind();
   }
}
