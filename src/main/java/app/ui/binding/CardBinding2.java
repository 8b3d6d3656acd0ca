/*
 * Abstract card-view binding that keeps the card image view and the root view. It declares setters
 * for a card's data, face, visibility, selection, highlight, owner, scale and animation delay, and
 * routes the darkened state to the face-up setter. Subclasses implement the setters.
 */
package app.ui.binding;

import app.binding.BindingUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gazeborpc.gazebo.tables.poker.Card;

import io.brivalia.client.ui.util.CardOwner;

public abstract class CardBinding2 extends BindingUtils {

    /**
     * These public fields can be written directly by any caller; nothing in this class reads them.
     */
    public Card card;
    public boolean isFaceUp;
    public boolean isHidden;
    public boolean isHighlighted;
    public float scale;
    public CardOwner owner;
    public boolean isSelected;
    public long animationDelay;
    public final AppCompatImageView mCardImage;
    /** The root view, as the board binding reads it. */
    public final View root;

    /**
     * Passes 0 as the third argument to BindingUtils, then keeps the image view and the root for
     * callers.
     */
    public CardBinding2(final DataBindingComponent dataBindingComponent, final View view, final AppCompatImageView appCompatImageView) {
        super(dataBindingComponent, view, 0);
        mCardImage = appCompatImageView;
        root = view;
    }

    public abstract void setAnimationDelay(final long p0);

    public abstract void setCard(final Card p0);

    public abstract void setScale(final float p0);

    public abstract void setFaceUp(final boolean p0);

    public abstract void setHidden(final boolean p0);

    public abstract void setSelected(final boolean p0);

    public abstract void setHighlighted(final boolean p0);

    public abstract void setOwner(final CardOwner p0);

    /** The board binding's darkened card: the face overlay that setFaceUp shows (no other setter is left unbound). */
    public void setDarkened(final boolean darkened) {
        setFaceUp(darkened);
    }

}
