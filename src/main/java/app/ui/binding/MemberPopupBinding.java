/*
 * Fills a popup card from one HeroClub state: an avatar, an ID line, a title, a recommended-club
 * badge and five included statistic rows. setState marks bit 0x1 and asks for a rebind.
 * executeBindings reads each getter once and pushes the values into its own views and into the
 * included bindings. It then runs each included binding, so their changes land in the same pass.
 * The first pass after invalidateAll, flagged by 0x2, also sets the fixed row titles from
 * resources. invalidateAll, hasPendingBindings and setLifecycleOwner all fan out to the five
 * included bindings.
 */
package app.ui.binding;

import io.brivalia.client.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import app.binding.BindingUtils;
import androidx.databinding.DataBindingComponent;
import app.soltetia.SolteTiaState.HeroClub;
import app.poker.ui.ViewExtensions;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

import io.brivalia.client.ui.lobby.RecommendedClub;

public final class MemberPopupBinding extends ActionItemBinding  {

    /**
     * Fifteen slots: slots 0 to 6 are views in the layout, 7 to 11 are the included statistic
     * bindings, and 12 to 14 are the views found by id.
     */
    public static final BindingUtils.IncludedLayouts INCLUDES = new BindingUtils.IncludedLayouts(15);
    public static final SparseIntArray sViewsWithIds;
    static {
        final String[] includedLayProps = {
            "layout_member_popup_statistic_item",
            "layout_member_popup_statistic_winnings",
        };
        // Container slot 5 holds two includes in slots 7 and 8, where slot 8 uses the winnings
        // layout; slot 6 holds the other three statistic items in slots 9 to 11.
        INCLUDES.setIncludes(5, includedLayProps,
            new int[] { 7, 8 },
            new int[] { 2131558656,
                    2131558659 });
        final String[] includedLayPropsB = {
            "layout_member_popup_statistic_item",
            "layout_member_popup_statistic_item",
            "layout_member_popup_statistic_item",
        };
        INCLUDES.setIncludes(6, includedLayPropsB,
            new int[] { 9, 10, 11 },
            new int[] { 2131558656,
                    2131558656, 
                    2131558656 });
        // These ids carry no binding expressions; mapping them to slots 12 to 14 only lets the
        // constructor find the action button, the compact group and the divider.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.actionButton1, 12);
        sViewsWithIds.put(R.id.groupContainerCompact, 13);
        sViewsWithIds.put(R.id.divider, 14);
    }

    /**
     * Bit 0x1 marks a new state and 0x2 marks the full refresh; the constructor's invalidateAll
     * replaces the initial -1.
     */
    public long mDirtyFlags = -1L;
    public final TextInputBinding statisticItem6;
    public final TimerTextBinding statisticItem7;
    public final TextInputBinding statisticItem8;
    public final TextInputBinding statisticItem9;
    public final TextInputBinding statisticItem10;

    public MemberPopupBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, BindingUtils.mapBindings(bindingComponent, root, 15, INCLUDES, sViewsWithIds));
    }

    private MemberPopupBinding(DataBindingComponent bindingComponent, View root, 
            Object[] bindings) {
        // Argument order follows the superclass, not slot order: slot 12 comes first, then slots
        // 1, 4, 3, 5, 6 and 2.
        super(bindingComponent, root, 
            (MaterialButton) bindings[12],
            (ShapeableImageView) bindings[1],
            (AppCompatTextView) bindings[4],
            (TextView) bindings[3],
            (LinearLayout) bindings[5],
            (LinearLayout) bindings[6],
            (ShapeableImageView) bindings[2]
            );
        View divider = (View) bindings[14];
        ConstraintLayout groupContainerCompact = (ConstraintLayout) bindings[13];
        this.imageView.setTag(null);
        this.textView.setTag(null);
        this.captionView.setTag(null);
        this.leftContainer.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Each included binding becomes a registered child only when its slot was filled;
        // statisticItem7 is the TimerTextBinding built from the winnings layout.
        this.statisticItem6 =
            (TextInputBinding) bindings[7];
        if (this.statisticItem6 != null) {
            setContainedBinding(this.statisticItem6);
        }
        this.statisticItem7 =
            (TimerTextBinding) bindings[8];
        if (this.statisticItem7 != null) {
            setContainedBinding(this.statisticItem7);
        }
        this.statisticItem8 =
            (TextInputBinding) bindings[9];
        if (this.statisticItem8 != null) {
            setContainedBinding(this.statisticItem8);
        }
        this.statisticItem9 =
            (TextInputBinding) bindings[10];
        if (this.statisticItem9 != null) {
            setContainedBinding(this.statisticItem9);
        }
        this.statisticItem10 =
            (TextInputBinding) bindings[11];
        if (this.statisticItem10 != null) {
            setContainedBinding(this.statisticItem10);
        }
        this.rightContainer.setTag(null);
        this.badgeImage.setTag(null);
        setRootTag(root);
        // invalidate if before bind
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Setting only 0x2 is enough for a full redraw, because 0x2 also lies in the 0x3
                // mask used for the state values.
                mDirtyFlags = 2L;
        }
        // The children are invalidated too, so their own bindings run again when executeBindingsOn
        // reaches them.
        statisticItem6.invalidateAll();
        statisticItem7.invalidateAll();
        statisticItem8.invalidateAll();
        statisticItem9.invalidateAll();
        statisticItem10.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Returns true as soon as its own flags or any included binding has work pending, checking
        // the children in slot order.
        if (statisticItem6.hasPendingBindings()) {
            return true;
        }
        if (statisticItem7.hasPendingBindings()) {
            return true;
        }
        if (statisticItem8.hasPendingBindings()) {
            return true;
        }
        if (statisticItem9.hasPendingBindings()) {
            return true;
        }
        if (statisticItem10.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setState(HeroClub state) {
        this.state = state;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(71);
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passes the owner on to every included binding, so all of them share this binding's
        // lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        statisticItem6.setLifecycleOwner(lifecycleOwner);
        statisticItem7.setLifecycleOwner(lifecycleOwner);
        statisticItem8.setLifecycleOwner(lifecycleOwner);
        statisticItem9.setLifecycleOwner(lifecycleOwner);
        statisticItem10.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HeroClub state = this.state;
        String stateAvatar = null;
        // Mask 0x3 covers both a new state and a full refresh, so the state-driven views redraw in
        // either case.
        long bindingFlags = dirtyFlags & 0x3L;
        String stateStatSecond;
        String stateTitle;
        String stateStatFirst;
        String stateStatFourth;
        boolean stateLocked;
        Long stateDeadline;
        String stateStatThird;
        String stateHint;
        boolean noRecommendedClub;
        RecommendedClub stateRecommendedClub;
        String idText;
        if (bindingFlags != 0L) {
            String stateId;
            // A null state yields null texts, a false loading flag and no recommended club, so
            // noRecommendedClub becomes true and setVisibleOrHidden gets true for the image view.
            if (state != null) {
                stateDeadline = state.getWinningsAmount();
                stateStatSecond = state.getVpip();
                stateId = state.getDisplayId();
                stateTitle = state.getClubName();
                stateStatFirst = state.getChips();
                stateAvatar = state.getClubAvatar();
                stateStatFourth = state.getHands();
                // One loading flag drives all five rows: it goes to setChecked on the four plain
                // items and to setActive on the timer item.
                stateLocked = state.isStatsLoading();
                stateHint = state.getWinnings();
                stateStatThird = state.getPfr();
                stateRecommendedClub = state.getRecommendedClub();
            } else {
                stateRecommendedClub = null;
                stateDeadline = null;
                stateStatThird = null;
                stateStatSecond = null;
                stateHint = null;
                stateTitle = null;
                stateStatFirst = null;
                stateId = null;
                stateStatFourth = null;
                stateLocked = false;
            }
            // "ID: " followed by the club id
            idText = stateId != null ? "ID: " + stateId : null;
            noRecommendedClub = stateRecommendedClub == null;
        } else {
            idText = null;
            stateDeadline = null;
            stateHint = null;
            stateStatSecond = null;
            stateStatThird = null;
            stateTitle = null;
            stateStatFirst = null;
            stateRecommendedClub = null;
            stateStatFourth = null;
            noRecommendedClub = false;
            stateLocked = false;
        }

        if (bindingFlags != 0L) {
                // Worked example: setState with a non-null recommended club gives flags 0x1, so
                // this block runs, noRecommendedClub is false and the badge gets that club's
                // image, while the 0x2 block below is skipped.
                ViewExtensions.loadLocalImage(this.imageView, stateAvatar);
                ViewExtensions.setVisibleOrHidden(this.imageView, noRecommendedClub);
                TextViewBindingAdapter.setText(this.textView, idText);
                TextViewBindingAdapter.setText(this.captionView, stateTitle);
                this.statisticItem6.setChecked(stateLocked);
                this.statisticItem6.setSubtitle(stateStatFirst);
                this.statisticItem7.setDeadline(stateDeadline);
                this.statisticItem7.setActive(stateLocked);
                this.statisticItem7.setHint(stateHint);
                this.statisticItem8.setChecked(stateLocked);
                this.statisticItem8.setSubtitle(stateStatSecond);
                this.statisticItem9.setChecked(stateLocked);
                this.statisticItem9.setSubtitle(stateStatThird);
                this.statisticItem10.setChecked(stateLocked);
                this.statisticItem10.setSubtitle(stateStatFourth);
                ViewExtensions.setRecommendedClubImage(this.badgeImage, stateRecommendedClub);
        }
        // The titles and the timer caption come from string resources and do not change with
        // state, so they are set only on the full refresh.
        if ((dirtyFlags & 0x2L) != 0) {
                this.statisticItem6.setTitle(getRoot().getResources().getString(2132017331));
                this.statisticItem7.setCaption(getRoot().getResources().getString(2132018557));
                this.statisticItem8.setTitle(getRoot().getResources().getString(2132018546));
                this.statisticItem9.setTitle(getRoot().getResources().getString(2132018082));
                this.statisticItem10.setTitle(getRoot().getResources().getString(2132017677));
        }
        // Every included binding runs on each pass, even when only the parent's flags changed, so
        // values just pushed into them appear at once.
        executeBindingsOn(this.statisticItem6);
        executeBindingsOn(this.statisticItem7);
        executeBindingsOn(this.statisticItem8);
        executeBindingsOn(this.statisticItem9);
        executeBindingsOn(this.statisticItem10);
    }
}
