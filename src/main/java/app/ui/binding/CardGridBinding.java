/*
 * Abstract binding for a grid of twelve included DrawableImageBinding slots and twenty-seven
 * AppCompatImageView icons, plus a selected flag. The constructor creates no views: it stores what
 * the caller already inflated and passes the component and root up to BindingUtils. How selected
 * reaches the slots is left to a subclass through setSelected. Every slot field is final, so the
 * set of views is fixed for the life of the binding.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import app.binding.BindingUtils;
import androidx.databinding.DataBindingComponent;

public abstract class CardGridBinding extends BindingUtils {
    // bindable fields
    public Boolean selected;

    // mergedIncludes
    public final AppCompatImageView iconSlot1;
    /**
     * The icon fields are declared out of numeric order, but the constructor assigns each
     * iconSlotN parameter to the field with the same number, so the declaration order has no
     * effect.
     */
    public final AppCompatImageView iconSlot27;
    public final AppCompatImageView iconSlot13;
    public final AppCompatImageView iconSlot2;
    public final AppCompatImageView iconSlot5;
    public final AppCompatImageView iconSlot23;
    public final AppCompatImageView iconSlot14;
    public final AppCompatImageView iconSlot10;
    public final AppCompatImageView iconSlot11;
    public final AppCompatImageView iconSlot12;
    public final AppCompatImageView iconSlot26;
    public final AppCompatImageView iconSlot20;
    public final AppCompatImageView iconSlot17;
    public final AppCompatImageView iconSlot21;
    public final AppCompatImageView iconSlot24;
    public final AppCompatImageView iconSlot3;
    public final AppCompatImageView iconSlot4;
    public final AppCompatImageView iconSlot18;
    public final AppCompatImageView iconSlot16;
    public final AppCompatImageView iconSlot8;
    public final AppCompatImageView iconSlot7;
    public final AppCompatImageView iconSlot19;
    public final AppCompatImageView iconSlot15;
    public final AppCompatImageView iconSlot9;
    public final AppCompatImageView iconSlot6;
    public final AppCompatImageView iconSlot25;
    public final AppCompatImageView iconSlot22;
    /**
     * Twelve included bindings, also declared out of order; cardSlotN holds the Nth
     * DrawableImageBinding argument.
     */
    public final DrawableImageBinding cardSlot1;
    public final DrawableImageBinding cardSlot6;
    public final DrawableImageBinding cardSlot7;
    public final DrawableImageBinding cardSlot2;
    public final DrawableImageBinding cardSlot5;
    public final DrawableImageBinding cardSlot8;
    public final DrawableImageBinding cardSlot4;
    public final DrawableImageBinding cardSlot3;
    public final DrawableImageBinding cardSlot10;
    public final DrawableImageBinding cardSlot12;
    public final DrawableImageBinding cardSlot11;
    public final DrawableImageBinding cardSlot9;

    /**
     * Callers pass the twelve card slots first, then the twenty-seven icons, each group in numeric
     * order. All arguments within a group share one type, so a swapped pair still compiles and
     * silently binds the wrong view.
     */
    public CardGridBinding(DataBindingComponent _bindingComponent, View _root,
        DrawableImageBinding cardSlot1, DrawableImageBinding cardSlot2,
        DrawableImageBinding cardSlot3, DrawableImageBinding cardSlot4,
        DrawableImageBinding cardSlot5, DrawableImageBinding cardSlot6,
        DrawableImageBinding cardSlot7, DrawableImageBinding cardSlot8,
        DrawableImageBinding cardSlot9, DrawableImageBinding cardSlot10,
        DrawableImageBinding cardSlot11, DrawableImageBinding cardSlot12,
        AppCompatImageView iconSlot1, AppCompatImageView iconSlot2, AppCompatImageView iconSlot3,
        AppCompatImageView iconSlot4, AppCompatImageView iconSlot5, AppCompatImageView iconSlot6,
        AppCompatImageView iconSlot7, AppCompatImageView iconSlot8, AppCompatImageView iconSlot9,
        AppCompatImageView iconSlot10, AppCompatImageView iconSlot11,
        AppCompatImageView iconSlot12, AppCompatImageView iconSlot13,
        AppCompatImageView iconSlot14, AppCompatImageView iconSlot15,
        AppCompatImageView iconSlot16, AppCompatImageView iconSlot17,
        AppCompatImageView iconSlot18, AppCompatImageView iconSlot19,
        AppCompatImageView iconSlot20, AppCompatImageView iconSlot21,
        AppCompatImageView iconSlot22, AppCompatImageView iconSlot23,
        AppCompatImageView iconSlot24, AppCompatImageView iconSlot25,
        AppCompatImageView iconSlot26, AppCompatImageView iconSlot27) {
        // Java requires the super call first, so the component, the root and the fixed value 12
        // reach BindingUtils before any field is set.
        super(_bindingComponent, _root, 12);
        this.cardSlot1 = cardSlot1;
        this.cardSlot2 = cardSlot2;
        this.cardSlot3 = cardSlot3;
        this.cardSlot4 = cardSlot4;
        this.cardSlot5 = cardSlot5;
        this.cardSlot6 = cardSlot6;
        this.cardSlot7 = cardSlot7;
        this.cardSlot8 = cardSlot8;
        this.cardSlot9 = cardSlot9;
        this.cardSlot10 = cardSlot10;
        this.cardSlot11 = cardSlot11;
        this.cardSlot12 = cardSlot12;
        this.iconSlot1 = iconSlot1;
        this.iconSlot2 = iconSlot2;
        this.iconSlot3 = iconSlot3;
        this.iconSlot4 = iconSlot4;
        this.iconSlot5 = iconSlot5;
        this.iconSlot6 = iconSlot6;
        this.iconSlot7 = iconSlot7;
        this.iconSlot8 = iconSlot8;
        this.iconSlot9 = iconSlot9;
        this.iconSlot10 = iconSlot10;
        this.iconSlot11 = iconSlot11;
        this.iconSlot12 = iconSlot12;
        this.iconSlot13 = iconSlot13;
        this.iconSlot14 = iconSlot14;
        this.iconSlot15 = iconSlot15;
        this.iconSlot16 = iconSlot16;
        this.iconSlot17 = iconSlot17;
        this.iconSlot18 = iconSlot18;
        this.iconSlot19 = iconSlot19;
        this.iconSlot20 = iconSlot20;
        this.iconSlot21 = iconSlot21;
        this.iconSlot22 = iconSlot22;
        this.iconSlot23 = iconSlot23;
        this.iconSlot24 = iconSlot24;
        this.iconSlot25 = iconSlot25;
        this.iconSlot26 = iconSlot26;
        this.iconSlot27 = iconSlot27;
    }

    /**
     * Declared with the boxed type, so an implementation has to handle null.
     */
    public abstract void setSelected(Boolean selected);
}
