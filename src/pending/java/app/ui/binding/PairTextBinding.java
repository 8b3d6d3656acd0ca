package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import app.chat.message.UIIncomingMessages;

/**
 * Abstract binding for a label and value pair that shows the selected incoming message.
 */
public abstract class PairTextBinding extends t1.k_2 {
    public static final int DEFAULT_VALUE;
    public UIIncomingMessages selectedItem;

    public final TextView labelView;

    public final TextView valueView;

    static {
        DEFAULT_VALUE = 0;
    }

    public PairTextBinding(t1.e_2 component, View root, TextView labelView, TextView valueView) {
        super(component, root, 0);
        this.labelView = labelView;
        this.valueView = valueView;
    }

    public abstract void setSelectedItem(UIIncomingMessages selectedItem);
}
