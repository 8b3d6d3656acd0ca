/*
 * Abstract binding for a club list item. It keeps final references to a title, subtitle, icon,
 * badge and container view, plus the ClubListItem.ClubItem that setItem is declared to take, and
 * passes a flag of 0 to BindingUtils.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;
import app.binding.BindingUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import io.brivalia.client.ui.lobby.ClubListItem;

public abstract class LobbyItemBinding2 extends BindingUtils {
    public static final int DEFAULT_VALUE;
    public final ConstraintLayout container;
    public final AppCompatImageView badgeView;
    /**
     * Mutable and starts null; nothing in this class assigns it.
     */
    public ClubListItem.ClubItem item;
    public final ImageView iconView;

    public final TextView subtitleView;
    public final TextView titleView;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Callers must pass the views in the order title, subtitle, icon, badge, container, which
     * differs from the order the fields are declared in.
     */
    public LobbyItemBinding2(DataBindingComponent component, View root,  TextView titleView,
                                  TextView subtitleView, ImageView iconView, AppCompatImageView badgeView,
                                 ConstraintLayout container) {
        super(component, root, 0);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.iconView = iconView;
        this.badgeView = badgeView;
        this.container = container;
    }

    public abstract void setItem(ClubListItem.ClubItem item);
}
