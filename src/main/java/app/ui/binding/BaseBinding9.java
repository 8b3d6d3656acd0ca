package app.ui.binding;

import app.binding.BindingUtils;
import android.view.View;

/**
 * Base binding that only forwards its arguments to BindingUtils.
 */
public abstract class BaseBinding9 extends BindingUtils {

    public static final int DEFAULT_FLAG;

    static {
        DEFAULT_FLAG = 0;
    }

    public BaseBinding9(Object obj, View view, int flags) {
        super(obj, view, flags);
    }
}
