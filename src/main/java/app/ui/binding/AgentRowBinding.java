/*
 * Holds the views of one club-details tournament row: an avatar image, the root layout and seven
 * text views, all found in the inflated layout, plus the last bound model. A concrete subclass
 * supplies bindModel and the binding logic. This class only stores what its constructor receives.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;
import app.binding.BindingUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import app.clubdetails.ClubDetailsItem.ClubDetailsTournamentItem;

public abstract class AgentRowBinding extends BindingUtils {

    public static final int unusedZero = 0;

    public final CircleImageView avatarView;
    public final ConstraintLayout rootLayout;
    public final AppCompatTextView nameText;
    public final AppCompatTextView idText;
    public final AppCompatTextView roleText;
    public final AppCompatTextView statusText;
    public final AppCompatTextView countText;
    public final AppCompatTextView extraText;
    public final AppCompatTextView labelText;

    /**
     * Public and mutable, holding the tournament item; the code here never assigns it, so filling
     * it is left to bindModel implementations.
     */
    public ClubDetailsTournamentItem currentModel;

    public AgentRowBinding(
            final DataBindingComponent component,
            final View root,
            final CircleImageView avatarView,
            final ConstraintLayout rootLayout,
            final AppCompatTextView nameText,
            final AppCompatTextView idText,
            final AppCompatTextView roleText,
            final AppCompatTextView statusText,
            final AppCompatTextView countText,
            final AppCompatTextView extraText,
            final AppCompatTextView labelText) {
        // Passes unusedZero, which is 0, as the third BindingUtils argument, the same value the
        // other simple row bindings pass.
        super(component, root, unusedZero);
        this.avatarView = avatarView;
        this.rootLayout = rootLayout;
        this.nameText = nameText;
        this.idText = idText;
        this.roleText = roleText;
        this.statusText = statusText;
        this.countText = countText;
        this.extraText = extraText;
        this.labelText = labelText;
    }

    public abstract void bindModel(final ClubDetailsTournamentItem model);

}
