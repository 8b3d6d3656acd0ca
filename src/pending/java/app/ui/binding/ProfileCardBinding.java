package app.ui.binding;

import android.view.View;

import melvario.members.details.MelvaRioMemberDetailsViewModel;

/**
 * Header plus two text inputs, bound to member details.
 */
public abstract class ProfileCardBinding extends t1.k_2 {
  public final TextFieldBinding2 header;

  public final TextInputBinding avatar;

  public final TextInputBinding badge;

  public MelvaRioMemberDetailsViewModel viewModel;

  public ProfileCardBinding(t1.e_2 component, View root, TextFieldBinding2 header, TextInputBinding avatar, TextInputBinding badge) {
    // Reserves seven local fields for observables.
    super(component, root, 7);
    this.header = header;
    this.avatar = avatar;
    this.badge = badge;
  }

  public abstract void setProfile(MelvaRioMemberDetailsViewModel viewModel);
}
