/*
 * Abstract binding for a card view. It keeps the single icon view passed to the constructor and
 * public fields for progress, card, expanded and selected. Every setter, setLocked included, is
 * left to a subclass, which decides how the value reaches the view.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.gazeborpc.gazebo.tables.poker.Card;

import app.binding.BindingUtils;
import androidx.databinding.DataBindingComponent;

public abstract class CardViewBinding extends BindingUtils {
    // bindable fields
    public float progress;
    public Card card;
    public boolean expanded;
    public boolean selected;

    public final AppCompatImageView iconView;

    public CardViewBinding(DataBindingComponent _bindingComponent, View _root,
        AppCompatImageView iconView) {
        super(_bindingComponent, _root, 0);
        this.iconView = iconView;
    }

    public abstract void setProgress(float progress);

    public abstract void setCard(Card card);

    public abstract void setExpanded(boolean expanded);

    public abstract void setLocked(boolean locked);

    public abstract void setSelected(boolean selected);
}
