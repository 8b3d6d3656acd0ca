/*
 * Holds an icon, a RecyclerView and a button for a list layout. Its LeaveClubDialogViewModel is
 * stored by a subclass's setAdapterModel, and inflate creates an unattached instance from a fixed
 * layout id.
 */
package app.ui.binding;

import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import androidx.databinding.DataBindingComponent;
import app.binding.BindingUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import app.tellaria.LeaveClubDialogViewModel;

public abstract class RecyclerListBinding extends BindingUtils {
  public static final int SPACER_ID = 0;

  public final AppCompatImageView icon;

  public final RecyclerView list;

  public final AppCompatButton button;

  public LeaveClubDialogViewModel adapterModel;

  public RecyclerListBinding(DataBindingComponent component, View root, AppCompatImageView icon, RecyclerView list, AppCompatButton button) {
    super(component, root, 1);
    this.icon = icon;
    this.list = list;
    this.button = button;
  }

  public abstract void setAdapterModel(LeaveClubDialogViewModel adapterModel);

  public static RecyclerListBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot set to false, so the caller must place the returned
    // root view in a hierarchy.
    return DataBindingUtil.inflate(inflater, 2131558476, null, false);
  }
}
