/*
 * Binds a HeroSeatViewModel (mPlayer) and a TableViewModel (mSeat) to a seat card made of a
 * MaterialCardView and several text views. Eleven StateFlows are observed, ten from the player and
 * ratingsState from the seat, each under its own local id, and onFieldChange maps a change on id n
 * to dirty bit 1 << n. setPlayer, setSeat and invalidateAll add bits 2048, 4096 and 8192.
 * executeBindings takes and clears all bits under the object's lock, re-reads only the flows whose
 * bits are set and then touches only the views tied to those bits. Each player flow's mask is
 * 0x2800 plus that flow's own bit, so a new player or a full invalidation refreshes every view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import com.gazeborpc.gazebo.tables.poker.SeatStatus;
import com.google.android.material.card.MaterialCardView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import app.binding.BindingUtils;
import androidx.databinding.ViewDataBindingKtx;
import app.poker.ui.ViewExtensions;
import app.table.flow.HeroSeatViewModel;
import io.brivalia.client.ui.table.TableViewModel;
import io.brivalia.client.ui.widget.AutoResizeTextView;
import kotlinx.coroutines.flow.StateFlow;

public final class PlayerSeatBinding extends TableSeatBinding2 {

    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 8192 alone,
     * which every update mask includes, so the first pass fills all views.
     */
    public long mDirtyFlags = -1L;
    public final MaterialCardView cardView2;
    public final TextView rankView;
    public final TextView stackView2;

    /**
     * Seven tagged views are collected with no includes and no id map; slots 4, 1, 2 and 3 go to
     * the superclass and slots 0, 5 and 6 are kept here.
     */
    public PlayerSeatBinding(DataBindingComponent component, View view){
        this(component, view, BindingUtils.mapBindings(component, view, 7, null, null));
    }

    // The views are mapped once and handed over before the superclass is built.
    private PlayerSeatBinding(DataBindingComponent component, View view, Object[] bindings){
        super(component, view, (TextView) bindings[4], (TextView) bindings[1], (AutoResizeTextView) bindings[2], (TextView) bindings[3]);
        cardView2 = (MaterialCardView)bindings[0];
        // Each mapped view's tag is reset to null once the view is held in a field.
        cardView2.setTag((Object)null);
        rankView = (TextView)bindings[5];
        rankView.setTag((Object)null);
        stackView2 = (TextView)bindings[6];
        stackView2.setTag((Object)null);
        cardLabel.setTag((Object)null);
        amountLabel.setTag((Object)null);
        potLabel.setTag((Object)null);
        roundLabel.setTag((Object)null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // localFieldId is the id a flow was registered under in executeBindings; a change on id n
        // with fieldId 0 sets bit 1 << n, e.g. chatFlow at id 8 sets 256, and the return value
        // says whether anything became dirty. Other fieldIds and unknown ids return false.
        switch (localFieldId){
            case 0: {
                StateFlow flow = (StateFlow) object;
                return onChangeSeatFlow(fieldId);
            }
            case 1: {
                StateFlow flow = (StateFlow) object;
                return onChangeChipsFlow(fieldId);
            }
            case 2: {
                StateFlow flow = (StateFlow) object;
                return onChangeStackFlow(fieldId);
            }
            case 3: {
                StateFlow flow = (StateFlow) object;
                return onChangeStateFlow(fieldId);
            }
            case 4: {
                StateFlow flow = (StateFlow) object;
                return onChangeRankFlow(fieldId);
            }
            case 5: {
                StateFlow flow = (StateFlow) object;
                return onChangeDimFlow(fieldId);
            }
            case 6: {
                StateFlow flow = (StateFlow) object;
                return onChangeAvatarFlow(fieldId);
            }
            case 7: {
                StateFlow flow = (StateFlow) object;
                return onChangeNameFlow(fieldId);
            }
            case 8: {
                StateFlow flow = (StateFlow) object;
                return onChangeTimerFlow(fieldId);
            }
            case 9: {
                StateFlow flow = (StateFlow) object;
                return onChangeActiveFlow(fieldId);
            }
            case 10: {
                // Id 10 is getBlindsState, whose bit 1024 drives the cardLabel text; unlike the
                // other ids it is handled inline.
                StateFlow flow = (StateFlow) object;
                if (fieldId == 0) {
                    synchronized( this ){
                        mDirtyFlags |= 1024L;
                        changed = true;
                    }
                }
                return changed;
            }
            default:
                return false;
        }
    }

    @Override
    public final void setSeat(TableViewModel state){
        // The seat view model feeds only ratingsState, so bit 4096 appears only in the 0x3904 mask
        // that governs rankView's visibility.
        mSeat = state;
        synchronized( this ){
            mDirtyFlags |= 4096L;
        }
        notifyPropertyChanged(113);
        requestRebind();
    }

    @Override
    public final void setPlayer(HeroSeatViewModel playerViewModel){
        // Bit 2048 is in every player-flow mask and in 0x3904, so a new player re-reads and
        // re-registers all eleven flows on the next pass.
        mPlayer = playerViewModel;
        synchronized( this ){
            mDirtyFlags |= 2048L;
        }
        notifyPropertyChanged(126);
        requestRebind();
    }

    public final boolean onChangeStackFlow(int index) {
        // Bit 4 serves id 2, the seat's ratingsState, which together with chatFlow decides whether
        // rankView is shown.
        if (index == 0) {
            synchronized( this ){
                mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeStateFlow(int index) {
        // Bit 8 serves id 3, getActionText, whose value is the resource id handed to setTextRes
        // for rankView.
        if (index == 0) {
            synchronized( this ){
                mDirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeTimerFlow(int index) {
        // Bit 256 serves id 8, chatFlow, which sets stackView2's text and visibility and also
        // feeds rankView's visibility.
        if (index == 0) {
            synchronized( this ){
                mDirtyFlags |= 256L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeAvatarFlow(int index) {
        // Bit 64 serves id 6, isBlindsVisible, which decides cardLabel's visibility.
        if (index == 0) {
            synchronized( this ){
                mDirtyFlags |= 64L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeDimFlow(int index) {
        // Bit 32 serves id 5, isDimmed, which sets the alpha of cardLabel, amountLabel and
        // potLabel.
        if (index == 0) {
            synchronized( this ){
                mDirtyFlags |= 32L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeNameFlow(int index) {
        // Bit 128 serves id 7, animationFlow, which picks the stackView2 text color.
        if (index == 0) {
            synchronized( this ){
                mDirtyFlags |= 128L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeRankFlow(int index) {
        // Bit 16 serves id 4, profileFlow, the amountLabel text.
        if (index == 0) {
            synchronized( this ){
                mDirtyFlags |= 16L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeSeatFlow(int index) {
        // Bit 1 serves id 0, getVisibleStatus, which sets rankView's seat status background.
        if (index == 0) {
            synchronized( this ){
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeActiveFlow(int index) {
        // Bit 512 serves id 9, getHeroName, the potLabel text.
        if (index == 0) {
            synchronized( this ){
                mDirtyFlags |= 512L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeChipsFlow(int index) {
        // Bit 2 serves id 1, amountFlow, which drives the roundLabel text, the visibility of three
        // labels and the card's stroke color.
        if (index == 0) {
            synchronized( this ){
                mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings(){
        long dirtyFlags;
        synchronized( this ){
            // Reading and zeroing in one locked step keeps a flow change that lands mid-pass for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // mPlayer and mSeat are read outside the lock; each setter stores its field before setting
        // its bit, so a value written during this pass is picked up by the pass that bit
        // schedules.
        HeroSeatViewModel userNameColorFlags = mPlayer;
        TableViewModel currentColorRes = mSeat;
        // Assigned only inside the dimming branch; the alpha calls read it under the same mask, so
        // the 0.0 start value is never applied.
        float assignedOptionalOffset = 0.0F;
        int clockIconColor;
        String user_2;
        String foreground;
        int amountColor;
        String userNameColor_2;
        Integer userRank;
        SeatStatus seatStatus;
        int buttonVisibility;
        boolean active;
        boolean hasAmount;
        boolean betAmount_1;
        String betAmount;
        StateFlow flow_3;
        String text_2;
        boolean userVisible;
        // 0x2ffb covers invalidation, a new player and the ten player flows; bit 4 and the seat
        // bit are left to the ratings block below, and with none of these bits every value takes
        // the defaults of the else branch.
        if( (dirtyFlags & 0x2ffbL) != 0L){
            if( (dirtyFlags & 0x2801L) != 0L){
                StateFlow seatFlow;
                if( userNameColorFlags != null){
                    seatFlow = userNameColorFlags.getVisibleStatus();
                } else {
                    seatFlow = null;
                }
                // Registering under an id takes over that id's observation, so after a new player
                // its flow is the one that raises bit 1 from then on.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, seatFlow);
                if( seatFlow != null){
                    seatStatus = (SeatStatus) seatFlow.getValue();
                } else {
                    seatStatus = null;
                }
            } else {
                seatStatus = null;
            }
            long amountFlags = dirtyFlags & 0x2802L;
            if( amountFlags != 0L){
                StateFlow flow_1;
                if( userNameColorFlags != null){
                    flow_1 = userNameColorFlags.amountFlow;
                } else {
                    flow_1 = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, flow_1);
                String betAmount_2;
                if( flow_1 != null){
                    betAmount_2 = (String) flow_1.getValue();
                } else {
                    betAmount_2 = null;
                }
                // The raw amount is formatted through a one-argument string resource, and the null
                // check on the raw value, not on the formatted text, decides every branch below.
                betAmount = roundLabel.getResources().getString(2132017640, betAmount_2);
                betAmount_1 = betAmount_2 == null;
                hasAmount = betAmount_2 != null;
                if( amountFlags != 0L){
                    if(betAmount_1){
                        dirtyFlags |= 0xa00000L;
                    } else {
                        dirtyFlags |= 0x500000L;
                    }
                }
                // A null amount picks the first color resource for the card stroke, any amount the
                // second.
                if(betAmount_1){
                    amountColor = BindingUtils.getColorFromResource(cardView2, 2131035113);
                } else {
                    amountColor = BindingUtils.getColorFromResource(cardView2, 2131035133);
                }
                // 4 and 0 are View.INVISIBLE and View.VISIBLE, so amountLabel keeps its space but
                // is hidden while an amount exists; e.g. amount present gives roundLabel true,
                // potLabel false and amountLabel invisible.
                if(!betAmount_1){
                    buttonVisibility = 4;
                } else {
                    buttonVisibility = 0;
                }
            } else {
                betAmount = null;
                amountColor = 0;
                hasAmount = false;
                betAmount_1 = false;
                buttonVisibility = 0;
            }
            if( (dirtyFlags & 0x2808L) != 0L){
                StateFlow flow_2;
                if( userNameColorFlags != null){
                    flow_2 = userNameColorFlags.getActionText();
                } else {
                    flow_2 = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 3, flow_2);
                if( flow_2 != null){
                    // The flow value is cast to Integer, and a null value stays null when passed
                    // to setTextRes.
                    userRank = (Integer) flow_2.getValue();
                } else {
                    userRank = null;
                }
            } else {
                userRank = null;
            }
            if( (dirtyFlags & 0x2810L) != 0L){
                StateFlow chatMessage;
                if( userNameColorFlags != null){
                    chatMessage = userNameColorFlags.profileFlow;
                } else {
                    chatMessage = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 4, chatMessage);
                if( chatMessage != null){
                    user_2 = (String) chatMessage.getValue();
                } else {
                    user_2 = null;
                }
            } else {
                user_2 = null;
            }
            long dimFlags = dirtyFlags & 0x2820L;
            if( dimFlags != 0L){
                StateFlow flow_4;
                if( userNameColorFlags != null){
                    flow_4 = userNameColorFlags.isDimmed();
                } else {
                    flow_4 = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 5, flow_4);
                boolean editMode = BindingUtils.safeUnbox(flow_4 != null ? (Boolean) flow_4.getValue() : null);
                if( dimFlags != 0L){
                    if(editMode){
                        dirtyFlags |= 131072L;
                    } else {
                        dirtyFlags |= 65536L;
                    }
                }
                // Dimmed gives alpha 0.5, otherwise 1.0.
                if(editMode){
                    assignedOptionalOffset = 0.5f;
                } else {
                    assignedOptionalOffset = 1.0f;
                }
            }
            if( (dirtyFlags & 0x2840L) != 0L){
                StateFlow flow_6;
                if( userNameColorFlags != null){
                    flow_6 = userNameColorFlags.isBlindsVisible();
                } else {
                    flow_6 = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 6, flow_6);
                userVisible = BindingUtils.safeUnbox(flow_6 != null ? (Boolean) flow_6.getValue() : null);
            } else {
                userVisible = false;
            }
            long colorFlags = dirtyFlags & 0x2880L;
            if( colorFlags != 0L){
                StateFlow animationFlow;
                if( userNameColorFlags != null){
                    animationFlow = userNameColorFlags.animationFlow;
                } else {
                    animationFlow = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 7, animationFlow);
                boolean userName_2 = BindingUtils.safeUnbox(animationFlow != null ? (Boolean) animationFlow.getValue() : null);
                if( colorFlags != 0L){
                    if(userName_2){
                        dirtyFlags |= 32768L;
                    } else {
                        dirtyFlags |= 16384L;
                    }
                }
                TextView colorTarget;
                int colorRes;
                // animationFlow true and false pick two different color resources for stackView2's
                // text.
                if(userName_2){
                    colorTarget = stackView2;
                    colorRes = 2131035070;
                } else {
                    colorTarget = stackView2;
                    colorRes = 2131035028;
                }
                clockIconColor = BindingUtils.getColorFromResource(colorTarget, colorRes);
            } else {
                clockIconColor = 0;
            }
            if( (dirtyFlags & 0x2900L) != 0L){
                if( userNameColorFlags != null){
                    flow_3 = userNameColorFlags.chatFlow;
                } else {
                    flow_3 = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 8, flow_3);
                if( flow_3 != null){
                    text_2 = (String) flow_3.getValue();
                } else {
                    text_2 = null;
                }
                // active is true for any non-null chat text and controls whether stackView2 is
                // shown.
                active = text_2 != null;
            } else {
                flow_3 = null;
                text_2 = null;
                active = false;
            }
            if( (dirtyFlags & 0x2a00L) != 0L){
                StateFlow nameFlow;
                if( userNameColorFlags != null){
                    nameFlow = userNameColorFlags.getHeroName();
                } else {
                    nameFlow = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 9, nameFlow);
                if( nameFlow != null){
                    userNameColor_2 = (String) nameFlow.getValue();
                } else {
                    userNameColor_2 = null;
                }
            } else {
                userNameColor_2 = null;
            }
            if( (dirtyFlags & 0x2c00L) != 0L){
                StateFlow bombPotFlow;
                if( userNameColorFlags != null){
                    bombPotFlow = userNameColorFlags.getBlindsState();
                } else {
                    bombPotFlow = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 10, bombPotFlow);
                if( bombPotFlow != null){
                    foreground = (String) bombPotFlow.getValue();
                } else {
                    foreground = null;
                }
            } else {
                foreground = null;
            }
        } else {
            userRank = null;
            seatStatus = null;
            betAmount = null;
            flow_3 = null;
            userNameColor_2 = null;
            text_2 = null;
            user_2 = null;
            foreground = null;
            amountColor = 0;
            clockIconColor = 0;
            active = false;
            buttonVisibility = 0;
            userVisible = false;
            betAmount_1 = false;
            assignedOptionalOffset = 0.0f;
            hasAmount = false;
        }
        // 0x3904 is invalidation, seat, player, chatFlow bit 256 and ratingsState bit 4, the
        // inputs of rankView's visibility.
        long ratingsFlags = dirtyFlags & 0x3904L;
        boolean canShowBetAmount_2;
        if( ratingsFlags != 0L){
            StateFlow ratingsFlow;
            if( currentColorRes != null){
                ratingsFlow = currentColorRes.ratingsState;
            } else {
                ratingsFlow = null;
            }
            ViewDataBindingKtx.updateStateFlowRegistration(this, 2, ratingsFlow);
            canShowBetAmount_2 = BindingUtils.safeUnbox(ratingsFlow != null ? (Boolean) ratingsFlow.getValue() : null);
            if( ratingsFlags != 0L){
                // Only a true ratings value sets 0x80000, which makes the next block consult
                // chatFlow; otherwise noChat stays false and rankView gets false without chat
                // being read.
                if(canShowBetAmount_2){
                    dirtyFlags |= 0x80000L;
                } else {
                    dirtyFlags |= 0x40000L;
                }
            }
        } else {
            canShowBetAmount_2 = false;
        }
        boolean noChat;
        if( (dirtyFlags & 0x80000L) != 0L){
            // With no player, flow_3 and text_2 keep the nulls the player block left, so noChat is
            // true and rankView follows ratingsState alone.
            if( userNameColorFlags != null){
                flow_3 = userNameColorFlags.chatFlow;
            }
            ViewDataBindingKtx.updateStateFlowRegistration(this, 8, flow_3);
            if( flow_3 != null){
                text_2 = (String) flow_3.getValue();
            }
            noChat = text_2 == null;
        } else {
            noChat = false;
        }
        long rankFlags = dirtyFlags & 0x3904L;
        // Trace: ratings true and chat null gives true; ratings true and chat text present gives
        // false; ratings false always gives false.
        boolean canShowBetAmount = rankFlags != 0L && canShowBetAmount_2 && noChat;
        if( (dirtyFlags & 0x2802L) != 0L){
            // The stroke color and the three label visibilities are all derived from the same null
            // check on the amount, so they change together.
            cardView2.setStrokeColor(amountColor);
            amountLabel.setVisibility(buttonVisibility);
            ViewExtensions.setVisibleOrHidden(potLabel, betAmount_1);
            ViewExtensions.setVisibleOrHidden(roundLabel, hasAmount);
            TextViewBindingAdapter.setText(roundLabel, betAmount);
        }
        if( rankFlags != 0L){
            ViewExtensions.setVisibleIf(rankView, canShowBetAmount);
        }
        if( (dirtyFlags & 0x2801L) != 0L){
            ViewExtensions.setSeatStatusBackground(rankView, seatStatus);
        }
        if( (dirtyFlags & 0x2808L) != 0L){
            ViewExtensions.setTextRes(rankView, userRank);
        }
        if( (dirtyFlags & 0x2900L) != 0L){
            ViewExtensions.setVisibleIf(stackView2, active);
            TextViewBindingAdapter.setText(stackView2, text_2);
        }
        if( (dirtyFlags & 0x2880L) != 0L){
            stackView2.setTextColor(clockIconColor);
        }
        if( (dirtyFlags & 0x2840L) != 0L){
            ViewExtensions.setVisibleIf(cardLabel, userVisible);
        }
        // 0x2820 lies inside 0x2ffb, so whenever this runs the dimming branch has already set 0.5
        // or 1.0; the write is also gated on BindingUtils.getBuildSdkInt().
        if( ((dirtyFlags & 0x2820L) != 0L) && (BindingUtils.getBuildSdkInt() >= 11)){
            cardLabel.setAlpha(assignedOptionalOffset);
            amountLabel.setAlpha(assignedOptionalOffset);
            potLabel.setAlpha(assignedOptionalOffset);
        }
        if( (0x2c00L & dirtyFlags) != 0L){
            TextViewBindingAdapter.setText(cardLabel, foreground);
        }
        if( (dirtyFlags & 0x2810L) != 0L){
            TextViewBindingAdapter.setText(amountLabel, user_2);
        }
        if( (0x2a00L & dirtyFlags) != 0L){
            TextViewBindingAdapter.setText(potLabel, userNameColor_2);
        }
    }

    @Override
    public final boolean hasPendingBindings(){
        synchronized( this ){
            if(mDirtyFlags == 0L){
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll(){
        synchronized( this ){
            mDirtyFlags = 8192L;
        }
        requestRebind();
    }
}
