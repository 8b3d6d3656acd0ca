/*
 * Groups a header TextFieldBinding2, two TextInputBinding sections named avatar and badge, and a
 * MelvaRioMemberDetailsViewModel. A subclass stores that view model through setProfile.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;
import app.binding.BindingUtils;
import android.view.View;

import melvario.members.details.MelvaRioMemberDetailsViewModel;

public abstract class ProfileCardBinding extends BindingUtils {
  public final TextFieldBinding2 header;

  public final TextInputBinding avatar;

  public final TextInputBinding badge;

  /**
   * Null until a subclass's setProfile assigns it.
   */
  public MelvaRioMemberDetailsViewModel viewModel;

  public ProfileCardBinding(DataBindingComponent component, View root, TextFieldBinding2 header, TextInputBinding avatar, TextInputBinding badge) {
    super(component, root, 7);
    this.header = header;
    this.avatar = avatar;
    this.badge = badge;
  }

  public abstract void setProfile(MelvaRioMemberDetailsViewModel viewModel);
}
