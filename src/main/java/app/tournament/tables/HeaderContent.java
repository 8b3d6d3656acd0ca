/*
 * Re-runs ShowLoadingPlaceholder, which takes only the composer and flags; the captured changed
 * value, with bit 0 set, is the only state it carries.
 */
package app.tournament.tables;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class HeaderContent implements Function2 {
  public final int changed;

  public HeaderContent(int changed) {
    this.changed = changed;
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    Composer composer = (Composer)p1;
    ((Integer)p2).intValue();
    TableListComposablesKt.ShowLoadingPlaceholder(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
    return Unit.INSTANCE;
  }
}
