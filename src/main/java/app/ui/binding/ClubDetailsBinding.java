/*
 * Binds the club details screen's views to a ClubDetailsViewModel. executeBindings reads the
 * model's state flows (member count, selected date period, empty-list flag, totals, loading, game
 * type filter), styles the period and game-type tabs, switches between shimmer placeholders and
 * the games list, and fills three included statistic rows. The shared state is one long bit mask,
 * mDirtyFlags. Flow callbacks through onFieldChange, setModel and invalidateAll set bits in it,
 * and executeBindings clears it and updates each group of views only when a bit in that group's
 * mask was set. Clicks on ten views come back through onItemClick with a callback id and are
 * forwarded to the model.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.clubdetails.ClubDetailsViewModel;
import app.clubdetails.DatePeriod;
import app.binding.BindingUtils;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBindingKtx;
import app.poker.ui.ViewExtensions;
import binding.ClickListener;
import com.google.android.material.button.MaterialButton;

import io.brivalia.client.R;
import io.brivalia.client.ui.clubs.melvario.clubdetails.GameType;
import io.brivalia.client.ui.widget.AutoResizeTextView;
import io.supercharge.shimmerlayout.ShimmerLayout;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

public final class ClubDetailsBinding extends AbstractSeatBinding implements ClickListener.ClickHandler {
    /**
     * Sized for the 26 binding slots that mapBindings fills. The static block records which slots
     * are filled by included layouts instead of plain views.
     */
    public static final BindingUtils.IncludedLayouts INCLUDES = new BindingUtils.IncludedLayouts(26);
    /**
     * Maps the view ids of views found by id rather than by binding tag to slots 22 to 25.
     */
    public static final SparseIntArray VIEWS_WITH_IDS;
    /**
     * Pending-update bits, always read and written under synchronized(this). Bits 1 to 4096
     * (powers of two) mark single sources, as set in the onChange methods, onFieldChange and
     * setModel, and 8192 marks a full invalidation. Until the constructor's invalidateAll replaces
     * it with 8192, it holds all ones.
     */
    public long mDirtyFlags = -1L;
    /**
     * Each callback carries the id that onItemClick switches on; the field name's number equals
     * that id.
     */
    public final ClickListener mCallback1;
    public final ClickListener mCallback5;
    public final ClickListener mCallback2;
    public final ClickListener mCallback6;
    public final ClickListener mCallback9;
    public final ClickListener mCallback10;
    public final ClickListener mCallback3;
    public final ClickListener mCallback7;
    public final ClickListener mCallback4;
    public final ClickListener mCallback8;

    static {
        // The root layout in slot 0 includes the skeleton layout, whose binding lands in slot 21.
        INCLUDES.setIncludes(0, new String[] { "skeleton_melvario_club_details_game" }, new int[] { 21 }, new int[] { R.layout.skeleton_melvario_club_details_game });
        // The statistics container in slot 7 includes the same statistic item layout three times,
        // bound into slots 18, 19 and 20.
        INCLUDES.setIncludes(7, new String[] { "layout_club_details_statistic_item", "layout_club_details_statistic_item", "layout_club_details_statistic_item" }, new int[] { 18, 19, 20 }, new int[] { R.layout.layout_club_details_statistic_item, R.layout.layout_club_details_statistic_item, R.layout.layout_club_details_statistic_item });
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEWS_WITH_IDS = sparseIntArray;
        sparseIntArray.put(R.id.clubDetailsGameTypesContainer, 22);
        sparseIntArray.put(R.id.ivOpenArrowDetails, 23);
        sparseIntArray.put(R.id.clubDetailsGameInfoContainer, 24);
        sparseIntArray.put(R.id.containerBottom, 25);
    }

    public ClubDetailsBinding(DataBindingComponent dataBindingComponent, View view) {
        // Fills the 26-slot view array from the inflated hierarchy, then hands it to the private
        // constructor, which unpacks it into typed fields.
        this(dataBindingComponent, view, BindingUtils.mapBindings(dataBindingComponent, view, 26, INCLUDES, VIEWS_WITH_IDS));
    }

    private ClubDetailsBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // The casts follow the super constructor's parameter order, so a slot must be moved in
        // both places at once. The included bindings come from slots 21 and 18 to 20.
        super(dataBindingComponent, view, (AppCompatTextView) bindings[12], (MaterialButton) bindings[11],
                (AutoResizeTextView) bindings[5], (AppCompatTextView) bindings[15], (AppCompatTextView) bindings[13],
                (AutoResizeTextView) bindings[6], (AppCompatTextView) bindings[14], (AutoResizeTextView) bindings[3],
                (AutoResizeTextView) bindings[4], (ConstraintLayout) bindings[7], (AppCompatTextView) bindings[2],
                (ShimmerLayout) bindings[8], (ConstraintLayout) bindings[1], (ShimmerLayout) bindings[9],
                (ShimmerLayout) bindings[10], (RecyclerView) bindings[16],
                (PlainBindingBase) bindings[21],
                (TextPairBinding3) bindings[18],
                (TextPairBinding3) bindings[19],
                (TextPairBinding3) bindings[20], (AppCompatTextView) bindings[17]);
        // views with ids that have no bound field
        ConstraintLayout containerBottom = (ConstraintLayout) bindings[25];
        LinearLayout gameInfoContainer = (LinearLayout) bindings[24];
        AppCompatImageView openArrowDetails = (AppCompatImageView) bindings[23];
        TextView gameTypesContainer = (TextView) bindings[22];
        this.gameTypeAll.setTag(null);
        this.actionButton.setTag(null);
        this.periodLastWeek.setTag(null);
        this.gameTypeMtt.setTag(null);
        this.gameTypeNlh.setTag(null);
        this.periodSelect.setTag(null);
        this.gameTypePlo.setTag(null);
        this.periodToday.setTag(null);
        this.periodYesterday.setTag(null);
        this.statisticsContainer.setTag(null);
        this.headerText.setTag(null);
        this.shimmerFirst.setTag(null);
        this.headerContainer.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.shimmerSecond.setTag(null);
        this.shimmerThird.setTag(null);
        this.gamesList.setTag(null);
        // An included binding is registered as a child only when its slot was filled, so a missing
        // include is skipped here rather than failing.
        BindingUtils skeleton = this.skeleton;
        if (skeleton != null) {
            this.setContainedBinding(skeleton);
        }
        BindingUtils statisticItemOne = this.statisticItemOne;
        if (statisticItemOne != null) {
            this.setContainedBinding(statisticItemOne);
        }
        BindingUtils statisticItemTwo = this.statisticItemTwo;
        if (statisticItemTwo != null) {
            this.setContainedBinding(statisticItemTwo);
        }
        BindingUtils statisticItemThree = this.statisticItemThree;
        if (statisticItemThree != null) {
            this.setContainedBinding(statisticItemThree);
        }
        this.emptyText.setTag(null);
        setRootTag(view);
        // Each listener reports its own id to onItemClick on this binding. executeBindings
        // attaches them to views during a full-invalidation pass.
        this.mCallback1 = new ClickListener(this, 1);
        this.mCallback5 = new ClickListener(this, 5);
        this.mCallback2 = new ClickListener(this, 2);
        this.mCallback6 = new ClickListener(this, 6);
        this.mCallback9 = new ClickListener(this, 9);
        this.mCallback10 = new ClickListener(this, 10);
        this.mCallback3 = new ClickListener(this, 3);
        this.mCallback7 = new ClickListener(this, 7);
        this.mCallback4 = new ClickListener(this, 4);
        this.mCallback8 = new ClickListener(this, 8);
        // Sets the full-invalidation bit so the first executeBindings pass fills every view and
        // wires the click listeners.
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        switch (localFieldId) {
            case 0:
                return onChangeSkeleton(fieldId);
            case 1:
                return onChangeStatisticItemOne(fieldId);
            case 2:
                return onChangeModelItems(fieldId);
            case 3:
                return onChangeStatisticItemTwo(fieldId);
            case 4:
                return onChangeStatisticItemThree(fieldId);
            case 5:
                return onChangeModelOpenGameDetails(fieldId);
            case 6:
                return onChangeModelEmptyMemberList(fieldId);
            case 7:
                return onChangeModelTotalVolumeText(fieldId);
            case 8:
                return onChangeModelLoading(fieldId);
            case 9:
                return onChangeModelGameTypeFilter(fieldId);
            case 10:
                return onChangeModelMembersText(fieldId);
            case 11:
                // Slot 11 is the players-text flow. Its bit, 2048, is tested by mask 0x3800, which
                // refreshes the second statistic row.
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 2048L;
                        changed = true;
                    }
                }
                return changed;
            default:
                return false;
        }
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.statisticItemOne.setLifecycleOwner(lifecycleOwner);
        this.statisticItemTwo.setLifecycleOwner(lifecycleOwner);
        this.statisticItemThree.setLifecycleOwner(lifecycleOwner);
        this.skeleton.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void setModel(ClubDetailsViewModel clubDetailsViewModel) {
        this.model = clubDetailsViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 4096L;
        }
        notifyPropertyChanged(126);
        requestRebind();
    }

    /**
     * Each onChange method accepts only property id 0 and sets one bit. This one sets bit 1 for
     * the skeleton; the statistic rows use 2, 8 and 16, and the model flows use 4, 32, 64, 128,
     * 256, 512 and 1024.
     */
    public final boolean onChangeSkeleton(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        return true;
    }

    public final boolean onChangeStatisticItemOne(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        return true;
    }

    public final boolean onChangeStatisticItemThree(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16L;
        }
        return true;
    }

    public final boolean onChangeStatisticItemTwo(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8L;
        }
        return true;
    }

    /**
     * Bit 4, in mask 0x3004, refreshes the header text from the model's member-count flow.
     */
    public final boolean onChangeModelItems(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        return true;
    }

    /**
     * Bit 512, in mask 0x3200, restyles the four game-type tabs.
     */
    public final boolean onChangeModelGameTypeFilter(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 512L;
        }
        return true;
    }

    /**
     * Bit 1024, in mask 0x3400, refreshes the first statistic row's value from the total-amount
     * flow.
     */
    public final boolean onChangeModelMembersText(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1024L;
        }
        return true;
    }

    /**
     * Bit 64, in mask 0x3040, shows or hides the empty text.
     */
    public final boolean onChangeModelEmptyMemberList(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 64L;
        }
        return true;
    }

    /**
     * Bit 256, in mask 0x3100, switches the shimmers, the list, the skeleton and the rows' loading
     * flag.
     */
    public final boolean onChangeModelLoading(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 256L;
        }
        return true;
    }

    /**
     * Bit 128, in mask 0x3080, refreshes the third statistic row's value.
     */
    public final boolean onChangeModelTotalVolumeText(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 128L;
        }
        return true;
    }

    /**
     * Bit 32, in mask 0x3020, re-reads the selected date period and restyles the four period tabs.
     */
    public final boolean onChangeModelOpenGameDetails(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 32L;
        }
        return true;
    }

    @Override
    public final void onItemClick(int callbackId) {
        switch (callbackId) {
            case 1:
                final ClubDetailsViewModel clubDetailsViewModel = this.model;
                if (clubDetailsViewModel != null) {
                    clubDetailsViewModel.onRefresh();
                    return;
                }
                return;
            case 2:
                final ClubDetailsViewModel clubDetailsViewModel2 = this.model;
                if (clubDetailsViewModel2 != null) {
                    clubDetailsViewModel2.onClose();
                    return;
                }
                return;
            case 3:
                final ClubDetailsViewModel clubDetailsViewModel3 = this.model;
                if (clubDetailsViewModel3 != null) {
                    clubDetailsViewModel3.onSelectRange();
                    return;
                }
                return;
            case 4:
                final ClubDetailsViewModel clubDetailsViewModel4 = this.model;
                if (clubDetailsViewModel4 != null) {
                    clubDetailsViewModel4.onSelectLastWeek();
                    return;
                }
                return;
            case 5:
                final ClubDetailsViewModel clubDetailsViewModel5 = this.model;
                if (clubDetailsViewModel5 != null) {
                    clubDetailsViewModel5.onRefresh();
                    return;
                }
                return;
            case 6:
                final ClubDetailsViewModel clubDetailsViewModel6 = this.model;
                if (clubDetailsViewModel6 != null) {
                    clubDetailsViewModel6.onBack();
                    return;
                }
                return;
            case 7:
                final ClubDetailsViewModel clubDetailsViewModel7 = this.model;
                if (clubDetailsViewModel7 != null) {
                    clubDetailsViewModel7.getGameTypeFilter().setValue(GameType.ALL);
                    return;
                }
                return;
            case 8:
                final ClubDetailsViewModel clubDetailsViewModel8 = this.model;
                if (clubDetailsViewModel8 != null) {
                    clubDetailsViewModel8.getGameTypeFilter().setValue(GameType.NLH);
                    return;
                }
                return;
            case 9:
                final ClubDetailsViewModel clubDetailsViewModel9 = this.model;
                if (clubDetailsViewModel9 != null) {
                    clubDetailsViewModel9.getGameTypeFilter().setValue(GameType.PLO);
                    return;
                }
                return;
            case 10:
                final ClubDetailsViewModel clubDetailsViewModel10 = this.model;
                if (clubDetailsViewModel10 != null) {
                    clubDetailsViewModel10.getGameTypeFilter().setValue(GameType.MTT);
                    return;
                }
                return;
            default:
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared under the lock. A change that arrives during this
            // pass then sets fresh bits for the next pass instead of being wiped out at the end.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ClubDetailsViewModel model = this.model;
        String totalCountText = null;
        int lastWeekAppearance = 0;
        boolean isLastWeek;
        boolean isToday;
        boolean isSelect;
        int isNlh;
        int isPlo;
        int isMtt;
        int isAll;
        String totalVolumeText;
        String itemsText;
        boolean emptyMemberList;
        boolean isYesterday;
        String membersText;
        boolean notLoading;
        boolean loading;
        Boolean loadingValue;
        // 0x3fe4 is the sum of 8192, 4096, 2048, 1024, 512, 256, 128, 64, 32 and 4: every
        // model-backed bit plus the model and full-invalidation bits. When none of them is set,
        // the else branch zeroes every value.
        if ((0x3fe4L & dirtyFlags) != 0L) {
            // Each sub-mask is one source bit plus 0x3000. For example, after setModel alone,
            // dirtyFlags is 0x1000, and 0x1000 & 0x3004 is nonzero, so the flow is read again.
            if ((dirtyFlags & 0x3004L) != 0L) {
                StateFlow<String> itemsFlow = model != null ? model.getMembersCount() : null;
                // Registers this binding on the flow under slot 2, so later emissions arrive as
                // onFieldChange(2, ...) and set bit 4.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, itemsFlow);
                itemsText = itemsFlow != null ? itemsFlow.getValue() : null;
            } else {
                itemsText = null;
            }
            long periodFlags = dirtyFlags & 0x3020L;
            if (periodFlags != 0L) {
                MutableStateFlow<DatePeriod> periodFlow = model != null ? model.getSelectedRange() : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 5, periodFlow);
                DatePeriod period = periodFlow != null ? periodFlow.getValue() : null;
                // instanceof is false for null, so with no model or no value all four period flags
                // stay false.
                isLastWeek = period instanceof DatePeriod.LastWeek;
                isToday = period instanceof DatePeriod.Today;
                isSelect = period instanceof DatePeriod.Select;
                isYesterday = period instanceof DatePeriod.Yesterday;
                if (periodFlags != 0L) {
                    // The chosen branch ORs one of two groups of higher bits into the local copy.
                    // The mask tests after this block read those bits to decide which selected and
                    // unselected style constants are loaded.
                    dirtyFlags |= isLastWeek ? 35184405643264L : 17592202821632L;
                }
                if ((dirtyFlags & 0x3020L) != 0L) {
                    dirtyFlags |= isToday ? 584115552256L : 292057776128L;
                }
                if ((dirtyFlags & 0x3020L) != 0L) {
                    dirtyFlags |= isSelect ? 2199560126464L : 1099780063232L;
                }
                if ((dirtyFlags & 0x3020L) != 0L) {
                    dirtyFlags |= isYesterday ? 655360L : 327680L;
                }
            } else {
                isYesterday = false;
                isLastWeek = false;
                isToday = false;
                isSelect = false;
            }
            if ((dirtyFlags & 0x3040L) != 0L) {
                StateFlow<Boolean> emptyFlow = model != null ? model.isEmptyMemberList() : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 6, emptyFlow);
                emptyMemberList = BindingUtils.safeUnbox(emptyFlow != null ? emptyFlow.getValue() : null);
            } else {
                emptyMemberList = false;
            }
            if ((dirtyFlags & 0x3080L) != 0L) {
                MutableStateFlow<String> totalVolumeFlow = model != null ? model.getTotalVolumeText() : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 7, totalVolumeFlow);
                totalVolumeText = totalVolumeFlow != null ? totalVolumeFlow.getValue() : null;
            } else {
                totalVolumeText = null;
            }
            if ((dirtyFlags & 0x3100L) != 0L) {
                MutableStateFlow<Boolean> loadingFlow = model != null ? model.getLoading() : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 8, loadingFlow);
                // The boxed value is kept because the statistic rows' setFlag takes it as is,
                // while the primitive drives visibility.
                loadingValue = loadingFlow != null ? loadingFlow.getValue() : null;
                loading = BindingUtils.safeUnbox(loadingValue);
                notLoading = !loading;
            } else {
                loadingValue = null;
                loading = false;
                notLoading = false;
            }
            long gameTypeFlags = dirtyFlags & 0x3200L;
            if (gameTypeFlags != 0L) {
                MutableStateFlow<GameType> gameTypeFlow = model != null ? model.getGameTypeFilter() : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 9, gameTypeFlow);
                GameType gameType = gameTypeFlow != null ? gameTypeFlow.getValue() : null;
                GameType ploType = GameType.PLO;
                // isNlh starts at 1 and is cleared below unless the filter equals NLH. A null
                // filter therefore leaves all four flags at 0, and every tab takes the unselected
                // pair.
                isNlh = 1;
                if (gameType == ploType) {
                    isPlo = 1;
                } else {
                    isPlo = 0;
                }
                if (gameType == GameType.MTT) {
                    isMtt = 1;
                } else {
                    isMtt = 0;
                }
                if (gameType == GameType.ALL) {
                    isAll = 1;
                } else {
                    isAll = 0;
                }
                if (gameType != GameType.NLH) {
                    isNlh = 0;
                }
                // Same high-bit mechanism as the period block: each tab's flag adds the bits that
                // make its selected or unselected constants load.
                if (gameTypeFlags != 0L) {
                    dirtyFlags |= isPlo != 0 ? 8724152320L : 4362076160L;
                }
                if ((dirtyFlags & 0x3200L) != 0L) {
                    dirtyFlags |= isMtt != 0 ? 2149580800L : 1074790400L;
                }
                if ((dirtyFlags & 0x3200L) != 0L) {
                    dirtyFlags |= isAll != 0 ? 8796093054976L : 4398046527488L;
                }
                if ((dirtyFlags & 0x3200L) != 0L) {
                    dirtyFlags |= isNlh != 0 ? 137447342080L : 68723671040L;
                }
            } else {
                isPlo = 0;
                isMtt = 0;
                isAll = 0;
                isNlh = 0;
            }
            if ((dirtyFlags & 0x3400L) != 0L) {
                // The total-amount flow feeds the first statistic row's value, despite the local's
                // name.
                MutableStateFlow<String> membersFlow = model != null ? model.getTotalAmountText() : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 10, membersFlow);
                membersText = membersFlow != null ? membersFlow.getValue() : null;
            } else {
                membersText = null;
            }
            if ((dirtyFlags & 0x3800L) != 0L) {
                // The players-text flow feeds the second statistic row. totalCountText stays at
                // its initial null when the flow is missing.
                MutableStateFlow<String> totalCountFlow = model != null ? model.getPlayersText() : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 11, totalCountFlow);
                if (totalCountFlow != null) {
                    totalCountText = totalCountFlow.getValue();
                }
            }
        } else {
            membersText = null;
            itemsText = null;
            totalCountText = null;
            loadingValue = null;
            totalVolumeText = null;
            isPlo = 0;
            isMtt = 0;
            isAll = 0;
            isYesterday = false;
            isLastWeek = false;
            isToday = false;
            isSelect = false;
            loading = false;
            notLoading = false;
            emptyMemberList = false;
            isNlh = 0;
        }
        int selectedTabAppearance;
        // Each style constant is filled in only when the high bits set above call for it;
        // otherwise it stays 0. These constants are used as given and are not computed here.
        if ((dirtyFlags & 0x80280800000L) != 0L) {
            selectedTabAppearance = 2132083874;
        } else {
            selectedTabAppearance = 0;
        }
        int selectedTabBackground;
        if ((dirtyFlags & 0x202828228000L) != 0L) {
            selectedTabBackground = 2131166382;
        } else {
            selectedTabBackground = 0;
        }
        int unselectedTabAppearance;
        if ((dirtyFlags & 0x40140400000L) != 0L) {
            unselectedTabAppearance = 2132083870;
        } else {
            unselectedTabAppearance = 0;
        }
        int unselectedPeriodAppearance;
        if ((dirtyFlags & 0x14001040000L) != 0L) {
            unselectedPeriodAppearance = 2132083871;
        } else {
            unselectedPeriodAppearance = 0;
        }
        int unselectedTabBackground;
        if ((dirtyFlags & 0x101414114000L) != 0L) {
            unselectedTabBackground = 2131165654;
        } else {
            unselectedTabBackground = 0;
        }
        int selectedPeriodAppearance;
        if ((dirtyFlags & 0x28002080000L) != 0L) {
            selectedPeriodAppearance = 2132083875;
        } else {
            selectedPeriodAppearance = 0;
        }
        // The game-type mask is taken again here because the variable from the block above is
        // scoped to that block.
        long gameTypeFlags = dirtyFlags & 0x3200L;
        int nlhAppearance;
        int mttAppearance;
        int ploAppearance;
        int allBackground;
        int mttBackground;
        int nlhBackground;
        int ploBackground;
        if (gameTypeFlags != 0L) {
            // Example: with the filter at MTT, only isMtt is 1. gameTypeMtt gets the selected
            // background and appearance, and ALL, NLH and PLO get the unselected pair.
            allBackground = isAll != 0 ? selectedTabBackground : unselectedTabBackground;
            mttBackground = isMtt != 0 ? selectedTabBackground : unselectedTabBackground;
            nlhAppearance = isNlh != 0 ? selectedTabAppearance : unselectedTabAppearance;
            ploBackground = isPlo != 0 ? selectedTabBackground : unselectedTabBackground;
            mttAppearance = isMtt != 0 ? selectedTabAppearance : unselectedTabAppearance;
            ploAppearance = isPlo != 0 ? selectedTabAppearance : unselectedTabAppearance;
            nlhBackground = isNlh != 0 ? selectedTabBackground : unselectedTabBackground;
            // from here on selectedTabAppearance holds the appearance of the ALL tab
            if (isAll == 0) {
                selectedTabAppearance = unselectedTabAppearance;
            }
        } else {
            nlhBackground = 0;
            ploAppearance = 0;
            mttAppearance = 0;
            allBackground = 0;
            mttBackground = 0;
            ploBackground = 0;
            selectedTabAppearance = 0;
            nlhAppearance = 0;
        }
        long periodFlags = dirtyFlags & 0x3020L;
        int todayAppearance;
        int selectBackground;
        int todayBackground;
        int yesterdayAppearance;
        int lastWeekBackground;
        int yesterdayBackground;
        if (periodFlags != 0L) {
            // Example: with the period Today, only isToday is true. periodToday gets the selected
            // background and the selected period appearance, and the other three get the
            // unselected ones. Period tabs share their backgrounds with the game-type tabs but use
            // their own appearance constants.
            yesterdayBackground = isYesterday ? selectedTabBackground : unselectedTabBackground;
            yesterdayAppearance = isYesterday ? selectedPeriodAppearance : unselectedPeriodAppearance;
            lastWeekAppearance = isLastWeek ? selectedPeriodAppearance : unselectedPeriodAppearance;
            selectBackground = isSelect ? selectedTabBackground : unselectedTabBackground;
            todayBackground = isToday ? selectedTabBackground : unselectedTabBackground;
            todayAppearance = isToday ? selectedPeriodAppearance : unselectedPeriodAppearance;
            // from here on unselectedPeriodAppearance holds the appearance of the select tab
            if (isSelect) {
                unselectedPeriodAppearance = selectedPeriodAppearance;
            }
            lastWeekBackground = !isLastWeek ? unselectedTabBackground : selectedTabBackground;
        } else {
            lastWeekBackground = 0;
            selectBackground = 0;
            todayBackground = 0;
            todayAppearance = 0;
            yesterdayBackground = 0;
            yesterdayAppearance = 0;
            unselectedPeriodAppearance = 0;
        }
        if (gameTypeFlags != 0L) {
            // Pushed only when the game-type mask matched, so a change to loading or text alone
            // leaves the tab styling alone.
            ViewExtensions.setBackgroundRes(this.gameTypeAll, allBackground);
            ViewExtensions.setTextAppearance(this.gameTypeAll, selectedTabAppearance);
            ViewExtensions.setBackgroundRes(this.gameTypeMtt, mttBackground);
            ViewExtensions.setTextAppearance(this.gameTypeMtt, mttAppearance);
            ViewExtensions.setBackgroundRes(this.gameTypeNlh, nlhBackground);
            ViewExtensions.setTextAppearance(this.gameTypeNlh, nlhAppearance);
            ViewExtensions.setBackgroundRes(this.gameTypePlo, ploBackground);
            ViewExtensions.setTextAppearance(this.gameTypePlo, ploAppearance);
        }
        // Only invalidateAll sets 0x2000; setModel uses 0x1000. This block therefore runs once per
        // full invalidation. Wiring: header to id 1, today to 2, yesterday to 3, last week to 4,
        // select to 5, action button to 6, and the ALL, NLH, PLO and MTT tabs to 7 to 10.
        if ((0x2000L & dirtyFlags) != 0L) {
            this.gameTypeAll.setOnClickListener(this.mCallback7);
            this.actionButton.setOnClickListener(this.mCallback6);
            this.periodLastWeek.setOnClickListener(this.mCallback4);
            this.gameTypeMtt.setOnClickListener(this.mCallback10);
            this.gameTypeNlh.setOnClickListener(this.mCallback8);
            this.periodSelect.setOnClickListener(this.mCallback5);
            this.gameTypePlo.setOnClickListener(this.mCallback9);
            this.periodToday.setOnClickListener(this.mCallback2);
            this.periodYesterday.setOnClickListener(this.mCallback3);
            ViewExtensions.startShimmer(this.shimmerFirst);
            this.headerContainer.setOnClickListener(this.mCallback1);
            ViewExtensions.startShimmer(this.shimmerSecond);
            ViewExtensions.startShimmer(this.shimmerThird);
            // Each statistic row's second text is a fixed string resource, so it is set only
            // during full invalidation and never changes with the model.
            this.statisticItemOne.setSecondText(this.getRoot().getResources().getString(2132017659));
            this.statisticItemTwo.setSecondText(this.getRoot().getResources().getString(2132018125));
            this.statisticItemThree.setSecondText(this.getRoot().getResources().getString(2132017407));
        }
        if (periodFlags != 0L) {
            ViewExtensions.setBackgroundRes(this.periodLastWeek, lastWeekBackground);
            ViewExtensions.setTextAppearance(this.periodLastWeek, lastWeekAppearance);
            ViewExtensions.setBackgroundRes(this.periodSelect, selectBackground);
            ViewExtensions.setTextAppearance(this.periodSelect, unselectedPeriodAppearance);
            ViewExtensions.setBackgroundRes(this.periodToday, todayBackground);
            ViewExtensions.setTextAppearance(this.periodToday, todayAppearance);
            ViewExtensions.setBackgroundRes(this.periodYesterday, yesterdayBackground);
            ViewExtensions.setTextAppearance(this.periodYesterday, yesterdayAppearance);
        }
        if ((dirtyFlags & 0x3004L) != 0L) {
            // The header shows the value of the model's member-count flow.
            TextViewBindingAdapter.setText(this.headerText, itemsText);
        }
        if ((0x3100L & dirtyFlags) != 0L) {
            // The three shimmers follow the loading state, and the games list follows its
            // negation, so the two never switch in step.
            ViewExtensions.setVisibleOrHidden(this.shimmerFirst, loading);
            ViewExtensions.setVisibleOrHidden(this.shimmerSecond, loading);
            ViewExtensions.setVisibleOrHidden(this.shimmerThird, loading);
            ViewExtensions.setVisibleOrHidden(this.gamesList, notLoading);
            ViewExtensions.setVisibleOrInvisible(this.skeleton.getRoot(), loading);
            // With no model or flow, the rows receive null here rather than false.
            this.statisticItemOne.setFlag(loadingValue);
            this.statisticItemTwo.setFlag(loadingValue);
            this.statisticItemThree.setFlag(loadingValue);
        }
        if ((0x3400L & dirtyFlags) != 0L) {
            // The rows' first texts are set from separate flows, so each row updates only on its
            // own bit (1024, 2048 or 128) or on the model and full-invalidation bits.
            this.statisticItemOne.setFirstText(membersText);
        }
        if ((0x3800L & dirtyFlags) != 0L) {
            this.statisticItemTwo.setFirstText(totalCountText);
        }
        if ((0x3080L & dirtyFlags) != 0L) {
            this.statisticItemThree.setFirstText(totalVolumeText);
        }
        if ((dirtyFlags & 0x3040L) != 0L) {
            ViewExtensions.setVisibleIf(this.emptyText, emptyMemberList);
        }
        // The included bindings run last, so the values handed to them above are applied in this
        // same pass.
        executeBindingsOn(this.statisticItemOne);
        executeBindingsOn(this.statisticItemTwo);
        executeBindingsOn(this.statisticItemThree);
        executeBindingsOn(this.skeleton);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.statisticItemOne.hasPendingBindings()) {
            return true;
        }
        if (this.statisticItemTwo.hasPendingBindings()) {
            return true;
        }
        if (this.statisticItemThree.hasPendingBindings()) {
            return true;
        }
        if (this.skeleton.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The flags are assigned, not ORed. This is enough because every update mask in
            // executeBindings contains 0x2000, and the choice bits are rebuilt there on each pass.
            this.mDirtyFlags = 8192L;
        }
        this.statisticItemOne.invalidateAll();
        this.statisticItemTwo.invalidateAll();
        this.statisticItemThree.invalidateAll();
        this.skeleton.invalidateAll();
        requestRebind();
    }
}
