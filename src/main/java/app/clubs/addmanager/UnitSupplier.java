/*
 * A no-argument function that does nothing and returns Unit.INSTANCE.
 */
package app.clubs.addmanager;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class UnitSupplier implements Function0<Unit> {
  public final Unit invoke() {
    return Unit.INSTANCE;
  }
}
