/*
 * Abstract binding for a transactions screen bound to a TransactionsViewModel. The screen is built
 * from a pull-to-refresh list, a shimmer placeholder, a search field, empty-state text, two
 * images, a count, a title, an action button and an included TransactionTypeBinding. setViewModel
 * is left to the concrete subclass. inflate creates the binding from a layout resource through
 * DataBindingUtil.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

import io.supercharge.shimmerlayout.ShimmerLayout;

import app.binding.BindingUtils;
import androidx.databinding.DataBindingComponent;
import app.transactions.TransactionsViewModel;

public abstract class ShimmerListBinding extends BindingUtils {
    public static final int NONE;
    public final ImageView avatarImage;
    public final MaterialButton actionButton;
    public final TextView emptyText;
    public final ImageView iconImage;
    public final MaterialTextView countText;
    /**
     * Binding of an included layout, so its views are reached through this object rather than as
     * fields here.
     */
    public final TransactionTypeBinding includedToolbar;
    public final RecyclerView listView;
    public final TextInputEditText searchInput;
    public final SwipeRefreshLayout refreshLayout;
    public final ShimmerLayout shimmerLayout;
    public final AppCompatTextView titleView;
    public TransactionsViewModel viewModel;

    static {
        NONE = 0;
    }

    public abstract void setViewModel(TransactionsViewModel transactionsViewModel);

    /** frag_melvario_transactions, the transactions tab (MelvaRioTransactionsBinding). */
    public static ShimmerListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the inflated view is added to root. The returned binding is
        // the generated subclass, typed as this class.
        return androidx.databinding.DataBindingUtil.inflate(inflater, 2131558563, root, attachToRoot);
    }

    /**
     * Each view argument is stored in the field of the same name. The value 10 goes to the
     * BindingUtils constructor unchanged.
     */
    public ShimmerListBinding(DataBindingComponent _bindingComponent, View _root, MaterialButton actionButton, AppCompatTextView titleView, ShimmerLayout shimmerLayout, TextView emptyText, ImageView avatarImage, ImageView iconImage, RecyclerView listView, TextInputEditText searchInput, SwipeRefreshLayout refreshLayout, MaterialTextView countText, TransactionTypeBinding includedToolbar) {
        super(_bindingComponent, _root, 10);
        this.actionButton = actionButton;
        this.titleView = titleView;
        this.shimmerLayout = shimmerLayout;
        this.emptyText = emptyText;
        this.avatarImage = avatarImage;
        this.iconImage = iconImage;
        this.listView = listView;
        this.searchInput = searchInput;
        this.refreshLayout = refreshLayout;
        this.countText = countText;
        this.includedToolbar = includedToolbar;
    }
}
