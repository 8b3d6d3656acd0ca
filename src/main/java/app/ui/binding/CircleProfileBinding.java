/*
 * Holds the views of a profile row: a circular avatar, a root ConstraintLayout and six text views.
 * It also keeps a public handler slot for a ClubDetailsItem.ClubDetailsTableItem, whose setter a
 * subclass implements. Nothing here reads the handler or writes to the views.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.BindingUtils;
import androidx.databinding.DataBindingComponent;
import app.clubdetails.ClubDetailsItem;
import de.hdodenhof.circleimageview.CircleImageView;

public abstract class CircleProfileBinding extends BindingUtils {
    /**
     * Assigned in the static block rather than inline, so it is not a compile-time constant: other
     * classes read it at runtime instead of inlining 0.
     */
    public static final int DEFAULT_VALUE;
    public final CircleImageView avatarImage;
    public final ConstraintLayout rootLayout;
    public abstract void setHandler(ClubDetailsItem.ClubDetailsTableItem handler);


    public final AppCompatTextView nameText;
    public final AppCompatTextView levelText;
    public final AppCompatTextView chipsText;
    public final AppCompatTextView statusText;
    public final AppCompatTextView balanceText;
    public final AppCompatTextView positionText;
    public ClubDetailsItem.ClubDetailsTableItem handler;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Six AppCompatTextView parameters follow one another, so swapping two of them compiles
     * without error and binds the wrong views.
     */
    public CircleProfileBinding(DataBindingComponent bindingComponent, View root, CircleImageView avatarImage, ConstraintLayout rootLayout, AppCompatTextView nameText, AppCompatTextView levelText, AppCompatTextView chipsText, AppCompatTextView statusText, AppCompatTextView balanceText, AppCompatTextView positionText) {
        super(bindingComponent, root, 0);
        this.avatarImage = avatarImage;
        this.rootLayout = rootLayout;
        this.nameText = nameText;
        this.levelText = levelText;
        this.chipsText = chipsText;
        this.statusText = statusText;
        this.balanceText = balanceText;
        this.positionText = positionText;
    }
}
