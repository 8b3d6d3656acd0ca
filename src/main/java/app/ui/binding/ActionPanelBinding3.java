/*
 * Holds typed references to the views of one inflated layout, plus a tournament lobby item
 * variable whose abstract setter a concrete subclass implements. Callers get an instance through
 * inflate, which asks DataBindingUtil to inflate the layout resource and returns the binding it
 * creates. They then call setItem to push data into the views.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.button.MaterialButton;

import app.binding.BindingUtils;
import androidx.databinding.DataBindingComponent;
import app.lobby3.LobbyItem;

public abstract class ActionPanelBinding3 extends BindingUtils {
    public static final int NONE;
    public final AppCompatTextView statusView;
    public final AppCompatTextView countView;
    public final AppCompatImageView iconView;
    public final AppCompatTextView footerView;
    public final AppCompatTextView timeView;
    public final AppCompatTextView subtitleView;
    public final AppCompatTextView titleView;
    public LobbyItem.TournamentLobbyItem item;
    public final AppCompatTextView priceView;
    public final MaterialButton secondaryButton;
    public final MaterialButton primaryButton;

    static {
        NONE = 0;
    }

    public ActionPanelBinding3(DataBindingComponent bindingComponent, View root, AppCompatImageView iconView, AppCompatTextView statusView, AppCompatTextView countView, AppCompatTextView footerView, AppCompatTextView timeView, AppCompatTextView subtitleView, MaterialButton secondaryButton, AppCompatTextView titleView, AppCompatTextView priceView, MaterialButton primaryButton) {
        // Zero observed fields are declared, so this layer registers no change listeners of its
        // own.
        super(bindingComponent, root, 0
        );
        this.iconView = iconView;
        this.statusView = statusView;
        this.countView = countView;
        this.footerView = footerView;
        this.timeView = timeView;
        this.subtitleView = subtitleView;
        this.secondaryButton = secondaryButton;
        this.titleView = titleView;
        this.priceView = priceView;
        this.primaryButton = primaryButton;
    }

    /**
     * Left to the concrete subclass; this class itself never reads or writes the item field beyond
     * declaring it.
     */
    public abstract void setItem(LobbyItem.TournamentLobbyItem item);

    public static ActionPanelBinding3 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The generic result of DataBindingUtil.inflate is typed by this method's return type, so
        // the binding created for that layout resource must be a subclass of this class. The
        // attach flag follows LayoutInflater rules: true adds the new root to the parent, false
        // uses the parent only for layout parameters.
        return DataBindingUtil.inflate(inflater, 2131558760, root, attachToRoot);
    }
}
