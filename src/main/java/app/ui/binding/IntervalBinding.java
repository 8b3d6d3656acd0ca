/*
 * Abstract binding base with three text views and a TableInterval held in interval. The
 * constructor stores the views in order and passes 0 to BindingUtils. setInterval is left for a
 * concrete subclass.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import io.brivalia.client.ui.addtable.createtable.TableInterval;

import androidx.databinding.DataBindingComponent;
import app.binding.BindingUtils;

public abstract class IntervalBinding extends BindingUtils {
    public final AppCompatTextView firstText;

    /**
     * Public and non-final, and null until assigned.
     */
    public TableInterval interval;

    public final AppCompatTextView secondText;

    public final AppCompatTextView thirdText;
    public IntervalBinding(DataBindingComponent dataBindingComponent, View view, AppCompatTextView appCompatTextView,
        AppCompatTextView appCompatTextView2,
        AppCompatTextView appCompatTextView3) {
        super(dataBindingComponent, view, 0);
        this.firstText = appCompatTextView;
        this.secondText = appCompatTextView2;
        this.thirdText = appCompatTextView3;
    }

    public abstract void setInterval(TableInterval interval);
}
