/*
 * Abstract binding that holds two included CardBinding2 slots, primary and secondary, plus public
 * title and active fields. The setters for cards, title and active are left to a subclass. active
 * is a boxed Boolean, so null is a possible value.
 */
package app.ui.binding;

import android.view.View;

import com.gazeborpc.gazebo.tables.poker.Card;

import java.util.List;

import app.binding.BindingUtils;
import androidx.databinding.DataBindingComponent;

public abstract class TableCardsBinding extends BindingUtils {
    public static final int NONE = 0;

    // bindable fields
    public String title;
    public Boolean active;

    // mergedIncludes
    public final CardBinding2 primarySlot;
    public final CardBinding2 secondarySlot;

    public TableCardsBinding(DataBindingComponent _bindingComponent, View _root,
        CardBinding2 primarySlot, CardBinding2 secondarySlot) {
        super(_bindingComponent, _root, 2);
        this.primarySlot = primarySlot;
        this.secondarySlot = secondarySlot;
    }

    public abstract void setCards(List<Card> cards);

    public abstract void setTitle(String title);

    public abstract void setActive(Boolean active);
}
