/*
 * Abstract binding for a player row that holds a circular avatar, a constraint container and six
 * text views, plus one playerData variable that a concrete subclass assigns through setPlayerData.
 * It passes a local field count of 0, and its view fields are final and set only by the
 * constructor.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import app.binding.BindingUtils;
import androidx.databinding.DataBindingComponent;

import app.clubdetails.ClubDetailsItem;

public abstract class PlayerInfoBinding4 extends BindingUtils {

    /**
     * Mutable binding variable, unlike the final view fields; it is declared here, but the
     * abstract setPlayerData is where a subclass assigns it.
     */
    public ClubDetailsItem.ClubDetailsTableItem playerData;
    public final CircleImageView avatar;
    public final ConstraintLayout infoLayout;
    public final AppCompatTextView nameView;
    public final AppCompatTextView stackView;
    public final AppCompatTextView chipsView;
    public final AppCompatTextView balanceView;
    public final AppCompatTextView timeView;
    public final AppCompatTextView statusView;
    /**
     * Stores each view exactly as supplied, in parameter order; no argument is checked.
     */
    public PlayerInfoBinding4(DataBindingComponent _bindingComponent, View _root, CircleImageView avatar, ConstraintLayout infoLayout, AppCompatTextView nameView, AppCompatTextView stackView, AppCompatTextView chipsView, AppCompatTextView balanceView, AppCompatTextView timeView, AppCompatTextView statusView) {
        super(_bindingComponent, _root, 0);
        this.avatar = avatar;
        this.infoLayout = infoLayout;
        this.nameView = nameView;
        this.stackView = stackView;
        this.chipsView = chipsView;
        this.balanceView = balanceView;
        this.timeView = timeView;
        this.statusView = statusView;
    }
    public static final int NO_FLAGS = 0;
    public abstract void setPlayerData(ClubDetailsItem.ClubDetailsTableItem playerData);

}
