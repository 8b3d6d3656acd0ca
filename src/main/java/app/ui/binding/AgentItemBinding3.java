/*
 * Abstract data-binding holder for a row made of a menu button, an action image and a label; a
 * subclass implements setAgent to take an AgentListItem.HeaderCaption, which is the type of the
 * mAgent field.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;
import app.binding.BindingUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;

import io.brivalia.client.ui.clubs.melvario.agents.AgentListItem;

public abstract class AgentItemBinding3 extends BindingUtils {
    public static final int DEFAULT_ID;
    public final AppCompatImageButton menuButton;
    public final ImageView actionButton;
    public final TextView labelText;
    public AgentListItem.HeaderCaption mAgent;

    static {
        DEFAULT_ID = 0;
    }

    public AgentItemBinding3(DataBindingComponent bindingComponent, View root, AppCompatImageButton menuButton, ImageView actionButton, TextView labelText) {
        // Passes 0 as the third BindingUtils argument, the same value that TextInputBinding and
        // PlayerAvatarBinding pass.
        super(bindingComponent, root, 0);
        this.menuButton = menuButton;
        this.actionButton = actionButton;
        this.labelText = labelText;
    }

    public abstract void setAgent(AgentListItem.HeaderCaption agent);
}
