/*
 * Abstract binding for a player card in the lobby. The constructor stores each view of the card
 * and one nested label binding in public final fields, and a concrete subclass writes
 * LobbyViewModel data into them when setItem is called.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

import app.binding.BindingUtils;
import androidx.databinding.DataBindingComponent;
import io.brivalia.client.ui.main.LobbyViewModel;

public abstract class PlayerCardBinding2 extends BindingUtils {

    public final AppCompatImageView iconOne;

    public final AppCompatImageView iconTwo;

    public final AppCompatImageView iconThree;

    public final ShapeableImageView avatar;

    public final TextView nameText;

    public final TextView valueText;

    public final ShapeableImageView badge;

    public final ConstraintLayout container;

    public final AppCompatImageView thumbnail;

    public final AppCompatTextView titleText;

    public final AppCompatTextView subtitleText;

    public final LabelBinding2 includedItem;
    public LobbyViewModel item;

    /**
     * Parameters are assigned strictly by position, and several share a type (four
     * AppCompatImageView, two TextView, two AppCompatTextView, two ShapeableImageView), so a
     * caller that swaps two of them still compiles but binds the wrong view.
     */
    public PlayerCardBinding2(final DataBindingComponent c, final View v, final AppCompatImageView iv1, final AppCompatImageView iv2, final AppCompatImageView iv3, final ShapeableImageView siv, final TextView tv1, final TextView tv2, final ShapeableImageView siv2, final ConstraintLayout cl, final AppCompatImageView iv4, final AppCompatTextView tv3, final AppCompatTextView tv4, final LabelBinding2 lb2) {
        super(c, v, 13);
        iconOne = iv1;
        iconTwo = iv2;
        iconThree = iv3;
        avatar = siv;
        nameText = tv1;
        valueText = tv2;
        badge = siv2;
        container = cl;
        thumbnail = iv4;
        titleText = tv3;
        subtitleText = tv4;
        includedItem = lb2;
    }

    public abstract void setItem(final LobbyViewModel val);

}
