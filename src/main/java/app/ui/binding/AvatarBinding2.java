/*
 * Abstract binding for a layout holding one image view, exposed as icon; inflate hands a fixed
 * layout id and the parent arguments to DataBindingUtil, which returns the concrete subclass.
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

public abstract class AvatarBinding2 extends BindingUtils {
    public static final int DEFAULT_VALUE;
    public final AppCompatImageView icon;

    static {
        DEFAULT_VALUE = 0;
    }

    public AvatarBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @Nullable AppCompatImageView iconView) {
        super(bindingComponent, root, 0);
        this.icon = iconView;
    }

  public static AvatarBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the inflated view is not added to root, and root only supplies
    // layout params.
    return DataBindingUtil.inflate(inflater, 2131558521, root, attachToRoot);
  }
}
