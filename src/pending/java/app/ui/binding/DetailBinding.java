package app.ui.binding;

import androidx.databinding.DataBindingComponent;
import app.binding.BindingUtils;
import android.view.View;

import melvario.members.details.MelvaRioMemberDetailsViewModel;

/**
 * Binds the member-detail popup: one item row, one rake row and six hands rows, driven by the
 * detail view model.
 */
public abstract class DetailBinding extends BindingUtils {

    public final PopupStatisticItemBinding thirdBinder;
    public final PopupStatisticHandsBinding secondBinder;
    public final PopupStatisticHandsBinding eighthBinder;
    public final PopupStatisticHandsBinding seventhBinder;
    public final PopupStatisticHandsBinding fifthBinder;
    public final PopupStatisticHandsBinding fourthBinder;
    public final PopupStatisticRakeBinding sixthBinder;
    public final PopupStatisticHandsBinding firstBinder;
    public MelvaRioMemberDetailsViewModel detail;

    public DetailBinding(DataBindingComponent component, View view, PopupStatisticHandsBinding firstBinder, PopupStatisticHandsBinding secondBinder, PopupStatisticItemBinding thirdBinder, PopupStatisticHandsBinding fourthBinder, PopupStatisticHandsBinding fifthBinder, PopupStatisticRakeBinding sixthBinder, PopupStatisticHandsBinding seventhBinder, PopupStatisticHandsBinding eighthBinder) {
        // This layout reserves 17 local fields, more than its eight child bindings. The count
        // covers everything the subclass observes, not just the children.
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
     * Subclasses store the view model and schedule a rebind.
     */
    public abstract void setDetail(MelvaRioMemberDetailsViewModel detail);
}
