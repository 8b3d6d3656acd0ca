/*
 * Abstract binding for a toolbar with back and close image buttons, a title, a subtitle, a
 * description, a counter text and a shimmer loading layout, driven by a ClubListItem.ClubLeague
 * held in menuState. The constructor only stores the views, and subclasses implement setMenuState.
 * The static inflate creates the concrete binding for a fixed layout resource through
 * DataBindingUtil.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;

import io.supercharge.shimmerlayout.ShimmerLayout;

import app.binding.BindingUtils;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import app.melvario.league.ClubListItem;

public abstract class ToolbarActionsBinding extends BindingUtils {

    public static final int DEFAULT_MODE = 0;

    public final AppCompatImageButton backButton;
    public final AppCompatImageButton closeButton;
    public final AppCompatTextView titleView;
    public final TextView subtitleView;
    public final TextView descriptionView;
    public final TextView counterView;
    public final ShimmerLayout loadingShimmer;
    /**
     * This is set through subclasses' setMenuState; nothing in this class reads it.
     */
    public ClubListItem.ClubLeague menuState;

    public ToolbarActionsBinding(
        DataBindingComponent component,
        View root,
        AppCompatImageButton backButton,
        AppCompatImageButton closeButton,
        AppCompatTextView titleView,
        TextView subtitleView,
        TextView descriptionView,
        TextView counterView,
        ShimmerLayout loadingShimmer
    ) {
        super(component, root, 0);
        this.backButton = backButton;
        this.closeButton = closeButton;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.descriptionView = descriptionView;
        this.counterView = counterView;
        this.loadingShimmer = loadingShimmer;
    }

    public abstract void setMenuState(ClubListItem.ClubLeague state);

    public static ToolbarActionsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated views are added to root; with false, root only
        // supplies layout parameters.
        return DataBindingUtil.inflate(inflater, 2131558720, root, attachToRoot);
    }
}
