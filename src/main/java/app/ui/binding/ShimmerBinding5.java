/*
 * Abstract binding that groups three shimmer placeholders and three MaterialTextView titles with a
 * ConstraintLayout, passing the count 0 to BindingUtils. It has no model or setter, so any state
 * change is applied by callers directly on the public fields.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;

import app.binding.BindingUtils;
import androidx.databinding.DataBindingComponent;
import io.supercharge.shimmerlayout.ShimmerLayout;

public abstract class ShimmerBinding5 extends BindingUtils {
    @NonNull
    public final MaterialTextView firstTitle;
    @NonNull
    public final ShimmerLayout firstShimmer;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final ShimmerLayout secondShimmer;
    @NonNull
    public final MaterialTextView secondTitle;
    @NonNull
    public final ShimmerLayout thirdShimmer;
    @NonNull
    public final MaterialTextView thirdTitle;

    /**
     * The arguments come interleaved as title, shimmer, layout, shimmer, title, shimmer, title.
     * Several share a type, so passing two of them in the wrong order would still compile.
     */
    public ShimmerBinding5(
        final DataBindingComponent bindingComponent,
        final View root,
        final MaterialTextView firstTitle,
        final ShimmerLayout firstShimmer,
        final ConstraintLayout contentLayout,
        final ShimmerLayout secondShimmer,
        final MaterialTextView secondTitle,
        final ShimmerLayout thirdShimmer,
        final MaterialTextView thirdTitle
    ) {
        super(bindingComponent, root, 0);
        this.firstTitle = firstTitle;
        this.firstShimmer = firstShimmer;
        this.contentLayout = contentLayout;
        this.secondShimmer = secondShimmer;
        this.secondTitle = secondTitle;
        this.thirdShimmer = thirdShimmer;
        this.thirdTitle = thirdTitle;
    }
}
