package app.ui.binding;

import androidx.databinding.DataBindingComponent;
import app.binding.BindingUtils;
import android.view.View;

import java.util.List;

import app.poker.results.ResultEntry;

/**
 * Binds six card slots and the result list. Each CardItemState is fixed at construction, while
 * items can be replaced through setItems.
 */
public abstract class ItemListBinding extends BindingUtils {

    public final CardItemState firstBinder;
    public final CardItemState sixthBinder;
    public final CardItemState thirdBinder;
    public final CardItemState fifthBinder;
    public final CardItemState secondBinder;
    public final CardItemState fourthBinder;
    public List<ResultEntry> items;

    public ItemListBinding(DataBindingComponent component, View view, CardItemState firstBinder, CardItemState secondBinder, CardItemState thirdBinder, CardItemState fourthBinder, CardItemState fifthBinder, CardItemState sixthBinder) {
        // The third argument is the local field count, as BaseBinding2 names that parameter. Here
        // it is 6.
        super(component, view, 6);
        this.firstBinder = firstBinder;
        this.secondBinder = secondBinder;
        this.thirdBinder = thirdBinder;
        this.fourthBinder = fourthBinder;
        this.fifthBinder = fifthBinder;
        this.sixthBinder = sixthBinder;
    }

    /**
     * Subclasses store the list and schedule a rebind. The list itself is not copied here.
     */
    public abstract void setItems(List<ResultEntry> items);
}
