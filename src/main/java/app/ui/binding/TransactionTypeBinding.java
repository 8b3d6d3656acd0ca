/*
 * Abstract holder for a transaction-type row. Four text views are fixed at construction, while the
 * selected type and four click listeners are mutable fields that subclasses fill through their
 * abstract setters. The constructor tracks no observable fields, so changes reach the views only
 * through those setters.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import app.binding.BindingUtils;
import androidx.databinding.DataBindingComponent;
import binding.ClickListener;
import io.brivalia.client.ui.clubs.melvario.transactions.data.TransactionSelectedType;

public abstract class TransactionTypeBinding extends BindingUtils {
    public final AppCompatTextView amountView;
    public final AppCompatTextView dateView;
    public ClickListener firstAction;
    public ClickListener fourthAction;
    public ClickListener secondAction;
    public final AppCompatTextView statusView;
    public ClickListener thirdAction;
    public final AppCompatTextView titleView;
    public TransactionSelectedType transactionType;

    public abstract void setFirstListener(ClickListener clickHandler);

    public abstract void setFourthListener(ClickListener clickHandler);

    public abstract void setSecondListener(ClickListener clickHandler);

    public abstract void setSelectedType(TransactionSelectedType transactionSelectedType);

    public abstract void setThirdListener(ClickListener clickHandler);

    /**
     * The four text views arrive in title, amount, date, status order and are stored as given.
     */
    public TransactionTypeBinding(DataBindingComponent bindingComponent, View view, AppCompatTextView titleView, AppCompatTextView amountView, AppCompatTextView dateView, AppCompatTextView statusView) {
        super(bindingComponent, view, 0);
        this.titleView = titleView;
        this.amountView = amountView;
        this.dateView = dateView;
        this.statusView = statusView;
    }
}
