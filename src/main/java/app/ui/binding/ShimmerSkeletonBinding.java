/*
 * Holds eight TextValueBinding2 rows, a title, a subtitle and the ShimmerLayout that wraps them,
 * all fixed at construction. It also keeps the TableViewModel slot whose setter a subclass
 * implements. The class does no binding work of its own.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import app.binding.BindingUtils;
import androidx.databinding.DataBindingComponent;
import app.table.flow.TableViewModel;
import io.supercharge.shimmerlayout.ShimmerLayout;

/**
 * Binding for the table's side-pots panel (layout_side_pots; its concrete class is SidePotBinding):
 * eight included side-pot rows, a title and a subtitle inside one shimmer layout.
 */
public abstract class ShimmerSkeletonBinding extends BindingUtils {
    public final TextValueBinding2 eighthItem;
    public final TextValueBinding2 fifthItem;
    public final TextValueBinding2 firstItem;
    public final TextValueBinding2 fourthItem;
    public final TextValueBinding2 secondItem;
    public final ShimmerLayout shimmerLayout;
    public final AppCompatTextView subtitleText;
    public final TextValueBinding2 thirdItem;
    public final AppCompatTextView titleText;
    public final TextValueBinding2 seventhItem;
    public final TextValueBinding2 sixthItem;
    /**
     * Starts null; nothing in this class assigns it.
     */
    public TableViewModel viewModel;

    public abstract void setViewModel(TableViewModel viewModel);

    /**
     * Rows are passed in first-to-eighth order before the title, shimmer and subtitle, which
     * differs from the field declaration order. With eight row parameters of the same type, a
     * swapped pair compiles silently and binds the wrong row.
     */
    public ShimmerSkeletonBinding(DataBindingComponent component, View root, TextValueBinding2 firstItem, TextValueBinding2 secondItem, TextValueBinding2 thirdItem, TextValueBinding2 fourthItem, TextValueBinding2 fifthItem, TextValueBinding2 sixthItem, TextValueBinding2 seventhItem, TextValueBinding2 eighthItem, AppCompatTextView titleText, ShimmerLayout shimmerLayout, AppCompatTextView subtitleText) {
        super(component, root, 11);
        this.firstItem = firstItem;
        this.secondItem = secondItem;
        this.thirdItem = thirdItem;
        this.fourthItem = fourthItem;
        this.fifthItem = fifthItem;
        this.sixthItem = sixthItem;
        this.seventhItem = seventhItem;
        this.eighthItem = eighthItem;
        this.titleText = titleText;
        this.shimmerLayout = shimmerLayout;
        this.subtitleText = subtitleText;
    }
}
