/*
 * Abstract binding for a list row with a title, a subtitle and a divider inside a
 * ConstraintLayout, bound to a DailyRewardItem through a setViewModel left to subclasses.
 */
package app.ui.binding;

import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.BindingUtils;
import androidx.databinding.DataBindingComponent;
import app.lobby3.DailyRewardItem;

public abstract class ListItemBinding extends BindingUtils {
    public static final int NONE;
    public final View divider;
    public final ConstraintLayout root;
    public final TextView subtitleView;
    public final TextView titleView;
    public DailyRewardItem viewModel;

    static {
        NONE = 0;
    }

    public abstract void setViewModel(DailyRewardItem dailyRewardItem);

    /**
     * Views are stored as given. The outer _root is passed to BindingUtils with 0, while root is
     * the inner ConstraintLayout field.
     */
    public ListItemBinding(DataBindingComponent _bindingComponent, View _root, ConstraintLayout root, TextView titleView, TextView subtitleView, View divider) {
        super(_bindingComponent, _root, 0);
        this.root = root;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.divider = divider;
    }

  public static ListItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // Inflates the layout resource through DataBindingUtil, attaching it to root only when
    // attachToRoot is true, and returns the generated binding as this type.
    return DataBindingUtil.inflate(inflater, 2131558728, root, attachToRoot);
  }
}
