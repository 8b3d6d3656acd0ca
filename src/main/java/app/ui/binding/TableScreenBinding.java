/*
 * Abstract binding made of six included CheckableBinding children and three settable values: a
 * progress flag, a MarkToShowActionHandler and a TableViewModel. The constructor stores the
 * children and passes 29 to BindingUtils. The three setters are left to a concrete subclass.
 */
package app.ui.binding;

import android.view.View;

import app.table.flow.TableViewModel;
import io.brivalia.client.ui.table.helper.MarkToShowActionHandler;
import androidx.databinding.DataBindingComponent;
import app.binding.BindingUtils;

public abstract class TableScreenBinding extends BindingUtils {
    public final CheckableBinding actionsView;

    public final CheckableBinding chipsView;

    public final CheckableBinding infoView;

    public final CheckableBinding potView;

    public final CheckableBinding seatsView;

    public final CheckableBinding timerView;

    /**
     * Defaults to false until it is assigned.
     */
    public boolean showProgress;

    public MarkToShowActionHandler tableHelper;

    public TableViewModel tableModel;
    public TableScreenBinding(DataBindingComponent dataBindingComponent, View view,
        CheckableBinding seatsView,
        CheckableBinding potView,
        CheckableBinding chipsView,
        CheckableBinding actionsView,
        CheckableBinding timerView,
        CheckableBinding infoView) {
        super(dataBindingComponent, view, 29);
        this.seatsView = seatsView;
        this.potView = potView;
        this.chipsView = chipsView;
        this.actionsView = actionsView;
        this.timerView = timerView;
        this.infoView = infoView;
    }

    public abstract void setShowProgress(boolean showProgress);

    public abstract void setTableHelper(MarkToShowActionHandler helper);

    public abstract void setTableModel(TableViewModel table);
}
