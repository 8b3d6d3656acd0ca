/*
 * Abstract binding for a list item with text views, shaped images, icons and a footer row,
 * together with the ClubListItem.ClubItem that setListener receives. inflate builds it from one
 * fixed layout resource through DataBindingUtil.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.imageview.ShapeableImageView;

import io.brivalia.client.ui.lobby.ClubListItem;
import androidx.databinding.DataBindingComponent;
import app.binding.BindingUtils;

public abstract class PlayerListItemBinding extends BindingUtils {
    public static final int DEFAULT_INDEX = 0;
    public final TextView nameView;
    public final ShapeableImageView avatarImage;
    public final TextView chipsView;
    public final TextView rankView;
    public final TextView timeView;
    public final AppCompatImageView flagIcon;
    public final AppCompatImageView crownIcon;
    public final AppCompatImageView statusIcon;
    public final TextView subtitleView;
    public final TextView bottomView;
    public final ShapeableImageView thumbnailImage;
    public final AppCompatImageView closeIcon;
    public final LinearLayout footerLayout;
    /**
     * Has the same type as setListener's argument; nothing in this class writes it, so it stays
     * null until it is set elsewhere.
     */
    public ClubListItem.ClubItem listener;

    /**
     * Stores the thirteen views in final fields, so the set of views is fixed for the life of the
     * binding.
     */
    public PlayerListItemBinding(DataBindingComponent bindingComponent, View root, TextView nameView, ShapeableImageView avatarImage, TextView chipsView, TextView rankView, TextView timeView, AppCompatImageView flagIcon, AppCompatImageView crownIcon, AppCompatImageView statusIcon, TextView subtitleView, TextView bottomView, ShapeableImageView thumbnailImage, AppCompatImageView closeIcon, LinearLayout footerLayout) {
        // 0 is passed to BindingUtils as its count.
        super(bindingComponent, root, 0);
        this.nameView = nameView;
        this.avatarImage = avatarImage;
        this.chipsView = chipsView;
        this.rankView = rankView;
        this.timeView = timeView;
        this.flagIcon = flagIcon;
        this.crownIcon = crownIcon;
        this.statusIcon = statusIcon;
        this.subtitleView = subtitleView;
        this.bottomView = bottomView;
        this.thumbnailImage = thumbnailImage;
        this.closeIcon = closeIcon;
        this.footerLayout = footerLayout;
    }

    /**
     * Takes the ClubListItem.ClubItem for this row; the implementation is left to subclasses.
     */
    public abstract void setListener(ClubListItem.ClubItem clubItem);

    /** list_item_club_carousel, a club card of the clubs carousel. */
    public static PlayerListItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // The generic result of DataBindingUtil.inflate is returned as PlayerListItemBinding. root
        // and attachToRoot are passed through unchanged, so with attachToRoot false the view is
        // inflated against root's layout params but not added to it.
        return androidx.databinding.DataBindingUtil.inflate(inflater, 2131558715, root, attachToRoot);
    }
}
