package app.ui.binding;

import android.view.View;

/**
 * Base binding that only forwards its arguments to t1.k_2.
 */
public abstract class BaseBinding9 extends t1.k_2 {

    public static final int DEFAULT_FLAG;

    static {
        DEFAULT_FLAG = 0;
    }

    public BaseBinding9(Object obj, View view, int flags) {
        super(obj, view, flags);
    }
}
