/*
 * Abstract binding for a loading layout with three shimmer layouts and three included bindings. A
 * loading flag and three labels drive it, and the concrete subclass sets them through abstract
 * setters.
 */
package app.ui.binding;

import android.view.View;

import io.supercharge.shimmerlayout.ShimmerLayout;

import app.binding.BindingUtils;
import androidx.databinding.DataBindingComponent;

public abstract class ShimmerBinding3 extends BindingUtils {
    public static final int DEFAULT_VALUE;

    public final AbstractStringToggleBinding sectionItem;

    public final TextInputBinding statisticItem;

    public final ShimmerLayout shimmerFirst;

    public final ShimmerLayout shimmerSecond;

    public final ShimmerLayout shimmerThird;

    public final TextFieldBinding2 headerBinding;

    /**
     * Boxed, so it stays null until setLoading is first called.
     */
    public Boolean loadingFlag;

    public String firstLabel;

    public String secondLabel;

    public String thirdLabel;

    static {
        DEFAULT_VALUE = 0;
    }

    public abstract void setFirstLabel(String str);

    public abstract void setLoading(Boolean bool);

    public abstract void setSecondLabel(String str);

    public abstract void setThirdLabel(String str);

    public ShimmerBinding3(DataBindingComponent dataBindingComponent, View view, ShimmerLayout shimmerLayout, ShimmerLayout shimmerLayout2, ShimmerLayout shimmerLayout3, TextFieldBinding2 textFieldBinding2, TextInputBinding textInputBinding, AbstractStringToggleBinding abstractStringToggleBinding) {
        // Three local fields are reserved for observed values.
        super(dataBindingComponent, view, 3);
        // Positional: the first three arguments are the shimmer layouts in order, followed by the
        // header, statistic and section bindings.
        this.shimmerFirst = shimmerLayout;
        this.shimmerSecond = shimmerLayout2;
        this.shimmerThird = shimmerLayout3;
        this.headerBinding = textFieldBinding2;
        this.statisticItem = textInputBinding;
        this.sectionItem = abstractStringToggleBinding;
    }
}
