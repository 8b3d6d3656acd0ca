/*
 * Abstract binding that holds seventeen views, namely images, badges, arrows and texts, and
 * exposes a TransactionDateViewModel through an abstract setter. It observes no local fields. A
 * static inflate creates it from a layout resource through DataBindingUtil.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import app.binding.BindingUtils;
import androidx.databinding.DataBindingComponent;
import app.clubs.transactiondetails.TransactionDateViewModel;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public abstract class ProfileHeaderBinding2 extends BindingUtils {
    public static final int DEFAULT_VALUE;

    public final ShapeableImageView avatarFrame;

    public final ShapeableImageView avatarImage;

    public final AppCompatImageView badgeLeft;

    public final AppCompatImageView badgeRight;

    public final AppCompatImageView closeButton;

    public final AppCompatImageView iconFirst;

    public final AppCompatImageView iconSecond;

    public final TextView levelText;

    public final MaterialTextView nameText;

    public final MaterialTextView subtitleText;

    public final MaterialTextView titleText;

    public TransactionDateViewModel viewModel;

    public final AppCompatImageView arrowLeft;

    public final AppCompatImageView arrowRight;

    public final TextView captionText;

    public final AppCompatImageView starIcon;

    public final AppCompatImageView statusIcon;

    public final TextView valueText;

    static {
        DEFAULT_VALUE = 0;
    }

    public ProfileHeaderBinding2(DataBindingComponent dataBindingComponent, View view, AppCompatImageView appCompatImageView, MaterialTextView materialTextView, ShapeableImageView shapeableImageView, AppCompatImageView appCompatImageView2, AppCompatImageView appCompatImageView3, ShapeableImageView shapeableImageView2, AppCompatImageView appCompatImageView4, AppCompatImageView appCompatImageView5, MaterialTextView materialTextView2, MaterialTextView materialTextView3, AppCompatImageView appCompatImageView6, AppCompatImageView appCompatImageView7, TextView textView, AppCompatImageView appCompatImageView8, AppCompatImageView imageView, TextView textView2, TextView textView3) {
        // Passes zero local fields, so the binding reserves no slots for observed values.
        super(dataBindingComponent, view, 0);
        // Parameter order does not follow field order: the first argument becomes closeButton, the
        // third avatarImage, the sixth avatarFrame and the fifteenth arrowRight, so a subclass
        // must pass its views in exactly this sequence.
        this.closeButton = appCompatImageView;
        this.nameText = materialTextView;
        this.avatarImage = shapeableImageView;
        this.badgeLeft = appCompatImageView2;
        this.badgeRight = appCompatImageView3;
        this.avatarFrame = shapeableImageView2;
        this.iconFirst = appCompatImageView4;
        this.iconSecond = appCompatImageView5;
        this.titleText = materialTextView2;
        this.subtitleText = materialTextView3;
        this.starIcon = appCompatImageView6;
        this.statusIcon = appCompatImageView7;
        this.levelText = textView;
        this.arrowLeft = appCompatImageView8;
        this.arrowRight = imageView;
        this.valueText = textView2;
        this.captionText = textView3;
    }

    /**
     * Only declared here; the concrete subclass decides how the view model reaches the seventeen
     * views.
     */
    public abstract void setViewModel(TransactionDateViewModel transactionDateViewModel);

    /** dlg_transaction_details, the transaction details dialog (TransactionDetailsBinding). */
    public static ProfileHeaderBinding2 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the view is added to root at once; with false it only takes
        // root's layout parameters.
        return androidx.databinding.DataBindingUtil.inflate(inflater, 2131558549, root, attachToRoot);
    }
}
