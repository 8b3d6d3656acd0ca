/*
 * Binds a board of five included card layouts, plus a title text view and a second view styled by
 * a winner flag. Cards, title and winner flag arrive through setters, and each setter ORs its own
 * bit into mDirtyFlags and requests a rebind. executeBindings snapshots and clears those bits,
 * then updates only the views whose bits are set. invalidateAll sets bit 256, which every mask
 * tested in executeBindings contains, so a full invalidation rebinds cards, owner, title and
 * winner styling together. Each slot binding is registered as contained, gets the same lifecycle
 * owner and has its own pending work run at the end of every pass.
 */
package app.ui.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Space;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import app.binding.BindingUtils;
import androidx.databinding.DataBindingComponent;
import app.poker.ui.ViewExtensions;

import com.gazeborpc.gazebo.tables.poker.Card;

import io.brivalia.client.ui.util.CardOwner;

import java.util.List;

public final class BoardCardsBinding2 extends CommunityCardsBinding {
    /**
     * Root index 0 includes five copies of the same card layout at binding indexes 3 to 7, which
     * the constructor casts to CardBinding2 slots; the size 12 covers indexes 0 to 11.
     */
    public static final IncludedLayouts sIncludes;
    /**
     * Maps four view ids to indexes 8 to 11 so mapBindings can find them by id; the constructor
     * reads them as Space.
     */
    public static final SparseIntArray sViewsWithIds;
    public final AppCompatTextView mboundView1;
    public final View mboundView2;
    /**
     * Bits 1, 2, 4, 8 and 16 come from onFieldChange, 32 from the winner setter, 64 from the title
     * setter, 128 from the cards setter and 256 from invalidateAll. The higher bits ORed in
     * executeBindings go only into its local copy.
     */
    public long mDirtyFlags = -1L;
    /**
     * May be null, which executeBindings treats as an empty list.
     */
    private List<Card> mCards;

    static {
        sIncludes = new IncludedLayouts(12);
        String[] layouts = new String[]{"board_card", "board_card", "board_card", "board_card", "board_card"};
        int[] indexes = new int[]{3, 4, 5, 6, 7};
        int[] layoutIds = new int[]{2131558431, 2131558431, 2131558431, 2131558431, 2131558431};
        sIncludes.setIncludes(0, layouts, indexes, layoutIds);
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362777, 8);
        sViewsWithIds.put(2131362778, 9);
        sViewsWithIds.put(2131362779, 10);
        sViewsWithIds.put(2131362780, 11);
    }

    public BoardCardsBinding2(DataBindingComponent component, View root) {
        Object[] bindings = mapBindings(component, root, 12, sIncludes, sViewsWithIds);
        Space spacer = (Space) bindings[8];
        spacer = (Space) bindings[9];
        spacer = (Space) bindings[10];
        spacer = (Space) bindings[11];
        // Indexes 3 to 7 become the five slots, and each non-null one is then registered with
        // setContainedBinding.
        super(component, root, (CardBinding2) bindings[3], (CardBinding2) bindings[4], (CardBinding2) bindings[5], (CardBinding2) bindings[6], (CardBinding2) bindings[7]);
        if (this.firstSlot != null) {
            setContainedBinding(this.firstSlot);
        }

        if (this.secondSlot != null) {
            setContainedBinding(this.secondSlot);
        }

        if (this.thirdSlot != null) {
            setContainedBinding(this.thirdSlot);
        }

        if (this.fourthSlot != null) {
            setContainedBinding(this.fourthSlot);
        }

        if (this.fifthSlot != null) {
            setContainedBinding(this.fifthSlot);
        }

        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        // Index 1 receives the title text and background, and index 2 the winner visibility; both
        // are kept because executeBindings writes to them.
        this.mboundView1 = (AppCompatTextView) bindings[1];
        this.mboundView1.setTag((Object) null);
        this.mboundView2 = (View) bindings[2];
        this.mboundView2.setTag((Object) null);
        // invalidateAll must come after the slots are assigned, since it calls invalidateAll on
        // all five.
        this.setRootTag(root);
        this.invalidateAll();
    }

    /**
     * Only fieldId 0 counts, which marks bit 1 and returns true; any other id returns false and
     * leaves the flags alone. onChangeSlot1 to onChangeSlot3 repeat this with bits 2, 4 and 8.
     */
    public final boolean onChangeSlot0(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        } else {
            return false;
        }
    }

    public final boolean onChangeSlot1(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
                return true;
            }
        } else {
            return false;
        }
    }

    public final boolean onChangeSlot2(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
                return true;
            }
        } else {
            return false;
        }
    }

    public final boolean onChangeSlot3(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8L;
                return true;
            }
        } else {
            return false;
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copy and clear under the lock, so a setter running during the pass sets its bit for
            // the next pass instead of having it cleared.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // The fields are read after the clear, so a value set in between is applied now and,
        // through its fresh bit, once more next pass.
        Boolean showWinnerValue = this.showWinner;
        String title = this.titleText;
        boolean winner;
        Drawable background;
        // 288 is 256 plus 32, so winner styling is recomputed on a full invalidation or after
        // setShowWinnerState.
        long winnerFlags = dirtyFlags & 288L;
        if (winnerFlags != 0L) {
            winner = BindingUtils.safeUnbox(showWinnerValue);
            if (winnerFlags != 0L) {
                if (winner) {
                    dirtyFlags |= 16384L;
                } else {
                    dirtyFlags |= 8192L;
                }
            }

            AppCompatTextView titleView = this.mboundView1;
            int backgroundId;
            // The winner flag picks one of two drawable ids, loaded with the title view's context:
            // true gives the first id, false the second.
            if (winner) {
                backgroundId = 2131165581;
            } else {
                backgroundId = 2131165580;
            }

            background = androidx.core.content.ContextCompat.getDrawable(titleView.getContext(), backgroundId);
        } else {
            // These defaults are never written to views, because the later writes test the same
            // 288 mask.
            winner = false;
            background = null;
        }

        // 384 is 256 plus 128, the cards bit. None of the bits ORed below overlaps 384, so the
        // later 384 tests see the same result.
        long cardFlags = dirtyFlags & 384L;
        if (cardFlags != 0L) {
            if (cardFlags != 0L) {
                dirtyFlags |= 512L;
            }

            if ((dirtyFlags & 384L) != 0L) {
                dirtyFlags |= 131072L;
            }

            if ((dirtyFlags & 384L) != 0L) {
                dirtyFlags |= 524288L;
            }

            if ((dirtyFlags & 384L) != 0L) {
                dirtyFlags |= 2048L;
            }

            if ((dirtyFlags & 384L) != 0L) {
                dirtyFlags |= 32768L;
            }
        }

        // Every slot takes its card from the list given to setCards, or no card, whenever the
        // cards or everything changed.
        if ((dirtyFlags & 384L) != 0L) {
            // With a list of three cards, slots one to three get cards 0 to 2 and slots four and
            // five get null from getOrNull; a null list gives null to all five.
            List<Card> cards = this.mCards != null ? this.mCards : java.util.Collections.emptyList();
            this.firstSlot.setCard(kotlin.collections.CollectionsKt.getOrNull(cards, 0));
            this.secondSlot.setCard(kotlin.collections.CollectionsKt.getOrNull(cards, 1));
            this.thirdSlot.setCard(kotlin.collections.CollectionsKt.getOrNull(cards, 2));
            this.fourthSlot.setCard(kotlin.collections.CollectionsKt.getOrNull(cards, 3));
            this.fifthSlot.setCard(kotlin.collections.CollectionsKt.getOrNull(cards, 4));
        }

        // Bit 256 alone: every slot gets HERO, but only on a full invalidation, including the one
        // in the constructor.
        if ((dirtyFlags & 256L) != 0L) {
            CardOwner owner = CardOwner.HERO;
            this.firstSlot.setOwner(owner);
            this.secondSlot.setOwner(owner);
            this.thirdSlot.setOwner(owner);
            this.fourthSlot.setOwner(owner);
            this.fifthSlot.setOwner(owner);
        }

        if ((dirtyFlags & 288L) != 0L) {
            this.mboundView1.setBackground(background);
            ViewExtensions.setVisibleOrHidden(this.mboundView2, winner);
        }

        // 320 is 256 plus 64, the title bit.
        if ((dirtyFlags & 320L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView1, title);
        }

        // Runs each slot's own pending bindings on every pass, whatever this binding's flags were.
        executeBindingsOn(this.firstSlot);
        executeBindingsOn(this.secondSlot);
        executeBindingsOn(this.thirdSlot);
        executeBindingsOn(this.fourthSlot);
        executeBindingsOn(this.fifthSlot);
    }

    @Override
    public final boolean hasPendingBindings() {
        // Pending if any bit of this binding is set; otherwise the slots are asked first to fifth,
        // stopping at the first true.
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        if (this.firstSlot.hasPendingBindings()) {
            return true;
        } else if (this.secondSlot.hasPendingBindings()) {
            return true;
        } else if (this.thirdSlot.hasPendingBindings()) {
            return true;
        } else if (this.fourthSlot.hasPendingBindings()) {
            return true;
        } else {
            return this.fifthSlot.hasPendingBindings();
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so bits 1 to 16 are dropped; 256 is in every mask
            // executeBindings tests, so all dependent views still update.
            this.mDirtyFlags = 256L;
        }

        this.firstSlot.invalidateAll();
        this.secondSlot.invalidateAll();
        this.thirdSlot.invalidateAll();
        this.fourthSlot.invalidateAll();
        this.fifthSlot.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0 to 3 go to onChangeSlot0 to onChangeSlot3, and id 4 is handled inline with
        // bit 16; each reports a change only for fieldId 0.
        switch (localFieldId) {
            case 0:
                return this.onChangeSlot0(fieldId);
            case 1:
                return this.onChangeSlot1(fieldId);
            case 2:
                return this.onChangeSlot2(fieldId);
            case 3:
                return this.onChangeSlot3(fieldId);
            case 4:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 16L;
                    }
                    return true;
                }
                return false;
            default:
                return false;
        }
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        // The base gets the owner first, then all five slots, so the included cards share this
        // binding's lifecycle.
        super.setLifecycleOwner(owner);
        this.firstSlot.setLifecycleOwner(owner);
        this.secondSlot.setLifecycleOwner(owner);
        this.thirdSlot.setLifecycleOwner(owner);
        this.fourthSlot.setLifecycleOwner(owner);
        this.fifthSlot.setLifecycleOwner(owner);
    }

    @Override
    public final void setCards(List<Card> cards) {
        // The list is stored outside the lock; bit 128 then makes the next pass refill all five
        // slots. notifyPropertyChanged(17) informs observers before the rebind is requested.
        this.mCards = cards;
        synchronized (this) {
            this.mDirtyFlags |= 128L;
        }

        this.notifyPropertyChanged(17);
        this.requestRebind();
    }

    @Override
    public final void setShowWinnerState(Boolean showWinner) {
        // Bit 32 falls in the 288 mask, which restyles the title background and the winner view.
        this.showWinner = showWinner;
        synchronized (this) {
            this.mDirtyFlags |= 32L;
        }

        this.notifyPropertyChanged(65);
        this.requestRebind();
    }

    @Override
    public final void setTitle(String title) {
        // Bit 64 falls in the 320 mask, so only the title text is rewritten.
        this.titleText = title;
        synchronized (this) {
            this.mDirtyFlags |= 64L;
        }

        this.notifyPropertyChanged(15);
        this.requestRebind();
    }
}
