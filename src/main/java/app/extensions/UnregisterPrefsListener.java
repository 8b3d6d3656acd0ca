/*
 * Invoking it removes the stored PrefsChangeListener from the stored SharedPreferences and returns
 * Unit; until then this object holds both references, keeping the listener reachable through it.
 */
package app.extensions;

import android.content.SharedPreferences;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UnregisterPrefsListener implements Function0 {
  public final PrefsChangeListener listener;
  public final SharedPreferences preferences;

  public UnregisterPrefsListener(SharedPreferences sharedPreferences, PrefsChangeListener listener) {
    this.preferences = sharedPreferences;
    this.listener = listener;
  }

  @Override
  public final Object invoke() {
    preferences.unregisterOnSharedPreferenceChangeListener(listener);
    return Unit.INSTANCE;
  }
}
