/*
 * Drives a stats screen's filter tabs from three view-model flows. The selected period styles five
 * period tabs, the selected game type styles five game-type tabs, and a week-text flow fills the
 * status label. Clicks on twelve views all route through onItemClick with a source id, which
 * navigates back or sets a period, a game type or the custom-period request on the model.
 * executeBindings first adds style-choice bits to its local copy of the flags, then resolves each
 * tab's active or inactive background and text appearance from those bits, and writes only the
 * groups that are dirty.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.soltetia.SolteTiaViewModel;
import app.poker.ui.ViewExtensions;
import app.repo.PeriodFilter;
import binding.ClickListener;
import io.brivalia.client.R;
import io.brivalia.client.network.stats.GameTypeDto;
import io.brivalia.client.ui.widget.AutoResizeTextView;

/**
 * Binds the period and game-type filter tabs plus the period label to SolteTiaViewModel. Low
 * dirty bits: 0x1 period flow, 0x2 game-type flow, 0x4 week-text flow, 0x8 model replaced, 0x10
 * full invalidation. Higher bits are set inside executeBindings to record which style each tab
 * takes.
 */
public final class GameTypeBinding extends SeatBindingBase implements ClickListener.ClickHandler {

    /**
     * Maps five view ids to slots 14 to 18 of the 19-slot array that mapBindings fills. Slot 18
     * holds the RecyclerView that is handed to the base.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.bet_view, 14);
        sViewsWithIds.put(R.id.cards_view, 15);
        sViewsWithIds.put(R.id.hero, 16);
        sViewsWithIds.put(R.id.position, 17);
        sViewsWithIds.put(R.id.seat_cards, 18);
    }

    /**
     * Starts at -1, but the constructor ends with invalidateAll, which replaces it with 0x10.
     * After that only bits 0x1 to 0x10 are ever stored here, and the higher style bits exist only
     * in the local copy inside executeBindings.
     */
    public long mDirtyFlags = -1L;
    /**
     * Each listener carries the source id that onItemClick switches on, and the field's number
     * suffix equals that id.
     */
    public final ClickListener mClickListener9;
    public final ClickListener mClickListener5;
    public final ClickListener mClickListener1;
    public final ClickListener mClickListener11;
    public final ClickListener mClickListener10;
    public final ClickListener mClickListener6;
    public final ClickListener mClickListener2;
    public final ClickListener mClickListener12;
    public final ClickListener mClickListener7;
    public final ClickListener mClickListener3;
    public final ClickListener mClickListener8;
    public final ClickListener mClickListener4;

    public GameTypeBinding(
            @Nullable DataBindingComponent bindingComponent,
            @NonNull View root
    ) {
        // mapBindings collects the inflated views into a 19-slot array using the root's tags and
        // sViewsWithIds, then the private constructor unpacks it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, null, sViewsWithIds));
    }

    private GameTypeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (AppCompatImageView) bindings[1],
                (AutoResizeTextView) bindings[6],
                (AutoResizeTextView) bindings[8],
                (AutoResizeTextView) bindings[7],
                (AutoResizeTextView) bindings[4],
                (AutoResizeTextView) bindings[5],
                (RecyclerView) bindings[18],
                (AppCompatTextView) bindings[3],
                (ConstraintLayout) bindings[2],
                (AppCompatTextView) bindings[9],
                (AppCompatTextView) bindings[10],
                (AppCompatTextView) bindings[11],
                (AppCompatTextView) bindings[12],
                (AppCompatTextView) bindings[13]);
        // Each view's tag is cleared once mapBindings has read it, and setRootTag then links root
        // to this binding.
        avatarImage.setTag(null);
        balanceText.setTag(null);
        betText.setTag(null);
        potText.setTag(null);
        stackText.setTag(null);
        nameText.setTag(null);
        statusText.setTag(null);
        rootLayout.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        labelPrimary.setTag(null);
        labelSecondary.setTag(null);
        labelTertiary.setTag(null);
        labelQuaternary.setTag(null);
        labelQuinary.setTag(null);
        setRootTag(root);
        // The listeners are created here but attached to the views only in the first
        // executeBindings, when bit 0x10 is set.
        mClickListener9 = new ClickListener(this, 9);
        mClickListener5 = new ClickListener(this, 5);
        mClickListener1 = new ClickListener(this, 1);
        mClickListener11 = new ClickListener(this, 11);
        mClickListener10 = new ClickListener(this, 10);
        mClickListener6 = new ClickListener(this, 6);
        mClickListener2 = new ClickListener(this, 2);
        mClickListener12 = new ClickListener(this, 12);
        mClickListener7 = new ClickListener(this, 7);
        mClickListener3 = new ClickListener(this, 3);
        mClickListener8 = new ClickListener(this, 8);
        mClickListener4 = new ClickListener(this, 4);
        // Sets bit 0x10 and requests the first rebind, which registers all three flows and
        // attaches the twelve listeners.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void executeBindings() {
        // Copies and clears the flags in one locked step. Bits ORed in later go only into this
        // local copy, so they steer the current pass without leaving work pending.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        SolteTiaViewModel viewModel = this.viewModel;
        boolean isThisWeek;
        boolean isLastWeek;
        boolean isToday;
        boolean isYesterday;
        boolean isCustom;
        boolean isPlo4;
        boolean isPlo5;
        boolean isAll;
        boolean isPlo6;
        boolean isNlh;
        String finalWeekText;
        // Mask 0x1f covers every input bit. When none are set, all booleans stay false, and none
        // of the resource masks or write conditions below can match.
        if ((0x1fL & dirtyFlags) != 0L) {
            // The period inputs are bit 0x1 (period flow), 0x8 (new model) and 0x10 (full
            // invalidation).
            long periodDirty = dirtyFlags & 0x19L;
            if (periodDirty != 0L) {
                kotlinx.coroutines.flow.MutableStateFlow periodFlow;
                if (viewModel != null) {
                    periodFlow = viewModel.getPeriodFlow();
                } else {
                    periodFlow = null;
                }
                // Registers the period flow as local field 0, the case in onFieldChange that sets
                // bit 0x1. With a null model, null is registered and every period boolean is
                // false.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, periodFlow);
                PeriodFilter period;
                if (periodFlow != null) {
                    period = (PeriodFilter) periodFlow.getValue();
                } else {
                    period = null;
                }
                // instanceof is false for null, so when there is no period every period tab takes
                // its inactive style.
                isThisWeek = period instanceof PeriodFilter.ThisWeekPeriod;
                isLastWeek = period instanceof PeriodFilter.LastWeekPeriod;
                isToday = period instanceof PeriodFilter.TodayPeriod;
                isYesterday = period instanceof PeriodFilter.YesterdayPeriod;
                isCustom = period instanceof PeriodFilter.CustomPeriod;
                // mark which style branch each period tab takes
                if (periodDirty != 0L) {
                    // Each line ORs one of two bit pairs, chosen by whether that tab is selected,
                    // and the resource masks below test those bits. For example, with This Week
                    // selected, 1073742080 is 0x40000100: bit 0x100 lies in the activeBackground
                    // mask and bit 0x40000000 in the activePeriodTextAppearance mask. The other
                    // pair, 536871040 (0x20000080), falls in the inactiveBackground and
                    // inactivePeriodTextAppearance masks instead.
                    dirtyFlags |= isThisWeek ? 1073742080L : 536871040L;
                }
                // These repeated 0x19 tests always pass at this point, because periodDirty was
                // nonzero and ORing only adds bits.
                if ((dirtyFlags & 0x19L) != 0L) {
                    dirtyFlags |= isLastWeek ? 5497558138880L : 2748779069440L;
                }
                if ((dirtyFlags & 0x19L) != 0L) {
                    dirtyFlags |= isToday ? 17592186044480L : 8796093022240L;
                }
                if ((dirtyFlags & 0x19L) != 0L) {
                    dirtyFlags |= isYesterday ? 68719477760L : 34359738880L;
                }
                if ((dirtyFlags & 0x19L) != 0L) {
                    dirtyFlags |= isCustom ? 16793600L : 8396800L;
                }
            } else {
                isCustom = false;
                isThisWeek = false;
                isYesterday = false;
                isLastWeek = false;
                isToday = false;
            }
            // The game-type inputs are bit 0x2, plus the shared bits 0x8 and 0x10.
            long gameTypeDirty = dirtyFlags & 0x1aL;
            if (gameTypeDirty != 0L) {
                kotlinx.coroutines.flow.MutableStateFlow gameTypeFlow;
                if (viewModel != null) {
                    gameTypeFlow = viewModel.getGameTypeFlow();
                } else {
                    gameTypeFlow = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, gameTypeFlow);
                GameTypeDto gameType;
                if (gameTypeFlow != null) {
                    gameType = (GameTypeDto) gameTypeFlow.getValue();
                } else {
                    gameType = null;
                }
                // Compared by identity with the enum constants, so a null game type leaves all
                // five game-type tabs inactive.
                isPlo4 = gameType == GameTypeDto.PLO4;
                isPlo5 = gameType == GameTypeDto.PLO5;
                isAll = gameType == GameTypeDto.ALL;
                isPlo6 = gameType == GameTypeDto.PLO6;
                isNlh = gameType == GameTypeDto.NLH;
                // mark which style branch each game type tab takes
                if (gameTypeDirty != 0L) {
                    // Uses the same scheme as the period tabs. With PLO4 selected, 268439552 is
                    // 0x10001000: bit 0x1000 lies in the activeGameTypeTextAppearance mask and bit
                    // 0x10000000 in the activeBackground mask.
                    dirtyFlags |= isPlo4 ? 268439552L : 134219776L;
                }
                if ((dirtyFlags & 0x1aL) != 0L) {
                    dirtyFlags |= isPlo5 ? 17179934720L : 8589967360L;
                }
                if ((dirtyFlags & 0x1aL) != 0L) {
                    dirtyFlags |= isAll ? 4362076160L : 2181038080L;
                }
                if ((dirtyFlags & 0x1aL) != 0L) {
                    dirtyFlags |= isPlo6 ? 274882101248L : 137441050624L;
                }
                if ((dirtyFlags & 0x1aL) != 0L) {
                    dirtyFlags |= isNlh ? 1310720L : 655360L;
                }
            } else {
                isPlo5 = false;
                isAll = false;
                isPlo6 = false;
                isPlo4 = false;
                isNlh = false;
            }
            // The week text is read on bit 0x4, 0x8 or 0x10 and registered as local field 2.
            if ((dirtyFlags & 0x1cL) != 0L) {
                kotlinx.coroutines.flow.StateFlow finalWeekTextFlow;
                if (viewModel != null) {
                    finalWeekTextFlow = viewModel.getFinalWeekText();
                } else {
                    finalWeekTextFlow = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, finalWeekTextFlow);
                if (finalWeekTextFlow != null) {
                    finalWeekText = (String) finalWeekTextFlow.getValue();
                } else {
                    finalWeekText = null;
                }
            } else {
                finalWeekText = null;
            }
        } else {
            finalWeekText = null;
            isPlo5 = false;
            isAll = false;
            isCustom = false;
            isThisWeek = false;
            isYesterday = false;
            isPlo6 = false;
            isPlo4 = false;
            isLastWeek = false;
            isToday = false;
            isNlh = false;
        }
        // Each of the six resource ids is chosen once from the style bits and shared by every tab
        // that takes that style. It stays 0 when no tab in this pass needs it.
        int inactivePeriodTextAppearance;
        if ((0xa0020002200L & dirtyFlags) != 0L) {
            inactivePeriodTextAppearance = 2132083871;
        } else {
            inactivePeriodTextAppearance = 0;
        }
        int inactiveBackground;
        // The background masks hold bits from both the period and the game-type pairs, because
        // both tab groups use the same two backgrounds.
        if ((0xaa888800a0L & dirtyFlags) != 0L) {
            inactiveBackground = 2131165654;
        } else {
            inactiveBackground = 0;
        }
        int activePeriodTextAppearance;
        if ((dirtyFlags & 0x140040004400L) != 0L) {
            activePeriodTextAppearance = 2132083875;
        } else {
            activePeriodTextAppearance = 0;
        }
        int activeGameTypeTextAppearance;
        if ((dirtyFlags & 0x4451000L) != 0L) {
            activeGameTypeTextAppearance = 2132083874;
        } else {
            activeGameTypeTextAppearance = 0;
        }
        int activeBackground;
        if ((dirtyFlags & 0x15511100140L) != 0L) {
            activeBackground = 2131166382;
        } else {
            activeBackground = 0;
        }
        int inactiveGameTypeTextAppearance;
        if ((dirtyFlags & 0x2228800L) != 0L) {
            inactiveGameTypeTextAppearance = 2132083870;
        } else {
            inactiveGameTypeTextAppearance = 0;
        }
        // Recomputed with the same mask as above. Every style bit ORed in since then lies at 0x20
        // or higher, outside 0x19 and 0x1a, so the result matches the earlier value.
        long periodDirty = dirtyFlags & 0x19L;
        int yesterdayTextAppearance;
        int customTextAppearance;
        int customBackground;
        int thisWeekTextAppearance;
        int yesterdayBackground;
        int lastWeekTextAppearance;
        int todayBackground;
        int thisWeekBackground;
        int lastWeekBackground;
        int todayTextAppearance;
        // When no period bit is set, these ten ids are 0. They are written only under the same
        // condition, so the zeros never reach the views.
        if (periodDirty != 0L) {
            todayBackground = isToday ? activeBackground : inactiveBackground;
            thisWeekBackground = isThisWeek ? activeBackground : inactiveBackground;
            yesterdayTextAppearance = isYesterday ? activePeriodTextAppearance : inactivePeriodTextAppearance;
            customTextAppearance = isCustom ? activePeriodTextAppearance : inactivePeriodTextAppearance;
            customBackground = isCustom ? activeBackground : inactiveBackground;
            thisWeekTextAppearance = isThisWeek ? activePeriodTextAppearance : inactivePeriodTextAppearance;
            yesterdayBackground = isYesterday ? activeBackground : inactiveBackground;
            lastWeekBackground = isLastWeek ? activeBackground : inactiveBackground;
            lastWeekTextAppearance = isLastWeek ? activePeriodTextAppearance : inactivePeriodTextAppearance;
            todayTextAppearance = isToday ? activePeriodTextAppearance : inactivePeriodTextAppearance;
        } else {
            customBackground = 0;
            thisWeekTextAppearance = 0;
            yesterdayBackground = 0;
            todayTextAppearance = 0;
            lastWeekBackground = 0;
            todayBackground = 0;
            lastWeekTextAppearance = 0;
            thisWeekBackground = 0;
            yesterdayTextAppearance = 0;
            customTextAppearance = 0;
        }
        long gameTypeDirty = dirtyFlags & 0x1aL;
        int plo5TextAppearance;
        int plo6TextAppearance;
        int allBackground;
        int plo5Background;
        int nlhBackground;
        int plo6Background;
        int nlhTextAppearance;
        int plo4TextAppearance;
        int plo4Background;
        int allTextAppearance;
        if (gameTypeDirty != 0L) {
            plo4TextAppearance = isPlo4 ? activeGameTypeTextAppearance : inactiveGameTypeTextAppearance;
            plo5TextAppearance = isPlo5 ? activeGameTypeTextAppearance : inactiveGameTypeTextAppearance;
            nlhTextAppearance = isNlh ? activeGameTypeTextAppearance : inactiveGameTypeTextAppearance;
            nlhBackground = isNlh ? activeBackground : inactiveBackground;
            plo6TextAppearance = isPlo6 ? activeGameTypeTextAppearance : inactiveGameTypeTextAppearance;
            allTextAppearance = isAll ? activeGameTypeTextAppearance : inactiveGameTypeTextAppearance;
            plo4Background = isPlo4 ? activeBackground : inactiveBackground;
            allBackground = isAll ? activeBackground : inactiveBackground;
            plo5Background = isPlo5 ? activeBackground : inactiveBackground;
            plo6Background = isPlo6 ? activeBackground : inactiveBackground;
        } else {
            nlhBackground = 0;
            allBackground = 0;
            plo4TextAppearance = 0;
            plo4Background = 0;
            allTextAppearance = 0;
            nlhTextAppearance = 0;
            plo5TextAppearance = 0;
            plo6TextAppearance = 0;
            plo5Background = 0;
            plo6Background = 0;
        }
        // Listeners are attached only on a full invalidation, which happens once after
        // construction and again after any invalidateAll. setSeatModel leaves them in place.
        if ((dirtyFlags & 0x10L) != 0L) {
            avatarImage.setOnClickListener(mClickListener1);
            balanceText.setOnClickListener(mClickListener5);
            betText.setOnClickListener(mClickListener7);
            potText.setOnClickListener(mClickListener6);
            stackText.setOnClickListener(mClickListener3);
            nameText.setOnClickListener(mClickListener4);
            rootLayout.setOnClickListener(mClickListener2);
            labelPrimary.setOnClickListener(mClickListener8);
            labelSecondary.setOnClickListener(mClickListener9);
            labelTertiary.setOnClickListener(mClickListener10);
            labelQuaternary.setOnClickListener(mClickListener11);
            labelQuinary.setOnClickListener(mClickListener12);
        }
        // The period tabs are balanceText (Last Week), betText (Custom), potText (This Week),
        // stackText (Today) and nameText (Yesterday). onItemClick uses the same mapping for their
        // clicks.
        if (periodDirty != 0L) {
            ViewExtensions.setBackgroundRes(balanceText, lastWeekBackground);
            ViewExtensions.setTextAppearanceRes(balanceText, lastWeekTextAppearance);
            ViewExtensions.setBackgroundRes(betText, customBackground);
            ViewExtensions.setTextAppearanceRes(betText, customTextAppearance);
            ViewExtensions.setBackgroundRes(potText, thisWeekBackground);
            ViewExtensions.setTextAppearanceRes(potText, thisWeekTextAppearance);
            ViewExtensions.setBackgroundRes(stackText, todayBackground);
            ViewExtensions.setTextAppearanceRes(stackText, todayTextAppearance);
            ViewExtensions.setBackgroundRes(nameText, yesterdayBackground);
            ViewExtensions.setTextAppearanceRes(nameText, yesterdayTextAppearance);
        }
        if ((dirtyFlags & 0x1cL) != 0L) {
            // A null model or a null flow value passes null to setText.
            TextViewBindingAdapter.setText(statusText, finalWeekText);
        }
        // The game-type tabs, from labelPrimary to labelQuinary, are ALL, NLH, PLO4, PLO5 and
        // PLO6, matching listeners 8 to 12.
        if (gameTypeDirty != 0L) {
            ViewExtensions.setBackgroundRes(labelPrimary, allBackground);
            ViewExtensions.setTextAppearanceRes(labelPrimary, allTextAppearance);
            ViewExtensions.setBackgroundRes(labelSecondary, nlhBackground);
            ViewExtensions.setTextAppearanceRes(labelSecondary, nlhTextAppearance);
            ViewExtensions.setBackgroundRes(labelTertiary, plo4Background);
            ViewExtensions.setTextAppearanceRes(labelTertiary, plo4TextAppearance);
            ViewExtensions.setBackgroundRes(labelQuaternary, plo5Background);
            ViewExtensions.setTextAppearanceRes(labelQuaternary, plo5TextAppearance);
            ViewExtensions.setBackgroundRes(labelQuinary, plo6Background);
            ViewExtensions.setTextAppearanceRes(labelQuinary, plo6TextAppearance);
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateStateFlowRegistration: 0 is the period flow, 1
        // the game type and 2 the week text. Only fieldId 0 marks a bit, and a true return asks
        // the binding to rebind.
        switch (localFieldId) {
            case 0: {
                kotlinx.coroutines.flow.Flow periodFlow = (kotlinx.coroutines.flow.Flow) object;
                return onChangePeriodFlow(fieldId);
            }
            case 1: {
                kotlinx.coroutines.flow.Flow gameTypeFlow = (kotlinx.coroutines.flow.Flow) object;
                return onChangeGameTypeFlow(fieldId);
            }
            case 2: {
                kotlinx.coroutines.flow.StateFlow finalWeekTextFlow = (kotlinx.coroutines.flow.StateFlow) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
            }
        }
        return false;
    }

    public final boolean onChangeGameTypeFlow(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangePeriodFlow(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns the bit rather than ORing it. Bit 0x10 lies in all three input masks and in
            // the listener condition, so it covers every bit it replaces.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final void setSeatModel(@Nullable SolteTiaViewModel seatModel) {
        // The model is stored before bit 0x8 is set, so the rebind reads the new model's flows and
        // moves all three registrations to them.
        this.viewModel = seatModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(126);
        requestRebind();
    }

    @Override
    public final void onItemClick(int sourceId) {
        // The model is read once into a local, and with no model every click is ignored.
        SolteTiaViewModel viewModel = this.viewModel;
        boolean viewModelNotNull = viewModel != null;

        if (viewModelNotNull) {
            switch (sourceId) {
                case 1: {
                    viewModel.navigateBack();
                    break;
                }
                // Source 2 (rootLayout) and source 7 (betText) both set the custom-period request
                // to true. The Custom tab's style still follows the period flow, not this request.
                case 2: {
                    Boolean value = Boolean.TRUE;
                    kotlinx.coroutines.flow.MutableStateFlow request = viewModel.getCustomPeriodRequest();
                    request.setValue(value);
                    break;
                }
                case 3: {
                    // This changes only the model. The tabs are restyled when the model's period
                    // flow emits and onFieldChange marks bit 0x1.
                    viewModel.setPeriod(PeriodFilter.TodayPeriod.INSTANCE);
                    break;
                }
                case 4: {
                    viewModel.setPeriod(PeriodFilter.YesterdayPeriod.INSTANCE);
                    break;
                }
                case 5: {
                    viewModel.setPeriod(PeriodFilter.LastWeekPeriod.INSTANCE);
                    break;
                }
                case 6: {
                    viewModel.setPeriod(PeriodFilter.ThisWeekPeriod.INSTANCE);
                    break;
                }
                case 7: {
                    Boolean value = Boolean.TRUE;
                    kotlinx.coroutines.flow.MutableStateFlow request = viewModel.getCustomPeriodRequest();
                    request.setValue(value);
                    break;
                }
                case 8: {
                    // The game-type tabs are restyled once the model's game-type flow emits and
                    // onFieldChange marks bit 0x2.
                    viewModel.setGameType(GameTypeDto.ALL);
                    break;
                }
                case 9: {
                    viewModel.setGameType(GameTypeDto.NLH);
                    break;
                }
                case 10: {
                    viewModel.setGameType(GameTypeDto.PLO4);
                    break;
                }
                case 11: {
                    viewModel.setGameType(GameTypeDto.PLO5);
                    break;
                }
                case 12: {
                    viewModel.setGameType(GameTypeDto.PLO6);
                    break;
                }
                // An unknown source id does nothing.
                default:
                    break;
            }
        }
    }

}
