/*
 * Abstract binding base with one public boolean flag, which subclasses apply through setFlag;
 * construction is delegated to BindingUtils.
 */
package app.ui.binding;

import app.binding.BindingUtils;
import android.view.View;

public abstract class BooleanBindingBase extends BindingUtils
{
    public boolean flag;
    
    public BooleanBindingBase(final Object o, final View view, final int n) {
        super(o, view, n);
    }
    
    public abstract void setFlag(final boolean p0);
}
