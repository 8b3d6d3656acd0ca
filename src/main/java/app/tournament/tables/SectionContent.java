/*
 * Re-runs ShowEmptyMessage with just the composer and the captured change flags, bit 0 set, so
 * changed = 2 passes 3 to updateChangedFlags.
 */
package app.tournament.tables;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class SectionContent implements Function2 {
  public final int changed;

  public SectionContent(int changed) {
    this.changed = changed;
  }

  @Override
  public final Object invoke(Object o1, Object o2) {
    // The second argument must be an Integer; it is unboxed and discarded.
    Composer composer = ((Composer) o1);
    ((Integer) o2).intValue();
    int dirty = changed;
    TableListComposablesKt.ShowEmptyMessage(composer, RecomposeScopeImplKt.updateChangedFlags(dirty | 1));
    return Unit.INSTANCE;
  }
}
