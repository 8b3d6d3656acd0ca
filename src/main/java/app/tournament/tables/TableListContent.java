/*
 * Re-runs TableList with the seven captured values each time it is invoked with a composer,
 * passing them in constructor order.
 */
package app.tournament.tables;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

public final class TableListContent implements Function2 {
  public final List items;
  /**
   * TournamentTablesContent fills this position of TableList with the table count, and the next
   * three with the no-tables, loading and multitable flags.
   */
  public final int selectedIndex;
  public final boolean showHeader;
  public final boolean showFooter;
  public final boolean compact;
  public final Function1 onTableClicked;
  public final int changed;

  public TableListContent(List items, int selectedIndex, boolean showHeader, boolean showFooter, boolean compact, Function1 onTableClicked, int changed) {
    this.items = items;
    this.selectedIndex = selectedIndex;
    this.showHeader = showHeader;
    this.showFooter = showFooter;
    this.compact = compact;
    this.onTableClicked = onTableClicked;
    this.changed = changed;
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    Composer composer = (Composer)p1;
    ((Integer)p2).intValue();
    // Bit 0 is set before updateChangedFlags; for changed = 0 the value passed is 1.
    int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
    TableListComposablesKt.TableList(this.items, this.selectedIndex, this.showHeader, this.showFooter, this.compact, this.onTableClicked, composer, updatedFlags);
    return Unit.INSTANCE;
  }
}
