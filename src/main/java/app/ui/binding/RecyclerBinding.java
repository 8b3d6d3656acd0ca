/*
 * Holds the views of a follow-info dialog layout: title, subtitle, icon, a nested header binding,
 * a nested footer binding and the RecyclerView for the items, plus the bound
 * FollowInfoDialogViewModel. Subclasses implement bindList. The two static inflate methods build
 * the layout through DataBindingUtil and return it typed as this class.
 */
package app.ui.binding;

import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import androidx.databinding.DataBindingComponent;
import app.binding.BindingUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import app.followinfo.FollowInfoDialogViewModel;

public abstract class RecyclerBinding extends BindingUtils {

    public static final int unusedZero = 0;

    public final TextView titleText;
    public final TextView subtitleText;
    public final AppCompatImageView iconView;
    /**
     * The header and footer are bindings in their own right, so their views are reached through
     * these objects rather than through direct fields.
     */
    public final AbstractEmptyBinding footerView;
    public final BaseTextPairBinding headerView;
    public final RecyclerView itemList;

    public FollowInfoDialogViewModel currentList;

    public RecyclerBinding(
            final DataBindingComponent component,
            final View root,
            final AppCompatImageView iconView,
            final BaseTextPairBinding headerView,
            final RecyclerView itemList,
            final AbstractEmptyBinding footerView,
            final TextView titleText,
            final TextView subtitleText) {
        // Passes 5 as the third BindingUtils argument, where the simple row bindings pass 0.
        super(component, root, 5);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.iconView = iconView;
        this.footerView = footerView;
        this.headerView = headerView;
        this.itemList = itemList;
    }

    public abstract void bindList(final FollowInfoDialogViewModel list);

  public static RecyclerBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a parent itself.
    return DataBindingUtil.inflate(inflater, 2131558517, null, false);
  }

  public static RecyclerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root as well as returned.
    return DataBindingUtil.inflate(inflater, 2131558517, root, attachToRoot);
  }
}
