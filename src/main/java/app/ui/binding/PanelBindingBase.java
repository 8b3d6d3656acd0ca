/*
 * Abstract binding for a panel made of five child bindings (three TextInputBinding, one
 * AdminStatsBinding, one AbstractStringToggleBinding) and an AgentDetailsViewModel that subclasses
 * assign through setModel. The constructor passes 11 to BindingUtils and keeps the children in
 * final fields.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;
import app.binding.BindingUtils;
import android.view.View;

import app.melvario.AgentDetailsViewModel;

public abstract class PanelBindingBase extends BindingUtils
{
    public final TextInputBinding firstPanel;
    public final AdminStatsBinding secondPanel;
    public final AbstractStringToggleBinding thirdPanel;
    public final TextInputBinding fourthPanel;
    /**
     * Mutable, unlike the child bindings, so it can be set after construction.
     */
    public AgentDetailsViewModel model;
    public final TextInputBinding fifthPanel;
    
    public PanelBindingBase(final DataBindingComponent dataBindingComponent, final View view, final TextInputBinding firstPanel, final AdminStatsBinding secondPanel, final AbstractStringToggleBinding thirdPanel, final TextInputBinding fourthPanel, final TextInputBinding fifthPanel) {
        super(dataBindingComponent, view, 11);
        this.firstPanel = firstPanel;
        this.secondPanel = secondPanel;
        this.thirdPanel = thirdPanel;
        this.fourthPanel = fourthPanel;
        this.fifthPanel = fifthPanel;
    }
    
    public abstract void setModel(final AgentDetailsViewModel p0);
}
