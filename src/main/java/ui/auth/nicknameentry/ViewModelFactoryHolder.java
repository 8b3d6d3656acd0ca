/*
 * Wraps one factory that turns a nickname and an edit-mode flag into a nickname entry view model.
 */
package ui.auth.nicknameentry;

public final class ViewModelFactoryHolder {
  public final Factory factory;

  public ViewModelFactoryHolder(Factory factory) {
    this.factory = factory;
  }

  public interface Factory {
    NicknameEntryViewModel create(String nickname, boolean editMode);
  }
}
