/*
 * Abstract binding that joins an icon, a button and a RadioGroup to a LanguagesViewModel, with an
 * inflate helper for its layout resource.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatImageView;

import app.binding.BindingUtils;
import androidx.databinding.DataBindingComponent;
import language.LanguagesViewModel;

import com.google.android.material.button.MaterialButton;

public abstract class FilterGroupBinding extends BindingUtils {
    public static final int DEFAULT_VALUE;

    public final AppCompatImageView iconView;

    public final RadioGroup filterGroup;

    public final MaterialButton optionButton;

    public LanguagesViewModel viewModel;

    static {
        DEFAULT_VALUE = 0;
    }

    public FilterGroupBinding(DataBindingComponent dataBindingComponent, View view, AppCompatImageView appCompatImageView, MaterialButton materialButton, RadioGroup radioGroup) {
        // The button comes before the radio group in the argument list, although the fields are
        // declared the other way round.
        super(dataBindingComponent, view, 0);
        this.iconView = appCompatImageView;
        this.optionButton = materialButton;
        this.filterGroup = radioGroup;
    }

    public abstract void setViewModel(LanguagesViewModel languagesListViewModel);

    public static FilterGroupBinding inflate(android.view.LayoutInflater inflater) {
        // A null parent with attachToRoot false leaves the view detached and without parent layout
        // parameters.
        return androidx.databinding.DataBindingUtil.inflate(inflater, 2131558523, null, false);
    }
}
