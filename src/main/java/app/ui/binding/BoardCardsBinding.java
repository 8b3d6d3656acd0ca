/*
 * Binds a board panel made of two included card bindings, a label and a marker view. setTitle,
 * setCards and setActive store their values, set a dirty bit and request a rebind, while a change
 * reported by the primary slot sets bit 0x1 through onFieldChange. executeBindings clears the
 * flags under the lock, writes the first two cards into the slots, sets the hero owner on a full
 * refresh, picks the label background and marker visibility from active, and sets the label text
 * from title. It then runs both slot bindings, and invalidateAll and hasPendingBindings cover the
 * slots too.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;
import app.binding.BindingUtils;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.poker.ui.ViewExtensions;
import com.gazeborpc.gazebo.tables.poker.Card;
import io.brivalia.client.ui.util.CardOwner;

import java.util.List;

public final class BoardCardsBinding extends TableCardsBinding {
    /**
     * Five slots: 0 is the root, 1 the label, 2 the marker view, and 3 and 4 the two included card
     * layouts declared in the static block.
     */
    public static final BindingUtils.IncludedLayouts sIncludes = new BindingUtils.IncludedLayouts(5);

    /**
     * Bits: 0x1 primary slot change, 0x2 local field 1, 0x4 active, 0x8 title, 0x10 cards, 0x20
     * full refresh; higher bits are added only to the local copy in executeBindings. The
     * constructor's invalidateAll replaces the -1 start value.
     */
    public long mDirtyFlags = -1L;

    public final AppCompatTextView mboundView0;
    public final View mboundView1;

    @Nullable
    private List<Card> mCards;

    static {
        String[] layouts = {"board_card", "board_card"};
        // Both includes use the same card layout, placed at slots 3 and 4 under the root.
        sIncludes.setIncludes(0, layouts, new int[]{3, 4}, new int[]{2131558431, 2131558431});
    }

    public BoardCardsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, BindingUtils.mapBindings(bindingComponent, root, 5, sIncludes, null));
    }

    private BoardCardsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        super(bindingComponent, root, (CardBinding2) bindings[3], (CardBinding2) bindings[4]);

        if (primarySlot != null) {
            this.setContainedBinding(primarySlot);
        }
        if (secondarySlot != null) {
            this.setContainedBinding(secondarySlot);
        }

        ((ConstraintLayout) bindings[0]).setTag(null);

        mboundView0 = (AppCompatTextView) bindings[1];
        mboundView0.setTag(null);

        mboundView1 = (View) bindings[2];
        mboundView1.setTag(null);

        // invalidateAll() marks everything dirty so the first o() pass writes every view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int i) {
        // Local id 0 goes to onChangePrimarySlot (bit 0x1), local id 1 sets 0x2, and any other id
        // returns false. In both handled cases only fieldId 0 sets a bit.
        if (localFieldId != 0) {
            boolean changed = false;
            if (localFieldId != 1) {
                return false;
            }
            if (i == 0) {
                synchronized (this) {
                    mDirtyFlags |= 2L;
                    changed = true;
                }
            }
            return changed;
        }
        return onChangePrimarySlot(i);
    }

    @Override
    public final void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both slots get the same lifecycle owner as this binding.
        primarySlot.setLifecycleOwner(lifecycleOwner);
        secondarySlot.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void setTitle(@Nullable String value) {
        this.title = value;
        synchronized (this) {
            mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    /**
     * The value is stored and bit 0x10 is set, so the card slots get the first two cards.
     */
    @Override
    public final void setCards(@Nullable List<Card> value) {
        this.mCards = value;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public final void setActive(@Nullable Boolean value) {
        this.active = value;
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    public final boolean onChangePrimarySlot(int i) {
        if (i == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        // Fields are read once into locals, so the drawable, the marker and the text in one pass
        // all use the same values.
        Boolean valueOf = active;
        String highlightStatus = title;
        // 0x24 means active changed or a full refresh. Active true picks the first drawable id and
        // shows the marker; active false picks the other id and hides it.
        long activeMask = dirtyFlags & 0x24L;
        boolean safeUnbox;
        Drawable backgroundDrawable;
        if (activeMask != 0L) {
            safeUnbox = BindingUtils.safeUnbox(valueOf);
            if (activeMask != 0L) {
                dirtyFlags |= safeUnbox ? 2048L : 1024L;
            }
            backgroundDrawable = androidx.core.content.ContextCompat.getDrawable(mboundView0.getContext(), safeUnbox ? 2131165581 : 2131165580);
        } else {
            safeUnbox = false;
            backgroundDrawable = null;
        }
        long cardsMask = dirtyFlags & 0x30L;
        if (cardsMask != 0L) {
            if (cardsMask != 0L) {
                dirtyFlags |= 0x40L;
            }
            if ((dirtyFlags & 0x30L) != 0L) {
                dirtyFlags |= 0x100L;
            }
        }
        // Any cards change or full refresh writes the first two cards, or null, to the slots.
        if ((0x30L & dirtyFlags) != 0L) {
            // A null list is treated as empty, so both slots get null. A one-card list gives the
            // primary slot its card and the secondary slot null, since getOrNull returns null past
            // the end.
            List<Card> cards = mCards != null ? mCards : java.util.Collections.emptyList();
            primarySlot.setCard(kotlin.collections.CollectionsKt.getOrNull(cards, 0));
            secondarySlot.setCard(kotlin.collections.CollectionsKt.getOrNull(cards, 1));
        }
        if ((0x20L & dirtyFlags) != 0L) {
            // The owner is a constant, so it is written only under the full-refresh bit.
            CardOwner owner = CardOwner.HERO;
            primarySlot.setOwner(owner);
            secondarySlot.setOwner(owner);
        }
        if ((0x24L & dirtyFlags) != 0L) {
            mboundView0.setBackground(backgroundDrawable);
            ViewExtensions.setVisibleOrHidden(mboundView1, safeUnbox);
        }
        if ((dirtyFlags & 0x28L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView0, highlightStatus);
        }
        // The slot bindings run after their card and owner are set, so their own passes see the
        // new values.
        executeBindingsOn(primarySlot);
        executeBindingsOn(secondarySlot);
    }

    @Override
    public final boolean hasPendingBindings() {
        // Pending if this binding has any bit set or either slot reports pending work.
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (primarySlot.hasPendingBindings()) return true;
        return secondarySlot.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns 0x20 over any pending bits, then invalidates both slots so they rewrite
            // their views as well.
            mDirtyFlags = 32L;
        }
        primarySlot.invalidateAll();
        secondarySlot.invalidateAll();
        super.requestRebind();
    }
}
