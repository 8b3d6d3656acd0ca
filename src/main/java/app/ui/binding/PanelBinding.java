/*
 * Abstract holder for a panel's views: a pager, empty and loading views, four included skeleton
 * bindings and four text views, plus two model fields. It only stores the references it is given.
 * The models can only change through the abstract setPrimary and setSecondary, which a concrete
 * binding must implement.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import androidx.databinding.DataBindingComponent;
import app.binding.BindingUtils;
import binding.ViewBindingCallbackFactory;
import solneno.HandHistoryViewModel;

public abstract class PanelBinding extends BindingUtils {
    public ViewBindingCallbackFactory mPrimaryItem;

    public HandHistoryViewModel mSecondaryItem;

    public final View primaryView;

    /**
     * The four PlainViewBinding fields are binding objects for included layouts rather than views,
     * so their root views are reached through them.
     */
    public final PlainViewBinding primarySkeleton;

    public final PlainViewBinding handSkeleton;

    public final PlainViewBinding secondarySkeleton;

    public final PlainViewBinding footerSkeleton;

    public final View secondaryView;

    public final ViewPager2 pager;
    public final View emptyView;
    public final View loadingView;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView timeText;
    public final TextView footerText;

    public PanelBinding(DataBindingComponent bindingComponent, View root, View primaryView, PlainViewBinding primarySkeleton, PlainViewBinding handSkeleton, PlainViewBinding secondarySkeleton, PlainViewBinding footerSkeleton, View secondaryView, ViewPager2 pager, View emptyView, View loadingView, TextView titleText, TextView subtitleText, TextView timeText, TextView footerText) {
        // This class passes 17 as the third base-constructor argument, while the other abstract
        // bases in this package pass 0.
        super(bindingComponent, root, 17);
        this.primaryView = primaryView;
        this.primarySkeleton = primarySkeleton;
        this.handSkeleton = handSkeleton;
        this.secondarySkeleton = secondarySkeleton;
        this.footerSkeleton = footerSkeleton;
        this.secondaryView = secondaryView;
        this.pager = pager;
        this.emptyView = emptyView;
        this.loadingView = loadingView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.timeText = timeText;
        this.footerText = footerText;
    }

    public abstract void setPrimary(ViewBindingCallbackFactory primaryItem);

    public abstract void setSecondary(HandHistoryViewModel secondaryItem);
}
