/*
 * Abstract binding for the table screen. The constructor fixes ten CardBinding2 stat cells, two
 * LinearLayouts and two ComponentBindingBase panels as final fields, and a subclass handles
 * setState and setExpanded to push a TableViewModel and an expanded flag into them.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import app.binding.BindingUtils;
import androidx.databinding.DataBindingComponent;
import app.table.flow.TableViewModel;

public abstract class TableBinding extends BindingUtils {

    public final CardBinding2 statCell1;

    public final CardBinding2 statCell2;

    public final CardBinding2 statCell3;

    public final CardBinding2 statCell4;

    public final CardBinding2 statCell5;

    public final CardBinding2 statCell6;

    public final CardBinding2 statCell7;

    public final CardBinding2 statCell8;

    public final CardBinding2 statCell9;

    public final CardBinding2 statCell10;

    public final LinearLayout rowContainer;

    public final LinearLayout footerContainer;

    public final ComponentBindingBase leftPanel;

    public final ComponentBindingBase rightPanel;

    public TableViewModel mState;
    public boolean mExpanded;

    /** The root view, as the board binding reads it. */
    public final View root;

    /**
     * The ten cards are assigned in parameter order, so r1 must be the first stat cell and r10 the
     * last; because all ten share one type, a misordered call compiles silently.
     */
    public TableBinding(final DataBindingComponent c, final View v, final CardBinding2 r1, final CardBinding2 r2, final CardBinding2 r3, final CardBinding2 r4, final CardBinding2 r5, final CardBinding2 r6, final CardBinding2 r7, final CardBinding2 r8, final CardBinding2 r9, final CardBinding2 r10, final LinearLayout l1, final LinearLayout l2, final ComponentBindingBase b4, final ComponentBindingBase b5) {
        super(c, v, 24);
        // The same view that goes to the base constructor is also kept here, so other code can
        // read the root straight from this field.
        root = v;
        statCell1 = r1;
        statCell2 = r2;
        statCell3 = r3;
        statCell4 = r4;
        statCell5 = r5;
        statCell6 = r6;
        statCell7 = r7;
        statCell8 = r8;
        statCell9 = r9;
        statCell10 = r10;
        rowContainer = l1;
        footerContainer = l2;
        leftPanel = b4;
        rightPanel = b5;
    }

    public abstract void setState(final TableViewModel val);

    public abstract void setExpanded(final boolean val);
}
