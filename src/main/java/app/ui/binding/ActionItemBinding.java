/*
 * Holds the views of one club row, plus the HeroClub the row shows, so that a concrete subclass
 * can push that club into the views from setState. The constructor only stores the views it is
 * given. The static inflate builds the row from the list_item_hero_club layout through
 * DataBindingUtil.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;
import app.binding.BindingUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

import app.soltetia.SolteTiaState.HeroClub;

public abstract class ActionItemBinding extends BindingUtils {
    public final MaterialButton button;
    public final ShapeableImageView imageView;
    public final AppCompatTextView textView;
    public final TextView captionView;
    public final LinearLayout leftContainer;
    public final LinearLayout rightContainer;
    public final ShapeableImageView badgeImage;
    /**
     * Holds the club last passed to setState. This abstract base never reads it, so any view
     * update has to come from the subclass.
     */
    public HeroClub state;
    public ActionItemBinding(DataBindingComponent dataBindingComponent, View view, MaterialButton materialButton, ShapeableImageView shapeableImageView, AppCompatTextView appCompatTextView, TextView textView2, LinearLayout linearLayout, LinearLayout linearLayout2, ShapeableImageView shapeableImageView2) {
        super(dataBindingComponent, view, 0);
        this.button = materialButton;
        this.imageView = shapeableImageView;
        this.textView = appCompatTextView;
        this.captionView = textView2;
        this.leftContainer = linearLayout;
        this.rightContainer = linearLayout2;
        this.badgeImage = shapeableImageView2;
    }
    public abstract void setState(HeroClub clubItem);

    /** The "your clubs" list (app.soltetia.SearchAdapter) inflates its row through this. */
    public static ActionItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // The generic return type makes the cast to ActionItemBinding implicit, so pointing this
        // at a layout whose binding is some other class fails with ClassCastException here rather
        // than at inflation.
        return androidx.databinding.DataBindingUtil.inflate(inflater, io.brivalia.client.R.layout.list_item_hero_club, root, attachToRoot);
    }
}
