/*
 * Binds a seat view model to a card holding several text views. bindUserInfo stores the model and
 * marks bit 0x2000. Each of thirteen StateFlows taken from the model is observed under a local
 * field id n from 0 to 12, and a change reported for id n sets dirty bit 1<<n through
 * onFieldChange. executeBindings snapshots and clears the bits, re-registers and reads each dirty
 * flow, derives colours, visibility and alpha, then writes only the views whose inputs changed.
 * invalidateAll marks 0x4000, which every mask includes, forcing a full pass.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import com.gazeborpc.gazebo.tables.poker.SeatStatus;
import com.google.android.material.card.MaterialCardView;

import app.binding.BindingUtils;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.lobby2.SeatViewModel;
import app.poker.ui.ViewExtensions;
import io.brivalia.client.ui.widget.AutoResizeTextView;
import kotlinx.coroutines.flow.StateFlow;

public final class PlayerSeatBinding5 extends AutoResizeTextBinding {
    public final MaterialCardView card;
    public final TextView statusView;
    public final TextView balanceView;
    /**
     * Bits 0x1 to 0x1000 stand for the thirteen flows, 0x2000 for the userInfo variable and 0x4000
     * for a full refresh. The -1 start value is overwritten by invalidateAll in the constructor.
     */
    public long dirtyFlags = -1L;

    public PlayerSeatBinding5(DataBindingComponent bindingComponent, View root) {
        // Seven slots are mapped with no includes and no id-only views. Slot 0 is the card root,
        // slots 1 to 4 go to the superclass, and slots 5 and 6 are the status and balance views.
        this(bindingComponent, root, BindingUtils.mapBindings(bindingComponent, root, 7, null, null));
    }

    private PlayerSeatBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (TextView) bindings[4]
                , (TextView) bindings[1]
                , (AutoResizeTextView) bindings[2]
                , (TextView) bindings[3]
        );
        this.card = (MaterialCardView) bindings[0];
        // Each mapped view's tag is cleared once mapping is done.
        this.card.setTag(null);
        this.statusView = (TextView) bindings[5];
        this.statusView.setTag(null);
        this.balanceView = (TextView) bindings[6];
        this.balanceView.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.valueView.setTag(null);
        this.captionView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case n matches the flow registered with slot n in executeBindings. Every case except 12
        // delegates to a helper that sets bit 1<<n, for example slot 4 sets 0x10.
        boolean changed = false;
        switch (localFieldId) {
            case 0: {
                StateFlow flow = (StateFlow) object;
                return onChangeStatus(fieldId);
            }
            case 1: {
                StateFlow flow = (StateFlow) object;
                return onChangeActive(fieldId);
            }
            case 2: {
                StateFlow flow = (StateFlow) object;
                return onChangeName(fieldId);
            }
            case 3: {
                StateFlow flow = (StateFlow) object;
                return onChangeCanReact(fieldId);
            }
            case 4: {
                StateFlow flow = (StateFlow) object;
                return onChangeChips(fieldId);
            }
            case 5: {
                StateFlow flow = (StateFlow) object;
                return onChangeBet(fieldId);
            }
            case 6: {
                StateFlow flow = (StateFlow) object;
                return onChangeSubtitle(fieldId);
            }
            case 7: {
                StateFlow flow = (StateFlow) object;
                return onChangeDimmed(fieldId);
            }
            case 8: {
                StateFlow flow = (StateFlow) object;
                return onChangeHighlight(fieldId);
            }
            case 9: {
                StateFlow flow = (StateFlow) object;
                return onChangeBalanceFlag(fieldId);
            }
            case 10: {
                StateFlow flow = (StateFlow) object;
                return onChangeAvatar(fieldId);
            }
            case 11: {
                StateFlow flow = (StateFlow) object;
                return onChangeTimer(fieldId);
            }
            case 12: {
                StateFlow flow = (StateFlow) object;
                // Sets its bit inline instead of through a helper, with the same effect: fieldId 0
                // marks 0x1000 and returns true.
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x1000L;
                        changed = true;
                    }
                }
                return changed;
            }
        }
        return false;
    }

    @Override
    public final void bindUserInfo(SeatViewModel userInfo) {
        // The 0x2000 bit is in every flow mask, so the next pass re-registers all thirteen flows
        // against the new model. A null model registers null in each slot and yields null or false
        // values.
        this.userInfo = userInfo;
        synchronized (this) {
            dirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(126);
        requestRebind();
    }

    /**
     * Each onChange helper accepts only fieldId 0, sets its flow's bit under the lock and returns
     * true so a rebind follows. Any other fieldId returns false and leaves the flags untouched.
     */
    public final boolean onChangeBet(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeAvatar(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x400L;
                }
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeCanReact(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeHighlight(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeDimmed(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeBalanceFlag(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x200L;
                }
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeActive(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeSubtitle(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeStatus(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeTimer(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x800L;
                }
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeChips(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeName(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // Flags are copied and cleared under the lock, so changes arriving during the pass set
        // fresh bits for the next one.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SeatViewModel userInfo = this.userInfo;
        String seatCanLeave = null;
        StateFlow seatRaiseFlow = null;
        float titleViewAlpha = 0.0F;
        int statusTextColor;
        boolean statusOk;
        boolean seatRaiseNotNull;
        int cardStrokeColor;
        boolean canRaiseValue;
        int balanceTextColor;
        String seatCanSitOut;
        String seatRaise;
        Integer playerSeatHighlight;
        boolean seatWinnerTextNotNull;
        String hintLabelFormatSeatRaise;
        SeatStatus statusValue;
        String seatWinner;
        int seatRelation;
        boolean topUp;
        StateFlow seatWinnerTextFlow;
        String seatWinnerText;
        boolean seatRaiseNull;

        // dirty bits above 0x4000 record which side of each conditional expression was taken
        if ((dirtyFlags & 0x7fffL) != 0) {
            // Each block runs when its own flow bit, 0x2000 or 0x4000 is set. A null model gives a
            // null flow, and the derived values fall back to null or defaults.
            if ((dirtyFlags & 0x6001L) != 0) {
                StateFlow seatBalance;
                if (userInfo != null) {
                    seatBalance = userInfo.getSeatStatus();
                } else {
                    seatBalance = null;
                }
                // Registration in slot 0 makes later emissions of this flow arrive at
                // onFieldChange case 0.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, seatBalance);
                if (seatBalance != null) {
                    statusValue = (SeatStatus) seatBalance.getValue();
                } else {
                    statusValue = null;
                }

                // A Straddle status selects the first colour resource; any other status, or null,
                // selects the second. The branch bits set here and below are recorded only in the
                // local copy of the flags.
                boolean ActionRowActiveStateStraddle = statusValue == SeatStatus.Straddle;
                if ((dirtyFlags & 0x6001L) != 0) {
                    if (ActionRowActiveStateStraddle) {
                        dirtyFlags |= 0x1000000L;
                    } else {
                        dirtyFlags |= 0x800000L;
                    }
                }
                statusTextColor = BindingUtils.getColorFromResource(this.statusView, ActionRowActiveStateStraddle ? 2131035024 : 2131035085);
            } else {
                statusValue = null;
                statusTextColor = 0;
            }
            // The visibility flow is read when either it or the raise flow changed, because both
            // feed the subtitle and value visibility computed after these blocks.
            if ((dirtyFlags & 0x6006L) != 0) {
                StateFlow seatStatus;
                if (userInfo != null) {
                    seatStatus = userInfo.getSeatVisible();
                } else {
                    seatStatus = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, seatStatus);
                statusOk = BindingUtils.safeUnbox(seatStatus != null ? (Boolean) seatStatus.getValue() : null);
                if ((dirtyFlags & 0x6006L) != 0) {
                    if (statusOk) {
                        dirtyFlags |= 0x400000L;
                    } else {
                        dirtyFlags |= 0x200000L;
                    }
                }
            } else {
                statusOk = false;
            }
            if ((dirtyFlags & 0x6004L) != 0) {
                if (userInfo != null) {
                    // Read as a field of the model, not through a getter.
                    seatRaiseFlow = userInfo.seatRaise;
                } else {
                    seatRaiseFlow = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, seatRaiseFlow);
                if (seatRaiseFlow != null) {
                    seatRaise = (String) seatRaiseFlow.getValue();
                } else {
                    seatRaise = null;
                }
                // The caption text is a string resource formatted with the raise value as its
                // argument. It is built even when that value is null, while the caption's
                // visibility follows seatRaiseNotNull.
                hintLabelFormatSeatRaise = this.captionView.getResources().getString(2132017640, seatRaise);
                seatRaiseNull = seatRaise == null;
                seatRaiseNotNull = seatRaise != null;
                if ((dirtyFlags & 0x6004L) != 0) {
                    if (seatRaiseNull) {
                        dirtyFlags |= 0x4000000L;
                    } else {
                        dirtyFlags |= 0x2000000L;
                    }
                }
                // The card stroke uses one colour resource when the raise value is null and
                // another when it is present.
                cardStrokeColor = BindingUtils.getColorFromResource(this.card, seatRaiseNull ? 2131035113 : 2131035133);
            } else {
                hintLabelFormatSeatRaise = null;
                seatRaise = null;
                seatRaiseFlow = null;
                seatRaiseNull = false;
                seatRaiseNotNull = false;
                cardStrokeColor = 0;
            }
            // Mask 0x6408 also contains the winner-text bit 0x400, because the status view's
            // visibility combines this flag with whether the winner text is null.
            if ((dirtyFlags & 0x6408L) != 0) {
                StateFlow FlowCanRaise;
                if (userInfo != null) {
                    FlowCanRaise = userInfo.getCanRaise();
                } else {
                    FlowCanRaise = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 3, FlowCanRaise);
                canRaiseValue = BindingUtils.safeUnbox(FlowCanRaise != null ? (Boolean) FlowCanRaise.getValue() : null);
                if ((dirtyFlags & 0x6408L) != 0) {
                    if (canRaiseValue) {
                        dirtyFlags |= 0x10000000L;
                    } else {
                        dirtyFlags |= 0x8000000L;
                    }
                }
            } else {
                canRaiseValue = false;
            }
            if ((dirtyFlags & 0x6010L) != 0) {
                StateFlow FlowSeatRelation;
                if (userInfo != null) {
                    FlowSeatRelation = userInfo.getSeatRelation();
                } else {
                    FlowSeatRelation = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 4, FlowSeatRelation);
                // The integer is later passed to setTextColor as a colour value, not looked up as
                // a resource id.
                seatRelation = BindingUtils.safeUnbox(FlowSeatRelation != null ? (Integer) FlowSeatRelation.getValue() : null);
            } else {
                seatRelation = 0;
            }
            if ((dirtyFlags & 0x6020L) != 0) {
                StateFlow FlowPlayerSeatHighlight;
                if (userInfo != null) {
                    FlowPlayerSeatHighlight = userInfo.getActionText();
                } else {
                    FlowPlayerSeatHighlight = null;
                }
                // The Integer is later handed to setTextRes as it is, null included.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 5, FlowPlayerSeatHighlight);
                if (FlowPlayerSeatHighlight != null) {
                    playerSeatHighlight = (Integer) FlowPlayerSeatHighlight.getValue();
                } else {
                    playerSeatHighlight = null;
                }
            } else {
                playerSeatHighlight = null;
            }
            if ((dirtyFlags & 0x6040L) != 0) {
                StateFlow FlowSeatWinner;
                if (userInfo != null) {
                    FlowSeatWinner = userInfo.getSeatNickname();
                } else {
                    FlowSeatWinner = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 6, FlowSeatWinner);
                if (FlowSeatWinner != null) {
                    seatWinner = (String) FlowSeatWinner.getValue();
                } else {
                    seatWinner = null;
                }
            } else {
                seatWinner = null;
            }
            if ((dirtyFlags & 0x6080L) != 0) {
                StateFlow playerSeatDim;
                if (userInfo != null) {
                    playerSeatDim = userInfo.getSeatPlaying();
                } else {
                    playerSeatDim = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 7, playerSeatDim);
                boolean dimmed = BindingUtils.safeUnbox(playerSeatDim != null ? (Boolean) playerSeatDim.getValue() : null);

                if ((dirtyFlags & 0x6080L) != 0) {
                    if (dimmed) {
                        dirtyFlags |= 0x40000L;
                    } else {
                        dirtyFlags |= 0x20000L;
                    }
                }

                // Example: true gives 0.5, so the title, subtitle and value views are drawn half
                // transparent, while false restores 1.0. When this block is skipped the alpha
                // stays 0, but the same mask guards the write, so it is never applied.
                titleViewAlpha = dimmed ? 0.5f : 1.0f;
            }
            if ((dirtyFlags & 0x6100L) != 0) {
                StateFlow FlowPlayerSeatPosition;
                if (userInfo != null) {
                    FlowPlayerSeatPosition = userInfo.isBlindsVisible();
                } else {
                    FlowPlayerSeatPosition = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 8, FlowPlayerSeatPosition);
                topUp = BindingUtils.safeUnbox(FlowPlayerSeatPosition != null ? (Boolean) FlowPlayerSeatPosition.getValue() : null);
            } else {
                topUp = false;
            }
            if ((dirtyFlags & 0x6200L) != 0) {
                StateFlow seatLeaving;
                if (userInfo != null) {
                    seatLeaving = userInfo.seatLeaving;
                } else {
                    seatLeaving = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 9, seatLeaving);
                boolean seatLeavingValue = BindingUtils.safeUnbox(seatLeaving != null ? (Boolean) seatLeaving.getValue() : null);

                if ((dirtyFlags & 0x6200L) != 0) {
                    if (seatLeavingValue) {
                        dirtyFlags |= 0x10000L;
                    } else {
                        dirtyFlags |= 0x8000L;
                    }
                }
                // The leaving flag picks between two colour resources for the balance view.
                balanceTextColor = BindingUtils.getColorFromResource(this.balanceView, seatLeavingValue ? 2131035070 : 2131035028);
            } else {
                balanceTextColor = 0;
            }
            if ((dirtyFlags & 0x6400L) != 0) {
                if (userInfo != null) {
                    seatWinnerTextFlow = userInfo.seatWinnerText;
                } else {
                    seatWinnerTextFlow = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 10, seatWinnerTextFlow);
                if (seatWinnerTextFlow != null) {
                    seatWinnerText = (String) seatWinnerTextFlow.getValue();
                } else {
                    seatWinnerText = null;
                }
                // Feeds the balance view's visibility, while the text itself is written unchanged.
                seatWinnerTextNotNull = seatWinnerText != null;
            } else {
                seatWinnerTextFlow = null;
                seatWinnerText = null;
                seatWinnerTextNotNull = false;
            }
            if ((dirtyFlags & 0x6800L) != 0) {
                StateFlow label;
                if (userInfo != null) {
                    label = userInfo.seatCanSitOut;
                } else {
                    label = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 11, label);
                if (label != null) {
                    seatCanSitOut = (String) label.getValue();
                } else {
                    seatCanSitOut = null;
                }
            } else {
                seatCanSitOut = null;
            }
            if ((dirtyFlags & 0x7000L) != 0) {
                StateFlow seatCanLeave_;
                if (userInfo != null) {
                    seatCanLeave_ = userInfo.getBlindsState();
                } else {
                    seatCanLeave_ = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 12, seatCanLeave_);
                // seatCanLeave keeps its initial null when the model or flow is absent.
                if (seatCanLeave_ != null) {
                    seatCanLeave = (String) seatCanLeave_.getValue();
                }
            }
        } else {
            // With no input bit set, every derived value gets a neutral default, and every write
            // below is skipped because none of the masks match.
            hintLabelFormatSeatRaise = null;
            playerSeatHighlight = null;
            statusValue = null;
            seatRaise = null;
            seatWinnerText = null;
            seatWinner = null;
            seatCanLeave = null;
            seatWinnerTextFlow = null;
            seatCanSitOut = null;
            canRaiseValue = false;
            balanceTextColor = 0;
            topUp = false;
            titleViewAlpha = 0.0F;
            statusTextColor = 0;
            seatRaiseNotNull = false;
            cardStrokeColor = 0;
            statusOk = false;
            seatWinnerTextNotNull = false;
            seatRaiseNull = false;
            seatRelation = 0;
        }
        // Bit 0x400000 was set above when the visibility flag is true. A pass triggered only by
        // the visibility flow skipped the raise block, leaving seatRaiseNull false, so the raise
        // flow is re-registered and re-read here before the visibility decision.
        if ((dirtyFlags & 0x400000L) != 0) {
            if (userInfo != null) {
                seatRaiseFlow = userInfo.seatRaise;
            }
            ViewDataBindingKtx.updateStateFlowRegistration(this, 2, seatRaiseFlow);
            // If the model is null the flow stays null, and the value from the raise block,
            // possibly null, is used instead.
            seatRaiseNull = (seatRaiseFlow != null ? (String) seatRaiseFlow.getValue() : seatRaise) == null;
            if ((dirtyFlags & 0x6004L) != 0) {
                if (seatRaiseNull) {
                    dirtyFlags |= 0x4000000L;
                } else {
                    dirtyFlags |= 0x2000000L;
                }
            }
        }
        boolean seatWinnerTextNull;
        // Bit 0x10000000 marks a true raise flag. Only then is the winner text re-read to find
        // whether it is null, which feeds balanceVisible.
        if ((dirtyFlags & 0x10000000L) != 0) {
            if (userInfo != null) {
                seatWinnerTextFlow = userInfo.seatWinnerText;
            }
            ViewDataBindingKtx.updateStateFlowRegistration(this, 10, seatWinnerTextFlow);
            if (seatWinnerTextFlow != null) {
                seatWinnerText = (String) seatWinnerTextFlow.getValue();
            }
            seatWinnerTextNull = seatWinnerText == null;
        } else {
            seatWinnerTextNull = false;
        }
        int playerSeatStatusVisible;
        if ((dirtyFlags & 0x6006L) != 0) {
            // The no-raise state shows only while the visibility flag is true. Example: visible
            // true and raise null give seatRaiseNull true, so the subtitle is VISIBLE. Visible
            // false forces it to false, making the subtitle INVISIBLE, which still keeps its
            // layout space.
            if (!statusOk) {
                seatRaiseNull = false;
            }
            if ((dirtyFlags & 0x6006L) != 0) {
                if (seatRaiseNull) {
                    dirtyFlags |= 0x100000L;
                } else {
                    dirtyFlags |= 0x80000L;
                }
            }
            playerSeatStatusVisible = seatRaiseNull ? View.VISIBLE : View.INVISIBLE;
        } else {
            seatRaiseNull = false;
            playerSeatStatusVisible = 0;
        }
        // Example: raise flag true and winner text null give true. A non-null winner text, a false
        // flag or an unset 0x6408 mask give false.
        boolean balanceVisible = (dirtyFlags & 0x6408L) != 0 && canRaiseValue ? seatWinnerTextNull : false;
        // From here on each write is guarded by the mask that computed its value, so a view whose
        // inputs did not change keeps its current state.
        if ((dirtyFlags & 0x6004L) != 0) {
            card.setStrokeColor(cardStrokeColor);
            ViewExtensions.setVisibleOrHidden(this.captionView, seatRaiseNotNull);
            TextViewBindingAdapter.setText(this.captionView, hintLabelFormatSeatRaise);
        }
        if ((dirtyFlags & 0x6408L) != 0) {
            ViewExtensions.setVisibleIf(this.statusView, balanceVisible);
        }
        if ((dirtyFlags & 0x6001L) != 0) {
            // Background and text colour both come from the status flow, so they are always
            // updated together.
            ViewExtensions.setSeatStatusBackground(this.statusView, statusValue);
            this.statusView.setTextColor(statusTextColor);
        }
        if ((dirtyFlags & 0x6020L) != 0) {
            ViewExtensions.setTextRes(this.statusView, playerSeatHighlight);
        }
        if ((dirtyFlags & 0x6400L) != 0) {
            ViewExtensions.setVisibleIf(this.balanceView, seatWinnerTextNotNull);
            TextViewBindingAdapter.setText(this.balanceView, seatWinnerText);
        }
        if ((dirtyFlags & 0x6200L) != 0) {
            this.balanceView.setTextColor(balanceTextColor);
        }
        if ((dirtyFlags & 0x6100L) != 0) {
            ViewExtensions.setVisibleIf(this.titleView, topUp);
        }
        // The alpha write is further gated on the SDK level reported by BindingUtils being at
        // least 11.
        if ((dirtyFlags & 0x6080L) != 0 && BindingUtils.getBuildSdkInt() >= 11) {
            this.titleView.setAlpha(titleViewAlpha);
            this.subtitleView.setAlpha(titleViewAlpha);
            this.valueView.setAlpha(titleViewAlpha);
        }
        if ((dirtyFlags & 0x7000L) != 0) {
            // titleView takes its visibility from bit 0x100 and its text from the flow in slot 12,
            // so either can change alone.
            TextViewBindingAdapter.setText(this.titleView, seatCanLeave);
        }
        if ((dirtyFlags & 0x6040L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleView, seatWinner);
        }
        if ((dirtyFlags & 0x6010L) != 0) {
            this.subtitleView.setTextColor(seatRelation);
        }
        if ((dirtyFlags & 0x6006L) != 0) {
            this.subtitleView.setVisibility(playerSeatStatusVisible);
            // Subtitle and value view share seatRaiseNull, so they change visibility in the same
            // pass.
            ViewExtensions.setVisibleOrHidden(this.valueView, seatRaiseNull);
        }
        if ((dirtyFlags & 0x6800L) != 0) {
            TextViewBindingAdapter.setText(this.valueView, seatCanSitOut);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Only this binding's own flags are checked; no included bindings exist to ask.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x4000 is part of every flow mask, so one full pass re-registers and rewrites
            // everything.
            dirtyFlags = 0x4000L;
        }
        requestRebind();
    }
}
