/*
 * Binds a layout that has a single text view to a header item from the club list. The item is a
 * public field, and its abstract setter is left to a concrete subclass. No observable slots are
 * registered, and inflate hands the work to the data binding library.
 */
package app.ui.binding;

import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import app.binding.BindingUtils;
import androidx.databinding.DataBindingComponent;
import app.melvario.league.ClubListItem;

public abstract class LabelBinding3 extends BindingUtils {

    public final AppCompatTextView labelView;
    public ClubListItem.HeaderClub item;

    public abstract void setItem(ClubListItem.HeaderClub item);

    public LabelBinding3(DataBindingComponent bindingComponent, View root, AppCompatTextView labelView) {
        super(bindingComponent, root, 0);
        this.labelView = labelView;
    }

    public static final int DEFAULT_ID = 0;

  public static LabelBinding3 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, 2131558750, root, attachToRoot);
  }
}
