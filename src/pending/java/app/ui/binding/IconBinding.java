package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

/**
 * Abstract binding that holds only a badge image and tracks no observable fields.
 */
public abstract class IconBinding extends t1.k_2 {
    public static final int DEFAULT_VALUE;
    public final AppCompatImageView badge;

    static {
        DEFAULT_VALUE = 0;
    }

    public IconBinding(@NonNull t1.e_2 bindingComponent, @NonNull View root, @Nullable AppCompatImageView badgeView) {
        super(bindingComponent, root, 0);
        this.badge = badgeView;
    }
}
