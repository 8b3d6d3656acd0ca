/*
 * Holds a single shared companion instance that has no members.
 */
package ui.auth.nicknameentry;

public final class NicknameEntryDefaults {
  public static final Defaults Companion = new Defaults();

  public static final class Defaults {
  }
}
