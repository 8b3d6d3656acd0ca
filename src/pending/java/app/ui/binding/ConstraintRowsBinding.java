/*
 * Abstract binding for four constraint-layout rows driven by one RowData variable. The constructor
 * passes a local field count of 0 and stores the row views, and setData is left to a concrete
 * subclass.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.BindingUtils;
import androidx.databinding.DataBindingComponent;
import app.devtools.logging.RowData;

public abstract class ConstraintRowsBinding extends BindingUtils {

    /**
     * Mutable, unlike the final row fields; it is declared here, but the abstract setData is where
     * a subclass assigns it.
     */
    public RowData data;
    public final ConstraintLayout firstLayout;
    public final ConstraintLayout secondLayout;
    public final ConstraintLayout thirdLayout;
    public final ConstraintLayout fourthLayout;
    public ConstraintRowsBinding(DataBindingComponent _bindingComponent, View _root, ConstraintLayout firstLayout, ConstraintLayout secondLayout, ConstraintLayout thirdLayout, ConstraintLayout fourthLayout) {
        super(_bindingComponent, _root, 0);
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.thirdLayout = thirdLayout;
        this.fourthLayout = fourthLayout;
    }
    public static final int NO_FLAGS = 0;
    public abstract void setData(RowData data);

}
