/*
 * Keeps references to the views of a card row: an icon, an image, a root ConstraintLayout and five
 * MaterialTextViews for title, subtitle, value, detail and badge. It declares no bindable variable
 * and no abstract setter, so a subclass such as PlayerCardBinding decides in its own
 * executeBindings what the views show.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;
import app.binding.BindingUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public abstract class CardItemBinding extends BindingUtils {
    public final AppCompatImageView iconView;
    public final MaterialTextView titleView;
    public final ShapeableImageView imageView;
    public final MaterialTextView subtitleView;
    public final MaterialTextView valueView;
    public final MaterialTextView detailView;
    public final MaterialTextView badgeView;
    public final ConstraintLayout rootLayout;
    /**
     * The order of the arguments matters. The five MaterialTextViews are stored as title,
     * subtitle, value, detail and badge in the order given, so swapping two arguments silently
     * swaps which text lands in which view.
     */
    public CardItemBinding(DataBindingComponent dataBindingComponent, View view, AppCompatImageView appCompatImageView, MaterialTextView materialTextView, ShapeableImageView shapeableImageView, MaterialTextView materialTextView2, MaterialTextView materialTextView3, MaterialTextView materialTextView4, MaterialTextView materialTextView5, ConstraintLayout constraintLayout) {
        super(dataBindingComponent, view, 0);
        this.iconView = appCompatImageView;
        this.titleView = materialTextView;
        this.imageView = shapeableImageView;
        this.subtitleView = materialTextView2;
        this.valueView = materialTextView3;
        this.detailView = materialTextView4;
        this.badgeView = materialTextView5;
        this.rootLayout = constraintLayout;
    }
}
