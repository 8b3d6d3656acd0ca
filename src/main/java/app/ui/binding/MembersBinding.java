/*
 * Abstract holder for the views of a tournament lobby item. It keeps thirteen views as public
 * final fields, plus a mutable viewModel slot that subclasses fill through setViewModel. The
 * constructor only stores the views and passes the root and a local field count of 0 to
 * BindingUtils.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import androidx.databinding.DataBindingComponent;
import app.binding.BindingUtils;
import app.lobby3.LobbyItem;

public abstract class MembersBinding extends BindingUtils {

    public static final int DEFAULT_FLAG = 0;

    /**
     * Not final and not set by the constructor, so it stays null until something assigns it.
     */
    public LobbyItem.TournamentLobbyItem viewModel;

    public final AppCompatTextView headerText;

    public final ConstraintLayout rootLayout;

    public final FrameLayout contentFrame;

    public final AppCompatTextView nameText;

    public final AppCompatTextView emailText;

    public final AppCompatTextView phoneText;

    public final AppCompatTextView addressText;

    public final AppCompatTextView statusText;

    public final MaterialButton editButton;

    public final AppCompatTextView countText;

    public final AppCompatTextView hintText;

    public final ConstraintLayout footerLayout;

    public final MaterialButton saveButton;

    /**
     * Parameters arrive in the same order as the field declarations above, and each one is stored
     * unchanged.
     */
    public MembersBinding(
            final DataBindingComponent bindingComponent,
            final View root,
            final AppCompatTextView headerText,
            final ConstraintLayout rootLayout,
            final FrameLayout contentFrame,
            final AppCompatTextView nameText,
            final AppCompatTextView emailText,
            final AppCompatTextView phoneText,
            final AppCompatTextView addressText,
            final AppCompatTextView statusText,
            final MaterialButton editButton,
            final AppCompatTextView countText,
            final AppCompatTextView hintText,
            final ConstraintLayout footerLayout,
            final MaterialButton saveButton) {
        super(bindingComponent, root, 0);
        this.headerText = headerText;
        this.rootLayout = rootLayout;
        this.contentFrame = contentFrame;
        this.nameText = nameText;
        this.emailText = emailText;
        this.phoneText = phoneText;
        this.addressText = addressText;
        this.statusText = statusText;
        this.editButton = editButton;
        this.countText = countText;
        this.hintText = hintText;
        this.footerLayout = footerLayout;
        this.saveButton = saveButton;
    }

    /**
     * Each concrete subclass decides how the item is stored and which views it updates; this class
     * gives no default.
     */
    public abstract void setViewModel(
            LobbyItem.TournamentLobbyItem item
    );
}
