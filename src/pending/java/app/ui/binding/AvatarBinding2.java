package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

/**
 * Abstract binding that holds only a single icon view and tracks no observable fields.
 */
public abstract class AvatarBinding2 extends t1.k_2 {
    public static final int DEFAULT_VALUE;
    public final AppCompatImageView icon;

    static {
        DEFAULT_VALUE = 0;
    }

    public AvatarBinding2(@NonNull t1.e_2 bindingComponent, @NonNull View root, @Nullable AppCompatImageView iconView) {
        super(bindingComponent, root, 0);
        this.icon = iconView;
    }
}
