/*
 * Holds the title, subtitle and hint text views of a period filter banner, together with the
 * filter state and two Boolean flags. PriceTextBinding implements the abstract setters: there the
 * state decides which of the three views gets the active background, and the selected flag picks
 * the title string.
 */
package app.ui.binding;

import android.view.View;

import app.binding.BindingUtils;
import androidx.databinding.DataBindingComponent;
import app.repo.PeriodFilter;

public abstract class BannerBinding extends BindingUtils {

    public static final int DEFAULT_TAG = 0;

    public final androidx.appcompat.widget.AppCompatTextView hintView;
    public final androidx.appcompat.widget.AppCompatTextView subtitleView;
    public final androidx.appcompat.widget.AppCompatTextView titleView;
    // variables
    public PeriodFilter state;
    /**
     * Boxed, so null is possible; PriceTextBinding unboxes both with safeUnbox before use.
     */
    public Boolean expanded;
    public Boolean selected;
    

    public BannerBinding(DataBindingComponent bindingComponent, View root, androidx.appcompat.widget.AppCompatTextView titleView, androidx.appcompat.widget.AppCompatTextView subtitleView, androidx.appcompat.widget.AppCompatTextView hintView) {
        super(bindingComponent, root, 0);
        this.hintView = hintView;
        this.subtitleView = subtitleView;
        this.titleView = titleView;
    }

    public abstract void setState(PeriodFilter state);
    public abstract void setExpanded(Boolean expanded);
    public abstract void setSelected(Boolean selected);
}
