/*
 * Abstract binding base that holds one label text view and passes a local field count of 1;
 * subclasses implement setItem, which takes a MelvaRioLeagueViewModel.
 */
package app.ui.binding;

import app.binding.BindingUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.melvario.league.MelvaRioLeagueViewModel;

public abstract class ItemLabelBinding extends BindingUtils {

    public final AppCompatTextView labelView;

    public ItemLabelBinding(DataBindingComponent component, View root, AppCompatTextView label) {
        super(component, root, 1);
        this.labelView = label;
    }

    public abstract void setItem(MelvaRioLeagueViewModel melvaRioLeagueViewModel);
}
