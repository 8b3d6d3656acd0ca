/*
 * Abstract binding for a page that shows a RecyclerView with an empty-state title and subtitle,
 * driven by a HandItem given through setListState. This class only stores the three views and the
 * item field, and leaves to subclasses how the item reaches the list and texts.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.BindingUtils;
import androidx.databinding.DataBindingComponent;
import app.poker.results.HandItem;

public abstract class ListHeaderBinding extends BindingUtils {

    public static final int DEFAULT_COUNT = 0;

    public final RecyclerView recyclerView;
    public final TextView emptyTitle;
    public final TextView emptySubtitle;
    public HandItem listState;

    public ListHeaderBinding(
        DataBindingComponent component,
        View root,
        RecyclerView recyclerView,
        TextView emptyTitle,
        TextView emptySubtitle
    ) {
        super(component, root, 0);
        this.recyclerView = recyclerView;
        this.emptyTitle = emptyTitle;
        this.emptySubtitle = emptySubtitle;
    }

    public abstract void setListState(HandItem state);

    /** One hand's page of the hand-history pager (list_item_hh_page, 2131558746). */
    public static ListHeaderBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, 2131558746, parent, attachToParent);
    }
}
