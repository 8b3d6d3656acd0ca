/*
 * Binds one tournament lobby item onto a row of labels, buttons and a background, recomputing
 * every bound value whenever the item is replaced or the whole binding is invalidated.
 * setViewModel and invalidateAll only set bits in dirtyFlags and request a rebind; executeBindings
 * later snapshots and clears those bits under the lock, derives strings, visibility flags, a
 * colour and resource ids from the item, and writes them to the views. Bits 0x4 through 0x200
 * record which side of each two-way choice was taken, and the resource id for each view is then
 * picked from those bits.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.button.MaterialButton;

import app.extensions.TimeFormatter;
import app.lobby3.LobbyItem;
import app.poker.ui.ViewExtensions;
import app.tournament.LateRegEvent;

public final class SeatViewBinding extends MembersBinding {

    /**
     * Maps eight view ids to the slot indexes 13 through 20; it is filled once in the static
     * initializer before any instance exists.
     */
    public static final SparseIntArray viewIndexes = new SparseIntArray();

    static {
        viewIndexes.put(2131363188, 13);
        viewIndexes.put(2131362232, 14);
        viewIndexes.put(2131363345, 15);
        viewIndexes.put(2131362756, 16);
        viewIndexes.put(2131362609, 17);
        viewIndexes.put(2131363193, 18);
        viewIndexes.put(2131362339, 19);
        viewIndexes.put(2131363326, 20);
    }

    // Bit 0 marks a new view model, bit 1 a full rebind.
    public long dirtyFlags;

    public SeatViewBinding(DataBindingComponent bindingComponent, View root, AppCompatTextView buyInText, ConstraintLayout cardLayout, FrameLayout badgeFrame, AppCompatTextView freerollText, AppCompatTextView prizeFundText, AppCompatTextView dateText, AppCompatTextView participantsText, AppCompatTextView titleText, MaterialButton lateRegButton, AppCompatTextView statusText, AppCompatTextView timeText, ConstraintLayout contentLayout, MaterialButton actionButton) {
        super(bindingComponent, root, buyInText, cardLayout, badgeFrame, freerollText, prizeFundText, dateText, participantsText, titleText, lateRegButton, statusText, timeText, contentLayout, actionButton);
    }

    /**
     * Returns false for every field, so no observable field change marks this binding dirty; only
     * setViewModel and invalidateAll set bits.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The field is written first, then bit 0 is set under the lock, property id 71 is announced,
     * and a rebind is requested, so the next executeBindings reads the new item.
     */
    @Override
    public final void setViewModel(LobbyItem.TournamentLobbyItem ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(71);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Snapshot and clear happen together under the lock, so a setViewModel arriving during
            // binding sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        LobbyItem.TournamentLobbyItem viewModel = this.viewModel;
        // Bits 0 and 1 are the only inputs; if neither is set, for example when executeBindings
        // runs with flags 0, every value falls to its default and no view is written below.
        long viewModelDirty = dirtyFlags & 3L;
        boolean isSelected;
        boolean isMarked;
        boolean showBuyIn;
        int statusColor;
        String status;
        boolean isLateRegVisible;
        boolean showTime;
        LateRegEvent lateRegEvent;
        String participants;
        String buyIn;
        String title;
        boolean isFreeroll;
        String prizeFund;
        boolean isStatusVisible;
        boolean showActionButton;
        boolean isBadgeVisible;
        String date;
        String timeLabel;
        if (viewModelDirty != 0L) {
            boolean isHighlighted;
            boolean suppressFreeroll;
            // A null item yields null texts and false flags, so the views are bound with empty
            // values rather than keeping the previous item's.
            if (viewModel != null) {
                title = viewModel.getName();
                long buyInAmount = viewModel.getRealBuyIn();
                // Worked cases: a buy-in of 500 is formatted through TimeFormatter.format(false,
                // 500); a buy-in of 0 with isNotCollected false gives "Freeroll"; a buy-in of 0
                // with isNotCollected true gives an empty string.
                buyIn = buyInAmount > 0L ? TimeFormatter.format(false, buyInAmount) : !viewModel.isNotCollected() ? "Freeroll" : "";
                isHighlighted = viewModel.isHighlighted();
                // isSelected reads the same getter as isHighlighted; the two feed separate
                // choices, the row background and the status colour.
                isSelected = viewModel.isHighlighted();
                isMarked = viewModel.isGlobal();
                lateRegEvent = viewModel.getCmd();
                // The action button is shown only when the late-registration event is a
                // Pending (registered: unregister is offered).
                showActionButton = lateRegEvent instanceof LateRegEvent.Pending;
                timeLabel = viewModel.getCurrentDateTime();
                status = viewModel.getStatus();
                prizeFund = viewModel.getPrizeFund();
                isStatusVisible = viewModel.isInProgress();
                isBadgeVisible = viewModel.isPrizeGuaranteed();
                participants = viewModel.getParticipants();
                suppressFreeroll = viewModel.isNotCollected();
                date = viewModel.getDisplayName();
                // isFreeroll needs both a collected item and a buy-in, narrowed from long to int,
                // that is zero or below; it decides which of the two buy-in labels is shown.
                isFreeroll = !suppressFreeroll && (int) viewModel.getRealBuyIn() <= 0;
                // The state button shows once the tournament has started, as the list row's does (TournamentCardBinding).
                isLateRegVisible = viewModel.isClosedOrFinished();
            }
            else {
                title = null;
                participants = null;
                buyIn = null;
                lateRegEvent = null;
                timeLabel = null;
                status = null;
                prizeFund = null;
                date = null;
                isLateRegVisible = false;
                isStatusVisible = false;
                isFreeroll = false;
                suppressFreeroll = false;
                isHighlighted = false;
                isSelected = false;
                isMarked = false;
                showActionButton = false;
                isBadgeVisible = false;
            }
            if (viewModelDirty != 0L) {
                // Bit 0x8 records a highlighted item and 0x4 a plain one.
                dirtyFlags |= isHighlighted ? 8L : 4L;
            }
            // Inside this block bit 0 or 1 is already set, so each of the following checks records
            // exactly one side: 0x80 or 0x40 for selected, 0x200 or 0x100 for marked, 0x20 or 0x10
            // for status visible.
            if ((dirtyFlags & 3L) != 0L) {
                if (isSelected) {
                    dirtyFlags |= 0x80L;
                }
                else {
                    dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 3L) != 0L) {
                if (isMarked) {
                    dirtyFlags |= 0x200L;
                }
                else {
                    dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 3L) != 0L) {
                if (isStatusVisible) {
                    dirtyFlags |= 0x20L;
                }
                else {
                    dirtyFlags |= 0x10L;
                }
            }
            // The status colour is one of two colour resource ids chosen by isHighlighted,
            // resolved through getColorFromResource with countText.
            if (isHighlighted) {
                statusColor = getColorFromResource(countText, 2131035082);
            }
            else {
                statusColor = getColorFromResource(countText, 2131035123);
            }
            // showBuyIn is the complement of isFreeroll, so headerText and nameText, which both
            // receive buyIn, are toggled in opposition; showTime is false exactly when the item is
            // not collected.
            showBuyIn = !isFreeroll;
            showTime = !suppressFreeroll;
        }
        else {
            // No dirty input: only defaults are set, and the view writes below are skipped.
            date = null;
            participants = null;
            title = null;
            buyIn = null;
            prizeFund = null;
            lateRegEvent = null;
            status = null;
            timeLabel = null;
            isLateRegVisible = false;
            isStatusVisible = false;
            isFreeroll = false;
            showBuyIn = false;
            isSelected = false;
            isMarked = false;
            isBadgeVisible = false;
            showActionButton = false;
            showTime = false;
            statusColor = 0;
        }
        // Each resource id is non-zero only when its side bit was set above. Example: a selected
        // item sets 0x80, so selectedBackground gets its id while defaultBackground stays 0, and
        // background below takes the selected id.
        int selectedBackground = (dirtyFlags & 0x80L) != 0L ? 2131165648 : 0;
        int hiddenStatusDimen = (dirtyFlags & 0x10L) != 0L ? 2131100386 : 0;
        int markedDrawable = (dirtyFlags & 0x200L) != 0L ? 2131165943 : 0;
        int defaultBackground = (dirtyFlags & 0x40L) != 0L ? 2131165647 : 0;
        int visibleStatusDimen = (dirtyFlags & 0x20L) != 0L ? 2131100403 : 0;
        int unmarkedDrawable = (dirtyFlags & 0x100L) != 0L ? 2131165938 : 0;
        long bindDirty = dirtyFlags & 3L;
        int background;
        int markDrawable;
        int timeDimen;
        // Each ternary picks the id from the side matching its condition; changing a condition
        // here without changing the matching bit above would pick an id that was left at 0.
        if (bindDirty != 0L) {
            background = isSelected ? selectedBackground : defaultBackground;
            markDrawable = !isMarked ? unmarkedDrawable : markedDrawable;
            timeDimen = !isStatusVisible ? hiddenStatusDimen : visibleStatusDimen;
        }
        else {
            background = 0;
            timeDimen = 0;
            markDrawable = 0;
        }
        // All views are written in one pass only when bit 0 or 1 was set; headerText and
        // statusText share markDrawable, and editButton receives both its visibility and the
        // LateRegEvent.
        if (bindDirty != 0L) {
            ViewExtensions.setEndDrawable(headerText, markDrawable);
            ViewExtensions.setVisibleOrHidden(headerText, showBuyIn);
            TextViewBindingAdapter.setText(headerText, buyIn);
            ViewExtensions.setBackgroundRes(rootLayout, background);
            ViewExtensions.setVisibleIf(contentFrame, isBadgeVisible);
            ViewExtensions.setVisibleOrHidden(nameText, isFreeroll);
            TextViewBindingAdapter.setText(nameText, buyIn);
            TextViewBindingAdapter.setText(emailText, prizeFund);
            TextViewBindingAdapter.setText(phoneText, date);
            TextViewBindingAdapter.setText(addressText, participants);
            ViewExtensions.setEndDrawable(statusText, markDrawable);
            TextViewBindingAdapter.setText(statusText, title);
            ViewExtensions.setVisibleOrHidden(editButton, isLateRegVisible);
            ViewExtensions.setLateRegEvent(editButton, lateRegEvent);
            ViewExtensions.setVisibleIf(countText, isStatusVisible);
            TextViewBindingAdapter.setText(countText, status);
            countText.setTextColor(statusColor);
            ViewExtensions.setVisibleIf(hintText, showTime);
            ViewExtensions.setTopMarginRes(hintText, timeDimen);
            TextViewBindingAdapter.setText(hintText, timeLabel);
            ViewExtensions.setVisibleIf(saveButton, showActionButton);
        }
    }

    /**
     * True while any dirty bit is set, that is between setViewModel or invalidateAll and the next
     * executeBindings.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Bit 1 (value 2) alone is enough for executeBindings to recompute every value, since
            // both input bits are tested together with mask 3.
            dirtyFlags = 2L;
        }
        requestRebind();
    }
}
