package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.BindingUtils;
import androidx.databinding.DataBindingComponent;
import io.brivalia.client.ui.widget.AutoResizeTextView;
import io.brivalia.client.ui.widget.ErrorAwareEditText;
import league.clubs.LeagueClubsDialogViewModel;

/**
 * Holds a balance, avatar, name, stack, timer, list, title and input views. The constructor order
 * puts balanceView after timerView, not in field order, so callers must pass arguments in that
 * order.
 */
public abstract class ChatInputBinding extends BindingUtils {
    public static final int DEFAULT_ID = 0;

    public final AutoResizeTextView balanceView;
    public final AppCompatImageView avatarView;
    public final AutoResizeTextView nameView;
    public final AutoResizeTextView stackView;
    public final AutoResizeTextView timerView;

    public final RecyclerView actionList;
    public final AppCompatTextView titleView;

    public final ConstraintLayout rootLayout;
    public final ErrorAwareEditText inputField;


    public LeagueClubsDialogViewModel model;
    /**
     * Subclasses store the model and schedule a rebind.
     */
    public abstract void setModel(LeagueClubsDialogViewModel model);
    public ChatInputBinding(final DataBindingComponent bindingComponent,
                               final View root,
                               AppCompatImageView avatarView,
                               AutoResizeTextView nameView,
                               AutoResizeTextView stackView,
                               AutoResizeTextView timerView,
                               AutoResizeTextView balanceView,
                               RecyclerView actionList,
                               AppCompatTextView titleView,
                               ConstraintLayout rootLayout,
                               ErrorAwareEditText inputField) {
        // Two observable field slots for subclasses to register sources in.
        super(bindingComponent, root, 2);

        this.avatarView = avatarView;
        this.nameView = nameView;
        this.stackView = stackView;
        this.timerView = timerView;
        this.balanceView = balanceView;

        this.actionList = actionList;
        this.titleView = titleView;

        this.rootLayout = rootLayout;
        this.inputField = inputField;
    }
}
