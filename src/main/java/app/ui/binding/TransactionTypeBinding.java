package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import app.binding.BindingUtils;
import androidx.databinding.DataBindingComponent;
import binding.ClickListener.ClickHandler;
import io.brivalia.client.ui.clubs.melvario.transactions.data.TransactionSelectedType;

/**
 * Abstract binding for a transaction row: four text views, four click handler variables and the
 * selected type.
 */
public abstract class TransactionTypeBinding extends BindingUtils {
    public final AppCompatTextView amountView;
    public final AppCompatTextView dateView;
    public ClickHandler firstAction;
    public ClickHandler fourthAction;
    public ClickHandler secondAction;
    public final AppCompatTextView statusView;
    public ClickHandler thirdAction;
    public final AppCompatTextView titleView;
    public TransactionSelectedType transactionType;

    public abstract void setFirstListener(ClickHandler clickHandler);

    public abstract void setFourthListener(ClickHandler clickHandler);

    public abstract void setSecondListener(ClickHandler clickHandler);

    public abstract void setSelectedType(TransactionSelectedType transactionSelectedType);

    public abstract void setThirdListener(ClickHandler clickHandler);

    public TransactionTypeBinding(DataBindingComponent bindingComponent, View view, AppCompatTextView titleView, AppCompatTextView amountView, AppCompatTextView dateView, AppCompatTextView statusView) {
        // 0 local fields: nothing here registers an observable source.
        super(bindingComponent, view, 0);
        this.titleView = titleView;
        this.amountView = amountView;
        this.dateView = dateView;
        this.statusView = statusView;
    }
}
