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

    /** Its one layout, `list_item_empty_manager` (the mapper's case for `SimpleViewBinding2`). */
    public static BaseBinding9 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, 2131558729, root, attachToRoot);
    }
}
