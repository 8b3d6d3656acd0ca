/*
 * Abstract base that holds a Float value and a String value and leaves both setters to subclasses.
 */
package app.ui.binding;

import android.view.View;

import app.binding.BindingUtils;

public abstract class ValueBinding extends BindingUtils
{
    public Float floatValue;
    public String textValue;

    public ValueBinding(final Object o, final View view, final int n) {
        super(o, view, n);
    }

    public abstract void setFloatValue(final Float p0);

    public abstract void setTextValue(final String p0);
}
