/*
 * Abstract binding base for a table row in the lobby, holding six AppCompatTextViews and four
 * AppCompatImageViews as final fields. The constructor only stores the views. The
 * LobbyItem.TableLobbyItem in stats starts null and setStats is left to a subclass. inflate
 * creates the binding from one fixed layout resource through DataBindingUtil.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.binding.BindingUtils;
import androidx.databinding.DataBindingComponent;
import app.lobby3.LobbyItem;

public abstract class StatsRowBinding2 extends BindingUtils {

    public static final int defaultId = 0;

    public final AppCompatImageView iconBadge;
    public final AppCompatImageView iconCenter;
    public final AppCompatImageView iconEnd;
    public final AppCompatImageView iconStart;
    public final AppCompatTextView labelText;
    public final AppCompatTextView countText;
    public final AppCompatTextView extraText;
    public final AppCompatTextView footerText;
    public final AppCompatTextView subtitleText;
    public LobbyItem.TableLobbyItem stats;
    public final AppCompatTextView titleText;
    public final AppCompatTextView valueText;

    public abstract void setStats(LobbyItem.TableLobbyItem tableLobbyItem);

    /**
     * Arguments alternate text and image views in an order unlike the field list. The third
     * TextView goes to valueText, the fourth to labelText, and the last three to countText,
     * footerText and extraText. The images go, in order, to iconStart, iconEnd, iconCenter and
     * iconBadge. Swapping same-typed arguments binds the wrong view without any error.
     */
    public StatsRowBinding2(DataBindingComponent dataBindingComponent, View view, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, AppCompatTextView appCompatTextView3, AppCompatImageView appCompatImageView3, AppCompatTextView appCompatTextView4, AppCompatImageView appCompatImageView4, AppCompatTextView appCompatTextView5, AppCompatTextView appCompatTextView6, AppCompatTextView appCompatTextView7) {
        super(dataBindingComponent, view, 0);
        this.titleText = appCompatTextView;
        this.subtitleText = appCompatTextView2;
        this.iconStart = appCompatImageView;
        this.iconEnd = appCompatImageView2;
        this.valueText = appCompatTextView3;
        this.iconCenter = appCompatImageView3;
        this.labelText = appCompatTextView4;
        this.iconBadge = appCompatImageView4;
        this.countText = appCompatTextView5;
        this.footerText = appCompatTextView6;
        this.extraText = appCompatTextView7;
    }

    public static StatsRowBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The generic result is cast to StatsRowBinding2 on return, so a layout that yields
        // another binding class throws a ClassCastException here.
        return DataBindingUtil.inflate(inflater, 2131558759, root, attachToRoot);
    }
}
