/*
 * Abstract binding base for a transaction list row holding a title, subtitle and root layout. It
 * has a TransactionRecord slot filled by setTitleModel and a static inflate that returns a binding
 * of this type.
 */
package app.ui.binding;

import app.binding.BindingUtils;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import app.fenvevan.TransactionRecord;

public abstract class TitleBindingBase extends BindingUtils {
    public static final int DEFAULT_INDEX = 0;
    public final MaterialTextView titleText;
    public final MaterialTextView subtitleText;
    public final ConstraintLayout rootLayout;
    public TransactionRecord viewModel;

    /**
     * Here the view comes first and the DataBindingComponent last; titleText and subtitleText
     * share a type, so swapping them compiles but binds the wrong views.
     */
    public TitleBindingBase(final View view, final ConstraintLayout rootLayout, final MaterialTextView titleText, final MaterialTextView subtitleText, final DataBindingComponent dataBindingComponent) {
        super(dataBindingComponent, view, 0);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.rootLayout = rootLayout;
    }

    public abstract void setTitleModel(final TransactionRecord p0);

    /** list_item_transaction_league, the transactions list's record row. */
    public static TitleBindingBase inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, 2131558762, root, attachToRoot);
    }
}
