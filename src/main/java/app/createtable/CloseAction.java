/*
 * Adapts a held CallbackHolder to a no-argument Kotlin function: each invoke calls its cancel and
 * returns Unit.
 */
package app.createtable;

import app.table.flow.CallbackHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CloseAction implements Function0<Unit> {
    public final CallbackHolder resource;

    public CloseAction(CallbackHolder resource) {
        this.resource = resource;
    }

    @Override
    public final Unit invoke() {
        this.resource.cancel();
        return Unit.INSTANCE;
    }
}
