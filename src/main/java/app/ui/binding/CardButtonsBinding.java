/*
 * Binds a card holding a confirm button and four other buttons, wiring a click listener to each
 * and setting the confirm button to not visible. The public constructor maps the six tagged views
 * from the root. The private one hands four of them to the superclass, clears their binding tags,
 * creates one ClickListener per button and then invalidates, so the first executeBindings runs
 * with bit 2 set. The class has no setters, so only invalidateAll gives executeBindings work.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;

import com.google.android.material.card.MaterialCardView;

import androidx.databinding.DataBindingComponent;
import app.poker.ui.ViewExtensions;
import binding.ClickListener;

public final class CardButtonsBinding extends ButtonBarBinding2 implements ClickListener.ClickHandler {

    /**
     * Starts at -1, with every bit set, until the constructor's invalidateAll narrows it to 2.
     */
    public long dirtyFlags = -1L;
    public final ClickListener fifthClickListener;
    public final ClickListener firstClickListener;
    public final ClickListener fourthClickListener;
    public final AppCompatButton confirmButton;
    public final ClickListener secondClickListener;
    public final ClickListener thirdClickListener;

    public CardButtonsBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings gathers 6 views from the root into the array the private constructor
        // indexes: 0 is the card, 1 the confirm button, and 2 to 5 the other buttons.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, null));
    }

    private CardButtonsBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(
            bindingComponent,
            root,
            (AppCompatButton) views[4],
            (AppCompatButton) views[5],
            (AppCompatButton) views[3],
            (AppCompatButton) views[2]
        );
        ((MaterialCardView) views[0]).setTag(null);
        // The confirm button is kept in this class, while the other four are reached through the
        // inherited fields.
        this.confirmButton = (AppCompatButton) views[1];
        this.confirmButton.setTag(null);
        this.firstButton.setTag(null);
        this.secondButton.setTag(null);
        ((AppCompatButton) this.fourthButton).setTag(null);
        ((AppCompatButton) this.thirdButton).setTag(null);
        // Ties the root view to this binding before the first rebind is requested below.
        setRootTag(root);
        // Each listener is built with this binding as its handler and its own id: 4, 5, 2, 3, and
        // 1 for the confirm button.
        this.firstClickListener = new ClickListener(this, 4);
        this.secondClickListener = new ClickListener(this, 5);
        this.thirdClickListener = new ClickListener(this, 2);
        this.fourthClickListener = new ClickListener(this, 3);
        this.fifthClickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long tempDirtyFlags;
        synchronized (this) {
            tempDirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // This never changes from false, so whenever bit 1 or 2 is set the confirm button gets
        // setVisible(false).
        boolean isVisible = false;

        if ((tempDirtyFlags & 3) != 0L) {
            ViewExtensions.setVisible(this.confirmButton, isVisible);
        }
        // Listeners are attached only on bit 2, which only invalidateAll sets, so they are wired
        // once per full invalidation rather than on every pass.
        if ((tempDirtyFlags & 2) != 0L) {
            this.confirmButton.setOnClickListener(this.fifthClickListener);
            this.firstButton.setOnClickListener(this.firstClickListener);
            this.secondButton.setOnClickListener(this.secondClickListener);
            ((AppCompatButton) this.fourthButton).setOnClickListener(this.fourthClickListener);
            ((AppCompatButton) this.thirdButton).setOnClickListener(this.thirdClickListener);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces any earlier bits with 2, which passes both checks in executeBindings.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int fieldIndex, Object fieldValue, int operation) {
        return false;
    }

    @Override
    public final void onItemClick(int id) {
    }
}
