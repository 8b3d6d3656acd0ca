/*
 * Re-runs ShowCheckIcon with a stored enabled flag and change flags each time it is invoked with a
 * composer.
 */
package app.tournament.tables;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class BooleanSectionContent implements Function2 {

  public final boolean enabled;
  public final int changed;

  /**
   * Takes changed before enabled, the reverse of the field order.
   */
  public BooleanSectionContent(int changed, boolean enabled) {
    this.enabled = enabled;
    this.changed = changed;
  }

  @Override
  public final Object invoke(Object o1, Object o2) {
    Composer composer = ((Composer) o1);
    ((Integer) o2).intValue();
    int dirty = changed;
    // Sets the lowest bit of the stored flags before updateChangedFlags, so a changed value of 4
    // becomes 5.
    int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(dirty | 1);
    TableListComposablesKt.ShowCheckIcon(this.enabled, composer, updatedFlags);
    return Unit.INSTANCE;
  }
}
