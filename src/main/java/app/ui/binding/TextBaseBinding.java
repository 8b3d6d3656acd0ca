/*
 * Abstract binding for a single TextView, badgeView, with a nullable Integer badgeCount that a
 * subclass applies through setBadgeCount.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;

import androidx.databinding.DataBindingComponent;
import app.binding.BindingUtils;

public abstract class TextBaseBinding extends BindingUtils {

    public final TextView badgeView;
    public Integer badgeCount;

    public TextBaseBinding(DataBindingComponent bindingComponent, View view, TextView textView) {
        super(bindingComponent, view, 0);
        this.badgeView = textView;
    }

    public abstract void setBadgeCount(Integer num);

    /**
     * Inflates the fixed layout with no parent and without attaching it, then casts the result to
     * this type.
     */
    public static TextBaseBinding inflate(LayoutInflater layoutInflater) {
        DataBinderMapperImpl dataBinderMapperImpl = new DataBinderMapperImpl();
        return (TextBaseBinding) BindingUtils.inflateInternal(layoutInflater, 2131558698, null, false, null);
    }

}
