/*
 * Abstract binding for a layout with one image view, exposed as badge; inflate passes a fixed
 * layout id and the parent arguments to DataBindingUtil.
 */
package app.ui.binding;

import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import androidx.databinding.DataBindingComponent;
import app.binding.BindingUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

public abstract class IconBinding extends BindingUtils {
    public static final int DEFAULT_VALUE;
    public final AppCompatImageView badge;

    static {
        DEFAULT_VALUE = 0;
    }

    public IconBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @Nullable AppCompatImageView badgeView) {
        super(bindingComponent, root, 0);
        this.badge = badgeView;
    }

  public static IconBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root; otherwise root only supplies
    // layout params.
    return DataBindingUtil.inflate(inflater, 2131558547, root, attachToRoot);
  }
}
