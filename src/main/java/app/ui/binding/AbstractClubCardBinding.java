/*
 * Abstract binding for a club card that holds logo and banner image views plus nullable club,
 * joined, private and name values. Subclasses implement the setters and onClick, and the static
 * inflate method builds a concrete instance through DataBindingUtil.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;
import app.binding.BindingUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.imageview.ShapeableImageView;

import io.brivalia.client.ui.lobby.RecommendedClub;

public abstract class AbstractClubCardBinding extends BindingUtils {

    public static final int DEFAULT_FLAG;
    @NonNull
    public final ShapeableImageView banner;
    @Nullable
    public RecommendedClub club;
    @Nullable
    public Boolean isJoined;
    /**
     * Unlike club, isJoined and name, isPrivate has no abstract setter.
     */
    @Nullable
    public Boolean isPrivate;
    @NonNull
    public final ShapeableImageView logo;
    @Nullable
    public String name;

    public AbstractClubCardBinding(@Nullable final DataBindingComponent dataBindingComponent, @NonNull final View view, final ShapeableImageView logo, final ShapeableImageView banner) {
        super(dataBindingComponent, view, 0);
        this.logo = logo;
        this.banner = banner;
    }

    public abstract void onClick();

    public abstract void setClub(@Nullable final RecommendedClub club);

    public abstract void setJoined(@Nullable final Boolean joined);

    public abstract void setName(@Nullable final String name);

    /** list_item_club_avatar, the card the profile's avatar list shows. */
    public static AbstractClubCardBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil.inflate returns the binding registered for this layout id, and the
        // result is cast to this type. The id must therefore map to a subclass of
        // AbstractClubCardBinding.
        return androidx.databinding.DataBindingUtil.inflate(inflater, 2131558713, root, attachToRoot);
    }

    static {
        DEFAULT_FLAG = 0;
    }
}
