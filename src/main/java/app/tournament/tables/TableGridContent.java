/*
 * Re-runs LazyTableList with a captured item list, column count, highlight flag and table-click
 * callback each time it is invoked with a composer.
 */
package app.tournament.tables;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

public final class TableGridContent implements Function2 {
  public final List items;
  public final int columns;
  public final boolean highlighted;
  /**
   * Passed through untouched; the list and callback are the same objects LazyTableList receives,
   * not copies.
   */
  public final Function1 onTableClicked;
  public final int changed;

  public TableGridContent(List items, int columns, boolean highlighted, Function1 onTableClicked, int changed) {
    this.items = items;
    this.columns = columns;
    this.highlighted = highlighted;
    this.onTableClicked = onTableClicked;
    this.changed = changed;
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    Composer composer = (Composer)p1;
    ((Integer)p2).intValue();
    // Bit 0 is set before updateChangedFlags, so changed = 8 becomes 9.
    int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
    TableListComposablesKt.LazyTableList(this.items, this.columns, this.highlighted, this.onTableClicked, composer, updatedFlags);
    return Unit.INSTANCE;
  }
}
