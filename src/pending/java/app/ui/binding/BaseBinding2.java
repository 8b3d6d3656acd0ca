package app.ui.binding;

import android.view.View;

/**
 * Thin pass-through base. The local field count is forwarded as given.
 */
public abstract class BaseBinding2 extends t1.k_2 {

    public BaseBinding2(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
