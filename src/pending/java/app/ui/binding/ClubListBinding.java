/*
 * Abstract binding for a clubs list: a back image, two material buttons, a plain button, a
 * recycler and an included empty-state binding. A ClubsListDialogViewModel drives it through
 * setLobbyModel.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.BindingUtils;
import androidx.databinding.DataBindingComponent;
import io.brivalia.client.ui.lobby.ClubsListDialogViewModel;

import com.google.android.material.button.MaterialButton;

public abstract class ClubListBinding extends BindingUtils {
    public static final int DEFAULT_VALUE;

    public final Button actionButton;

    public final AppCompatImageView backImage;

    public final RecyclerView clubsRecycler;

    /**
     * An included binding rather than a view; its own setters and views are reached through this
     * field.
     */
    public final TwoTextRowBinding emptyState;

    public final MaterialButton firstButton;

    public final MaterialButton secondButton;

    public ClubsListDialogViewModel lobbyModel;

    static {
        DEFAULT_VALUE = 0;
    }

    public ClubListBinding(DataBindingComponent dataBindingComponent, View view, AppCompatImageView appCompatImageView, MaterialButton materialButton, MaterialButton materialButton2, RecyclerView recyclerView, TwoTextRowBinding twoTextRowBinding, Button button) {
        // Two local fields are reserved for observed values; the arguments map by position, so the
        // second and third become firstButton and secondButton.
        super(dataBindingComponent, view, 2);
        this.backImage = appCompatImageView;
        this.firstButton = materialButton;
        this.secondButton = materialButton2;
        this.clubsRecycler = recyclerView;
        this.emptyState = twoTextRowBinding;
        this.actionButton = button;
    }

    public abstract void setLobbyModel(ClubsListDialogViewModel viewModel);
}
