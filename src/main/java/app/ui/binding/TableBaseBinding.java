/*
 * Abstract binding holding a plain view, a ConstraintLayout container and three ValueBinding
 * children, with a TableViewModel applied by subclasses through setTable.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.BindingUtils;
import androidx.databinding.DataBindingComponent;
import io.brivalia.client.ui.table.TableViewModel;

public abstract class TableBaseBinding extends BindingUtils {
    public final View seat;
    public final ConstraintLayout container;
    /**
     * The three seat fields are child bindings, each keeping its own views and dirty state.
     */
    public final ValueBinding firstSeat;
    public final ValueBinding secondSeat;
    public final ValueBinding thirdSeat;


    public TableViewModel table;
    public abstract void setTable(TableViewModel table);

    public TableBaseBinding(final DataBindingComponent bindingComponent,
                               final View root,
                               View seat,
                               ConstraintLayout container,
                               ValueBinding firstSeat,
                               ValueBinding secondSeat,
                               ValueBinding thirdSeat) {
        // Five local fields are reserved for values the concrete subclass observes.
        super(bindingComponent, root, 5);
        this.seat = seat;
        this.container = container;
        this.firstSeat = firstSeat;
        this.secondSeat = secondSeat;
        this.thirdSeat = thirdSeat;
    }
}
