/*
 * Binds a hand-history card-stack layout to a PlayerResult. The summary's balance fills the title,
 * its two hand combinations and display name fill three labels, its pocket and board card lists go
 * to four card-row child bindings, and two booleans decide divider visibility. Changes are kept as
 * bits in dirtyFlags: 0x1 to 0x20 for the six child bindings, 0x40 when setSummary is called and
 * 0x80 from invalidateAll. executeBindings takes and clears the bits under the lock, rewrites the
 * views only for the summary or full-invalidate bit, and always lets the six children run their
 * own pending bindings.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import app.poker.results.Balance;
import app.poker.results.CardItem;
import app.poker.results.HandCombination;
import app.poker.results.PlayerResult;
import app.poker.ui.ViewExtensions;

import com.google.android.material.textview.MaterialTextView;

import java.util.List;

/**
 * Hand-history binding that fills dividers, labels and four card rows from a PlayerResult summary.
 */
public final class HhCardStackBinding extends MelvaRioDetailBinding {

    /**
     * Static and shared by every instance; the static block below fills it once when the class
     * loads.
     */
    public static final IncludedLayouts sIncludes = new IncludedLayouts(21);
    public static final SparseIntArray sViewsWithIds;
    /**
     * Pending-change bits; every method in this class that reads or writes them does so inside
     * synchronized(this).
     */
    public long dirtyFlags;

    static {
        // Two groups of three includes are registered, one under parent index 4 and one under
        // index 7; in each call the layout name, the view slot and the layout resource id at the
        // same array position belong together, so the skeleton cards layout lands in slots 11 and
        // 14.
        String[] layouts = {"layout_hh_card_stack", "layout_hh_skeleton_table_cards", "layout_hh_card_stack"};
        sIncludes.setIncludes(4, layouts, new int[]{10, 11, 12}, new int[]{2131558631, 2131558632, 2131558631});
        String[] moreLayouts = {"layout_hh_card_stack", "layout_hh_skeleton_table_cards", "layout_hh_card_stack"};
        sIncludes.setIncludes(7, moreLayouts, new int[]{13, 14, 15}, new int[]{2131558631, 2131558632, 2131558631});
        // Views that carry an id but no binding expression are mapped to slots 16 to 20 of the
        // bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362783, 16);
        sViewsWithIds.put(2131362784, 17);
        sViewsWithIds.put(2131362153, 18);
        sViewsWithIds.put(2131362785, 19);
        sViewsWithIds.put(2131362154, 20);
    }

    public HhCardStackBinding(DataBindingComponent bindingComponent, View root, MaterialTextView titleText, ConstraintLayout contentLayout, ConstraintLayout footerLayout, View topDivider, View middleDivider, View bottomDivider, ItemListBinding firstRow, ItemListBinding secondRow, ItemListBinding thirdRow, ItemListBinding fourthRow, LayoutBindingBase firstIcon, LayoutBindingBase secondIcon, TextView labelOne, TextView labelTwo, TextView labelThree) {
        super(bindingComponent, root, titleText, contentLayout, footerLayout, topDivider, middleDivider, bottomDivider, firstRow, secondRow, thirdRow, fourthRow, firstIcon, secondIcon, labelOne, labelTwo, labelThree);
    }

    /**
     * Routes a change reported for slot localFieldId to the handler that owns its bit: slots 0 to
     * 3 are card-row bindings and slots 4 and 5 icon-layout bindings. The casts only check the
     * object type; their results are not used. Any other slot returns false, so no rebind is
     * requested.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 : {
                ItemListBinding itemListBinding = (ItemListBinding) object;
                return onChangeCardStackA(fieldId);
            }
            case 1 : {
                ItemListBinding itemListBinding = (ItemListBinding) object;
                return onChangeCardStackB(fieldId);
            }
            case 2 : {
                ItemListBinding itemListBinding = (ItemListBinding) object;
                return onChangeCardStackC(fieldId);
            }
            case 3 : {
                ItemListBinding itemListBinding = (ItemListBinding) object;
                return onChangeCardStackD(fieldId);
            }
            case 4 : {
                LayoutBindingBase layoutBindingBase = (LayoutBindingBase) object;
                return onChangeMessage(fieldId);
            }
            case 5 : {
                LayoutBindingBase layoutBindingBase = (LayoutBindingBase) object;
                return onChangeFirstIcon(layoutBindingBase, fieldId);
            }
        }
        return false;
    }

    /**
     * Forwards the owner to all six children, in the same order used by executeBindings,
     * hasPendingBindings and invalidateAll.
     */
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.firstRow.setLifecycleOwner(lifecycleOwner);
        this.secondIcon.setLifecycleOwner(lifecycleOwner);
        this.fourthRow.setLifecycleOwner(lifecycleOwner);
        this.secondRow.setLifecycleOwner(lifecycleOwner);
        this.firstIcon.setLifecycleOwner(lifecycleOwner);
        this.thirdRow.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Each handler of this kind reacts only to fieldId 0, the id data binding uses for a change of
     * all properties, and then sets its own bit, here 0x8 for slot 3; any other field id returns
     * false and leaves the flags untouched.
     */
    public boolean onChangeCardStackD(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    public boolean onChangeCardStackC(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    public boolean onChangeCardStackB(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public boolean onChangeCardStackA(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 4 maps to bit 0x10; this bit alone does not make executeBindings re-read the summary.
     */
    public boolean onChangeMessage(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 5 maps to bit 0x20.
     */
    private boolean onChangeFirstIcon(LayoutBindingBase firstIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Stores the summary before setting 0x40, so the pass scheduled by requestRebind reads the new
     * value; null is accepted and turns every bound value into null or false.
     */
    @Override
    public void setSummary(@Nullable PlayerResult Summary) {
        this.mSummary = Summary;
        synchronized(this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // The bits are copied and cleared in one locked step, so a change that arrives while the
        // views are written sets a fresh bit that stays pending for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        PlayerResult summary = mSummary;
        boolean dividersVisible = false;
        Balance balance = null;
        // 0xC0 joins the summary bit 0x40 with the full-invalidate bit 0x80; child-only changes
        // (0x1 to 0x20) leave it zero, so the views keep their values and only the children
        // rebind.
        long summaryFlags = dirtyFlags & 0xC0L;
        List<CardItem> cardStackC;
        Object cardStackB;
        boolean lastDividerVisible;
        List<CardItem> cardStackA;
        String messageA;
        String messageB;
        String balanceValue;
        String messageD;

        if (summaryFlags != 0) {
                HandCombination firstCombination;
                HandCombination secondCombination;
                // With a null summary every value falls back to null or false, so the rows get
                // null lists and the labels get null text.
                if (summary != null) {
                    firstCombination = summary.getCombinationOne();
                    cardStackC = summary.getBoardCardsTwo();
                    cardStackB = summary.getPocketCards();
                    balance = summary.getBalance();
                    dividersVisible = summary.isDividerVisible();
                    lastDividerVisible = summary.isHero();
                    cardStackA = summary.getBoardCardsOne();
                    messageA = summary.getDisplayName();
                    secondCombination = summary.getCombinationTwo();
                } else {
                    firstCombination = null;
                    cardStackC = null;
                    cardStackB = null;
                    balance = null;
                    secondCombination = null;
                    cardStackA = null;
                    messageA = null;
                    lastDividerVisible = false;
                }
                // Each label string comes from a nested object; a null combination or balance
                // yields null text instead of an exception.
                messageB = firstCombination != null ? firstCombination.getRawValue() : null;
                balanceValue = balance != null ? balance.amount : null;
                messageD = secondCombination != null ? secondCombination.getRawValue() : null;
        } else {
                messageB = null;
                cardStackC = null;
                cardStackB = null;
                messageD = null;
                cardStackA = null;
                messageA = null;
                balanceValue = null;
                lastDividerVisible = false;
        }
        if (summaryFlags != 0) {
            // The balance object styles the title and also the first two labels, not only the view
            // that shows its amount.
            ViewExtensions.setBalanceTextAppearance(this.titleText, balance);
            TextViewBindingAdapter.setText(this.titleText, balanceValue);
            // The first two dividers share isDividerVisible, while the third follows isHero.
            ViewExtensions.setVisibleOrHidden(this.topDivider, dividersVisible);
            ViewExtensions.setVisibleOrHidden(this.middleDivider, dividersVisible);
            ViewExtensions.setVisibleOrHidden(this.bottomDivider, lastDividerVisible);
            this.firstRow.setItems((List) cardStackB);
            this.secondRow.setItems((List) cardStackB);
            this.thirdRow.setItems(cardStackC);
            this.fourthRow.setItems(cardStackA);
            ViewExtensions.setBalanceTextAppearance(this.labelOne, balance);
            TextViewBindingAdapter.setText(this.labelOne, messageB);
            ViewExtensions.setBalanceTextAppearance(this.labelTwo, balance);
            TextViewBindingAdapter.setText(this.labelTwo, messageD);
            TextViewBindingAdapter.setText(this.labelThree, messageA);
        }

        // Runs whatever the flags held, so a change inside any child is applied even when this
        // binding's own values did not change.
        this.firstRow.executePendingBindings();
        this.secondIcon.executePendingBindings();
        this.fourthRow.executePendingBindings();
        this.secondRow.executePendingBindings();
        this.firstIcon.executePendingBindings();
        this.thirdRow.executePendingBindings();
    }
    /**
     * True as soon as this binding has any bit set; the six children are asked only when its own
     * flags are zero, stopping at the first one with pending work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (firstRow.hasPendingBindings()) {
            return true;
        }
        if (secondIcon.hasPendingBindings()) {
            return true;
        }
        if (fourthRow.hasPendingBindings()) {
            return true;
        }
        if (secondRow.hasPendingBindings()) {
            return true;
        }
        if (firstIcon.hasPendingBindings()) {
            return true;
        }
        if (thirdRow.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Assigns 0x80 instead of OR-ing it, replacing any pending bits, because 0x80 alone makes
     * executeBindings rewrite every view; all children are invalidated too before a single rebind
     * is requested.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x80L;
        }
        firstRow.invalidateAll();
        secondIcon.invalidateAll();
        fourthRow.invalidateAll();
        secondRow.invalidateAll();
        firstIcon.invalidateAll();
        thirdRow.invalidateAll();
        super.requestRebind();
    }
}
