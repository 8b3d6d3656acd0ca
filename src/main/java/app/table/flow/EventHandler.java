/*
 * Contract for handling an optimistic command together with a holder of callbacks.
 */
package app.table.flow;

import app.poker.command.OptimisticCommand;

public interface EventHandler {
    void handle(OptimisticCommand command, CallbackHolder callbacks);
}
