/*
 * Re-runs ShowCountHeader with a captured duration and visibility flag each time it is invoked
 * with a composer.
 */
package app.tournament.tables;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class DurationContent implements Function2 {
  public final long duration;
  public final boolean visible;
  public final int changed;

  /**
   * Takes changed first, unlike ClockContent and TableGridContent, which take it last.
   */
  public DurationContent(int changed, long duration, boolean visible) {
    this.duration = duration;
    this.visible = visible;
    this.changed = changed;
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    Composer composer = (Composer)p1;
    ((Integer)p2).intValue();
    // Sets bit 0 before updateChangedFlags, so changed = 0 passes 1.
    int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
    TableListComposablesKt.ShowCountHeader(this.duration, this.visible, composer, updatedFlags);
    return Unit.INSTANCE;
  }
}
