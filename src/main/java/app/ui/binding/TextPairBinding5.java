/*
 * Abstract binding shared by two layouts with different widgets. One constructor stores text
 * views, and the other stores buttons, an image view and three switch bindings, into the same six
 * fields. firstItem, secondItem and thirdItem are typed Object, and hand is typed View, so both
 * shapes fit. Callers must cast them to the type the constructor in use stored.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.binding.BindingUtils;
import androidx.databinding.DataBindingComponent;

public abstract class TextPairBinding5 extends BindingUtils {
    // views
    public final Object firstItem;
    public final TextView title;
    public final View hand;
    public final TextView time;
    public final Object secondItem;
    public final Object thirdItem;

    /**
     * The three trailing items are stored in reverse of their parameter order: timeText goes into
     * thirdItem, handText into secondItem and dateText into firstItem.
     */
    public TextPairBinding5(DataBindingComponent bindingComponent, View root, AppCompatTextView title, TextView time, TextView hand, TextView timeText, TextView handText, AppCompatTextView dateText) {
        super(bindingComponent, root, 5);
        this.title = title;
        this.time = time;
        this.hand = hand;
        this.thirdItem = timeText;
        this.secondItem = handText;
        this.firstItem = dateText;

    }
    /**
     * The divider button goes into time, bannerBox goes into hand, and each switch binding goes
     * into the item field of the same name.
     */
    public TextPairBinding5(DataBindingComponent bindingComponent, View root, AppCompatButton title, AppCompatButton divider, AppCompatImageView bannerBox, BaseSwitchBinding thirdItem, BaseSwitchBinding secondItem, BaseSwitchBinding firstItem) {
        super(bindingComponent, root, 6);
        this.title = title;
        this.time = divider;
        this.hand = bannerBox;
        this.thirdItem = thirdItem;
        this.secondItem = secondItem;
        this.firstItem = firstItem;

    }

}
