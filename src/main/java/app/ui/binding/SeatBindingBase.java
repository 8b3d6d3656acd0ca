/*
 * Abstract binding base for a seat-style layout. It keeps final references to an avatar image,
 * five auto-resizing texts, a RecyclerView, a status text, the root ConstraintLayout and five
 * labels. It also has a SolteTiaViewModel slot that subclasses fill through setSeatModel, and its
 * static inflate returns a binding of this type.
 */
package app.ui.binding;

import app.binding.BindingUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.soltetia.SolteTiaViewModel;
import io.brivalia.client.ui.widget.AutoResizeTextView;

public abstract class SeatBindingBase extends BindingUtils {
    public static final int DEFAULT_INDEX = 0;
    public final AppCompatImageView avatarImage;
    public final AutoResizeTextView balanceText;
    public final AutoResizeTextView betText;
    /**
     * Assigned from the constructor's cardList parameter.
     */
    public final RecyclerView findClubsRecycler;
    public final ConstraintLayout rootLayout;
    public final AppCompatTextView labelPrimary;
    public final AppCompatTextView labelSecondary;
    public final AppCompatTextView labelTertiary;
    public final AppCompatTextView labelQuaternary;
    public final AppCompatTextView labelQuinary;
    public final AutoResizeTextView nameText;
    public final AutoResizeTextView potText;
    public final AutoResizeTextView stackText;
    public final AppCompatTextView statusText;
    public SolteTiaViewModel viewModel;

    /**
     * Parameter order differs from field order, with five views sharing the type
     * AutoResizeTextView and six sharing AppCompatTextView. A swapped argument therefore compiles
     * but binds the wrong view, so callers must follow this exact order.
     */
    public SeatBindingBase(final DataBindingComponent dataBindingComponent, final View view, final AppCompatImageView avatarImage, final AutoResizeTextView balanceText, final AutoResizeTextView betText, final AutoResizeTextView potText, final AutoResizeTextView stackText, final AutoResizeTextView nameText, final RecyclerView cardList, final AppCompatTextView statusText, final ConstraintLayout rootLayout, final AppCompatTextView labelPrimary, final AppCompatTextView labelSecondary, final AppCompatTextView labelTertiary, final AppCompatTextView labelQuaternary, final AppCompatTextView labelQuinary) {
        super(dataBindingComponent, view, 3);
        this.avatarImage = avatarImage;
        this.balanceText = balanceText;
        this.betText = betText;
        this.potText = potText;
        this.stackText = stackText;
        this.nameText = nameText;
        this.findClubsRecycler = cardList;
        this.statusText = statusText;
        this.rootLayout = rootLayout;
        this.labelPrimary = labelPrimary;
        this.labelSecondary = labelSecondary;
        this.labelTertiary = labelTertiary;
        this.labelQuaternary = labelQuaternary;
        this.labelQuinary = labelQuinary;
    }

    public abstract void setSeatModel(final SolteTiaViewModel viewModel);

    /** The "your clubs" sheet inflates its page through this (SolteTiaBottomSheet). */
    public static SeatBindingBase inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Looks the layout up by its R name rather than a numeric id; the generated binding for
        // that layout must extend SeatBindingBase or the assignment fails at runtime.
        return androidx.databinding.DataBindingUtil.inflate(inflater, io.brivalia.client.R.layout.layout_hero_clubs, root, attachToRoot);
    }
}
