/*
 * Abstract binding for a row that shows a TransactionRecord. The row has two shapeable avatars
 * with a badge each, an icon, an arrow, title, score and status texts, and a root
 * ConstraintLayout. The view references are fixed at construction, while the item is changed
 * through setItem, which a concrete subclass implements. The static inflate method builds the row
 * from a fixed layout resource through DataBindingUtil.
 */
package app.ui.binding;

import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import androidx.databinding.DataBindingComponent;
import app.binding.BindingUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.fenvevan.TransactionRecord;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public abstract class MatchItemBinding extends BindingUtils {
    public static final int MAX_ITEMS = 0;
    public final AppCompatImageView icon;
    public final MaterialTextView titleText;
    public final ShapeableImageView avatarOne;
    public final ShapeableImageView avatarTwo;
    /**
     * The row's current data, replaced through setItem.
     */
    public TransactionRecord item;
    public final AppCompatImageView badgeOne;
    public final AppCompatImageView badgeTwo;
    public final AppCompatImageView arrow;
    public final MaterialTextView scoreText;
    public final MaterialTextView statusText;
    public final ConstraintLayout root;

    /**
     * The three AppCompatImageView arguments are told apart by position: the first becomes icon,
     * the second badgeOne, the third badgeTwo and the fourth arrow. The shapeable images map to
     * avatarOne and then avatarTwo.
     */
    public MatchItemBinding(DataBindingComponent bindingComponent, View view, AppCompatImageView appCompatImageView, MaterialTextView materialTextView, ShapeableImageView shapeableImageView, ShapeableImageView shapeableImageView2, AppCompatImageView appCompatImageView2, AppCompatImageView appCompatImageView3, AppCompatImageView appCompatImageView4, MaterialTextView materialTextView2, MaterialTextView materialTextView3, ConstraintLayout constraintLayout) {
        super(bindingComponent, view, 0);
        this.icon = appCompatImageView;
        this.titleText = materialTextView;
        this.avatarOne = shapeableImageView;
        this.avatarTwo = shapeableImageView2;
        this.badgeOne = appCompatImageView2;
        this.badgeTwo = appCompatImageView3;
        this.arrow = appCompatImageView4;
        this.scoreText = materialTextView2;
        this.statusText = materialTextView3;
        this.root = constraintLayout;
    }

    public abstract void setItem(TransactionRecord transactionRecord);

  /**
   * Returns the generated subclass for the layout. Pass attachToRoot as false when the caller adds
   * the view itself.
   */
  public static MatchItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, 2131558763, root, attachToRoot);
  }
}
