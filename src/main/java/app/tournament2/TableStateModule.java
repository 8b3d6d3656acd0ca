/*
 * Holds the Factory that TableStateFactory implements; callers build tables view models through it
 * from a tournament address alone.
 */
package app.tournament2;

import app.tournament.tables.TournamentTablesViewModel;

import io.brivalia.client.entities.TournamentAddress;

public final class TableStateModule {
    public final Factory factory;

    public interface Factory {
        TournamentTablesViewModel create(TournamentAddress tournamentAddress);
    }

    public TableStateModule(Factory factory) {
        this.factory = factory;
    }
}
