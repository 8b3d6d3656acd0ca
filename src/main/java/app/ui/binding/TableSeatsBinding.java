/*
 * Holds two buttons, an avatar image, a RecyclerView, the root layout and four fields of *Binding
 * types. It also keeps the AgentDetailsViewModel slot whose setter a subclass implements. inflate
 * builds it through DataBindingUtil; the call throws a ClassCastException if that layout's
 * generated binding is not a subclass of this type.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import app.binding.BindingUtils;
import androidx.databinding.DataBindingComponent;
import app.melvario.AgentDetailsViewModel;

public abstract class TableSeatsBinding extends BindingUtils {
    public static final int DEFAULT_VALUE;
    public final BannerBinding actionBar;
    public final MaterialButton primaryButton;
    public final PlayerAvatarBinding tableInfo;
    public final AbstractTextBinding seatButtons;
    public final MaterialButton secondaryButton;
    public final AppCompatImageView seatAvatar;
    public final ConstraintLayout rootLayout;
    public final RecyclerView seatList;
    public final PanelBindingBase playerList;
    public AgentDetailsViewModel seatViewModel;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Left to a subclass; seatViewModel starts null and nothing here assigns it.
     */
    public abstract void setSeatViewModel(AgentDetailsViewModel seatViewModel);

    /** The agent details sheet's layout (dlg_melvario_agent_details), as its dialog inflates it. */
    public static TableSeatsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, 2131558490, root, attachToRoot);
    }

    /**
     * Parameters arrive in a different order from the fields, and the two MaterialButton
     * parameters sit apart, second and fourth, so swapping them compiles silently and wires each
     * button to the other's field.
     */
    public TableSeatsBinding(DataBindingComponent bindingComponent, View root, AbstractTextBinding seatButtons, MaterialButton primaryButton, AppCompatImageView seatAvatar, MaterialButton secondaryButton, ConstraintLayout rootLayout, PlayerAvatarBinding tableInfo, RecyclerView seatList, PanelBindingBase playerList, BannerBinding actionBar) {
        super(bindingComponent, root, 6);
        this.seatButtons = seatButtons;
        this.primaryButton = primaryButton;
        this.seatAvatar = seatAvatar;
        this.secondaryButton = secondaryButton;
        this.rootLayout = rootLayout;
        this.tableInfo = tableInfo;
        this.seatList = seatList;
        this.playerList = playerList;
        this.actionBar = actionBar;
    }
}
