/*
 * Holds a nickname and an edit-mode flag, and on each invoke passes them to the held factory to
 * build a new nickname entry view model, so creation waits until invoke.
 */
package ui.auth.nicknameentry;

import kotlin.jvm.functions.Function0;

/**
 * Creates the nickname entry view model through the held factory.
 */
public final class ViewModelCreator implements Function0 {
  public final ViewModelFactoryHolder holder;

  public final String nickname;

  public final boolean editMode;

  public ViewModelCreator(ViewModelFactoryHolder holder, String nickname, boolean editMode) {
    this.holder = holder;
    this.nickname = nickname;
    this.editMode = editMode;
  }

  @Override
  public final Object invoke() {
    return this.holder.factory.create(this.nickname, this.editMode);
  }
}
