/*
 * Declares six included icon sub-bindings and a CardItem list variable, and reserves six local
 * field slots in the base. How items map onto the slots is not defined in this class.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;
import app.binding.BindingUtils;
import android.view.View;

import java.util.List;

import app.poker.results.CardItem;

/**
 * Binds six card slots and the result list. Each AbstractIconBinding is fixed at construction, while
 * items can be replaced through setItems.
 */
public abstract class ItemListBinding extends BindingUtils {

    public final AbstractIconBinding firstBinder;
    public final AbstractIconBinding sixthBinder;
    public final AbstractIconBinding thirdBinder;
    public final AbstractIconBinding fifthBinder;
    public final AbstractIconBinding secondBinder;
    public final AbstractIconBinding fourthBinder;
    /**
     * Public and mutable; assigning it directly bypasses setItems.
     */
    public List<CardItem> items;

    public ItemListBinding(DataBindingComponent component, View view, AbstractIconBinding firstBinder, AbstractIconBinding secondBinder, AbstractIconBinding thirdBinder, AbstractIconBinding fourthBinder, AbstractIconBinding fifthBinder, AbstractIconBinding sixthBinder) {
        // Six slots, one for each of the six sub-bindings passed to the constructor.
        super(component, view, 6);
        this.firstBinder = firstBinder;
        this.secondBinder = secondBinder;
        this.thirdBinder = thirdBinder;
        this.fourthBinder = fourthBinder;
        this.fifthBinder = fifthBinder;
        this.sixthBinder = sixthBinder;
    }

    /**
     * This class enforces no size on items, so it may be null or hold fewer or more than six
     * entries.
     */
    public abstract void setItems(List<CardItem> items);
}
