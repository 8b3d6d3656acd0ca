/*
 * Invoking it removes the stored PrefsChangeCallback from the stored SharedPreferences and returns
 * Unit; until then this object holds both references, keeping the callback reachable through it.
 */
package app.extensions;

import android.content.SharedPreferences;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UnregisterPrefsCallback implements Function0 {
  public final PrefsChangeCallback listener;
  public final SharedPreferences preferences;

  public UnregisterPrefsCallback(SharedPreferences sharedPreferences, PrefsChangeCallback listener) {
    this.preferences = sharedPreferences;
    this.listener = listener;
  }

  @Override
  public final Object invoke() {
    preferences.unregisterOnSharedPreferenceChangeListener(listener);
    return Unit.INSTANCE;
  }
}
