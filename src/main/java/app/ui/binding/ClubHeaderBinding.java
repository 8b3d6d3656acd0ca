/*
 * Abstract binding for a header with an action button, an image and a recycler list, fed an
 * AddManagerBottomSheetViewModel by its subclass. Its static inflate methods create it from one
 * layout resource through DataBindingUtil.
 */
package app.ui.binding;

import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.BindingUtils;
import androidx.databinding.DataBindingComponent;
import app.clubs.addmanager.AddManagerBottomSheetViewModel;

import com.google.android.material.button.MaterialButton;

public abstract class ClubHeaderBinding extends BindingUtils {
    public static final int DEFAULT_VALUE;

    public final MaterialButton actionButton;

    public final AppCompatImageView imageView;

    public final RecyclerView recyclerView;

    public AddManagerBottomSheetViewModel viewModel;

    static {
        DEFAULT_VALUE = 0;
    }

    public ClubHeaderBinding(DataBindingComponent dataBindingComponent, View view, MaterialButton materialButton, AppCompatImageView appCompatImageView, RecyclerView recyclerView) {
        // Two local fields are reserved for observed values; ToggleButtonsBinding, which extends
        // this class, registers exactly fields 0 and 1.
        super(dataBindingComponent, view, 2);
        this.actionButton = materialButton;
        this.imageView = appCompatImageView;
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(AddManagerBottomSheetViewModel viewModel);

  public static ClubHeaderBinding inflate(LayoutInflater inflater) {
    // With no parent and attachToRoot false, the returned view is detached and gets no parent
    // layout parameters.
    return DataBindingUtil.inflate(inflater, 2131558471, null, false);
  }

  public static ClubHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, 2131558471, root, attachToRoot);
  }
}
