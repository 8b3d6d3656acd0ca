/*
 * Binds a player result to a card with a balance-styled title, a ranking label, a name label, a
 * divider, a footer and three included child bindings, teamOne, scores and teamTwo. setMatch
 * stores the result and sets bit 0x8, and invalidateAll sets 0x10. executeBindings reads the view
 * model only when one of those bits is set (mask 0x18); it passes the pocket cards to teamOne and
 * the board cards to teamTwo. onFieldChange sets bits 0x1, 0x2 and 0x4, which mark the binding
 * pending but lie outside 0x18, so they do not make it read the view model again. Each pass ends
 * by running the three children's pending bindings.
 */
package app.ui.binding;

import io.brivalia.client.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.textview.MaterialTextView;

import java.util.List;

import app.binding.BindingUtils;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.poker.results.Balance;
import app.poker.results.CardItem;
import app.poker.results.HandCombination;
import app.poker.results.PlayerResult;
import app.poker.ui.ViewExtensions;

public final class ComplexCardBinding extends MatchDetailsBinding {

    /**
     * Include table for 11 binding slots. The view in slot 1 holds three included layouts, placed
     * in slots 7, 8 and 9.
     */
    public static final BindingUtils.IncludedLayouts sIncludes = new BindingUtils.IncludedLayouts(11);
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes.setIncludes(1, new String[] {"layout_hh_card_stack", "layout_hh_skeleton_table_cards", "layout_hh_card_stack"}, new int[] {7, 8, 9}, new int[] {R.layout.layout_hh_card_stack, R.layout.layout_hh_skeleton_table_cards, R.layout.layout_hh_card_stack});
        sViewsWithIds = new SparseIntArray();
        // The divider has no binding tag and is found by its id, going into slot 10.
        sViewsWithIds.put(R.id.divider, 10);
    }

    /**
     * All ten views go straight to the superclass; this constructor does no mapping, tag clearing
     * or invalidation of its own.
     */
    public ComplexCardBinding(DataBindingComponent bindingComponent, View root, MaterialTextView view0, View view1, View view2, ItemListBinding view3, ItemListBinding view4, LayoutBindingBase view5, TextView view6, TextView view7) {
        super(bindingComponent, root, view0, view1, view2, view3, view4, view5, view6, view7);
    }

    /**
     * Assigns 0x10 rather than ORing it, so earlier bits are dropped. 0x10 & 0x18 is nonzero, so
     * the next pass rereads every value. The three children are invalidated as well, since this
     * binding's pass runs their pending bindings.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        this.teamOne.invalidateAll();
        this.scores.invalidateAll();
        this.teamTwo.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true as soon as this binding or any of its three children has unapplied changes,
     * checking the children in a fixed order.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.teamOne.hasPendingBindings()) {
            return true;
        }
        if (this.scores.hasPendingBindings()) {
            return true;
        }
        if (this.teamTwo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Sets the owner here first, then gives the same owner to all three children.
     */
    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.teamOne.setLifecycleOwner(lifecycleOwner);
        this.scores.setLifecycleOwner(lifecycleOwner);
        this.teamTwo.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * The model is stored before the bit is set, so a pass started by requestRebind sees the new
     * object. Bit 0x8 falls inside the 0x18 mask that guards every view-model read. Observers are
     * notified with property id 71.
     */
    @Override
    public final void setMatch(PlayerResult viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(71);
        requestRebind();
    }

    /**
     * Only fieldId 0 sets a bit: local field 0 sets 0x1, field 1 sets 0x2 and field 2 sets 0x4.
     * For example, local field 1 with fieldId 0 returns true after ORing in 0x2, while local field
     * 1 with fieldId 3 returns false and changes nothing.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFirstChild(fieldId);
            case 1 :
                return onChangeSecondChild(fieldId);
            case 2 :
                switch (fieldId) {
                    case 0 :
                        synchronized(this) {
                                mDirtyFlags |= 0x4L;
                        }
                        return true;
                }
                return false;
        }
        return false;
    }
    public final boolean onChangeSecondChild(int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }
    public final boolean onChangeFirstChild(int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        List<CardItem> viewModelBoard = null;
        String viewModelRankingRawValueTimeLabelEs = null;
        // Read once into a local, so every value below comes from the same object even if setMatch
        // runs during the pass.
        PlayerResult viewModel = this.viewModel;
        Object viewModelHand = null;
        String viewModelDateLabelEs = null;
        HandCombination viewModelRanking = null;
        boolean viewModelIsHeroFooterEsToolsVisibilityGoneViewVISIBLE = false;
        Balance viewModelAmountEsTitleTitleMaterialTextView = null;
        boolean viewModelShowDividerDividerEs = false;
        String viewModelAmountMainLootEs = null;


        if ((dirtyFlags & 0x18L) != 0) {



                // With a null view model every local keeps its default of null or false. The views
                // below then receive those values instead of being left as they were.
                if (viewModel != null) {
                    // read viewModel.board
                    viewModelBoard = viewModel.getBoardCardsOne();
                    // read viewModel.hand
                    viewModelHand = viewModel.getPocketCards();
                    // read viewModel.amount
                    viewModelAmountEsTitleTitleMaterialTextView = viewModel.getBalance();
                    // read viewModel.showDivider
                    viewModelShowDividerDividerEs = viewModel.isDividerVisible();
                    // read viewModel.dateLabel
                    viewModelDateLabelEs = viewModel.getDisplayName();
                    // read viewModel.isHero
                    viewModelIsHeroFooterEsToolsVisibilityGoneViewVISIBLE = viewModel.isHero();
                    // read viewModel.ranking
                    viewModelRanking = viewModel.getCombinationOne();
                }


                // The ranking text and the amount text are read only when their parent objects are
                // non-null; otherwise the labels get null text.
                if (viewModelRanking != null) {
                    // read viewModel.ranking.rawValue
                    viewModelRankingRawValueTimeLabelEs = viewModelRanking.getRawValue();
                }
                if (viewModelAmountEsTitleTitleMaterialTextView != null) {
                    // read viewModel.amount.amount
                    viewModelAmountMainLootEs = viewModelAmountEsTitleTitleMaterialTextView.amount;
                }
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // The title and timeLabel both take their text appearance from the same Balance
            // object, even though timeLabel shows the ranking text.
            ViewExtensions.setBalanceTextAppearance(this.title, viewModelAmountEsTitleTitleMaterialTextView);
            TextViewBindingAdapter.setText(this.title, viewModelAmountMainLootEs);
            ViewExtensions.setVisibleOrHidden(this.divider, (boolean) viewModelShowDividerDividerEs);
            ViewExtensions.setVisibleOrHidden(this.footer, (boolean) viewModelIsHeroFooterEsToolsVisibilityGoneViewVISIBLE);
            // The pocket cards are held as Object and cast to a raw List here; a value that is not
            // a List would throw ClassCastException.
            this.teamOne.setItems((List) viewModelHand);
            this.teamTwo.setItems(viewModelBoard);
            ViewExtensions.setBalanceTextAppearance(this.timeLabel, viewModelAmountEsTitleTitleMaterialTextView);
            TextViewBindingAdapter.setText(this.timeLabel, viewModelRankingRawValueTimeLabelEs);
            TextViewBindingAdapter.setText(this.dateLabel, viewModelDateLabelEs);
        }
        // Runs on every pass, whether or not a view-model bit was set, and after setItems so the
        // children bind the new items. scores is run and invalidated with the others, but this
        // pass gives it no data.
        this.teamOne.executePendingBindings();
        this.scores.executePendingBindings();
        this.teamTwo.executePendingBindings();
    }
    // dirty flag
    public long mDirtyFlags;
}
