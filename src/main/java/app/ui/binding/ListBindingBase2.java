/*
 * Abstract binding base for a list section holding a container, empty-state text, icon, overlay
 * and RecyclerView. It has an AvatarSection slot filled by setListModel and a static inflate that
 * returns a binding of this type.
 */
package app.ui.binding;

import app.binding.BindingUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import avatar.AvatarSection;

public abstract class ListBindingBase2 extends BindingUtils {
    public static final int DEFAULT_INDEX = 0;
    public final ConstraintLayout containerLayout;
    public final TextView emptyText;
    public final AppCompatImageView iconImage;
    public final View overlayView;
    public final RecyclerView listView;
    public AvatarSection viewModel;

    public ListBindingBase2(final DataBindingComponent dataBindingComponent, final View view, final View overlayView, final RecyclerView listView, final AppCompatImageView iconImage, final ConstraintLayout containerLayout, final TextView emptyText) {
        super(dataBindingComponent, view, 0);
        this.overlayView = overlayView;
        this.listView = listView;
        this.iconImage = iconImage;
        this.containerLayout = containerLayout;
        this.emptyText = emptyText;
    }

    public abstract void setListModel(final AvatarSection p0);

    /**
     * Inflates through DataBindingUtil with a fixed layout resource id, and the generic result is
     * taken as this type, so that layout's generated binding must extend ListBindingBase2. With
     * attachToParent false, the caller adds the root itself.
     */
    public static ListBindingBase2 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, 2131558709, parent, attachToParent);
    }
}
