/*
 * Defers creation of a RateTableViewModel: it holds the dependencies, three strings and a rating
 * reason, and each invoke builds a fresh view model from them.
 */
package ui.ratetable;

import kotlin.jvm.functions.Function0;

import io.brivalia.client.ui.rate.TableRatingReason;

public final class RateTableInvoker implements Function0 {
    public final RateTableDependencies factory;
    public final String name;
    public final String description;
    public final String note;
    public final TableRatingReason reason;

    // The fifth string argument is accepted but not kept.
    public RateTableInvoker(RateTableDependencies factory, String name, String description, String note, String ignored, TableRatingReason reason) {
        this.factory = factory;
        this.name = name;
        this.description = description;
        this.note = note;
        this.reason = reason;
    }

    @Override
    public final Object invoke() {
        RateTableDependencies deps = factory;
        // The repo and error handler are read from the dependencies at invoke time, not when the
        // invoker is built.
        return new RateTableViewModel(deps.getTableRatingRepo(), deps.getErrorHandler(), name, description, note, reason);
    }
}
