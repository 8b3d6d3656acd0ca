/*
 * Abstract binding made of eight included sub-bindings, all fixed at construction: six
 * AdminStatsBinding rows, one TextInputBinding and one AbstractStringToggleBinding. Its one
 * variable is a MelvaRioMemberDetailsViewModel, which the subclass binds through setDetail.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;
import app.binding.BindingUtils;
import android.view.View;

import melvario.members.details.MelvaRioMemberDetailsViewModel;

public abstract class DetailBinding extends BindingUtils {

    public final TextInputBinding thirdBinder;
    public final AdminStatsBinding secondBinder;
    public final AdminStatsBinding eighthBinder;
    public final AdminStatsBinding seventhBinder;
    public final AdminStatsBinding fifthBinder;
    public final AdminStatsBinding fourthBinder;
    public final AbstractStringToggleBinding sixthBinder;
    public final AdminStatsBinding firstBinder;
    public MelvaRioMemberDetailsViewModel detail;

    public DetailBinding(DataBindingComponent component, View view, AdminStatsBinding firstBinder, AdminStatsBinding secondBinder, TextInputBinding thirdBinder, AdminStatsBinding fourthBinder, AdminStatsBinding fifthBinder, AbstractStringToggleBinding sixthBinder, AdminStatsBinding seventhBinder, AdminStatsBinding eighthBinder) {
        // Reserves 17 local field slots in the base for values the subclass observes.
        super(component, view, 17);
        this.firstBinder = firstBinder;
        this.secondBinder = secondBinder;
        this.thirdBinder = thirdBinder;
        this.fourthBinder = fourthBinder;
        this.fifthBinder = fifthBinder;
        this.sixthBinder = sixthBinder;
        this.seventhBinder = seventhBinder;
        this.eighthBinder = eighthBinder;
    }

    /**
     * Implementations define how detail is stored and rebound; assigning the public field directly
     * marks nothing dirty.
     */
    public abstract void setDetail(MelvaRioMemberDetailsViewModel detail);
}
