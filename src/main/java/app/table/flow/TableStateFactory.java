/*
 * Zero-argument function that builds a SeatViewModel for one seat index. It uses the captured
 * lookup, repositories and clock together with the current state of a TableViewModel. Each invoke
 * reads the owner's game state flow, table info value, game address and in-area flag at call time.
 * A later call can therefore produce a seat model with different data than an earlier one.
 */
package app.table.flow;

import app.lobby2.SeatViewModel;
import app.model.switches.SettingsRepository;
import app.poker.ui.ResourceLookup;
import app.poker.ui.TimeProvider;
import app.repo.ChatRepo;
import app.repo.UserInfoRepo;
import app.repo.UserRelationsRepo;

import io.brivalia.client.entities.AbstractGameAddress;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.flow.SharedFlow;

public final class TableStateFactory implements Function0 {
    public final TableViewModel owner;
    /**
     * Seat index, passed as the first SeatViewModel constructor argument.
     */
    public final int index;
    public final ResourceLookup tournamentState;
    public final UserInfoRepo seatState;
    public final SettingsRepository chipsFormatter;
    public final UserRelationsRepo timerState;
    public final ChatRepo actionState;
    public final TimeProvider clockState;

    public TableStateFactory(TableViewModel tableSeatsModel, int i, ResourceLookup resourceLookup, UserInfoRepo userInfoRepo, SettingsRepository appSettingsPreferences, UserRelationsRepo userRelationsRepo, ChatRepo chatRepo, TimeProvider timeProvider) {
        this.owner = tableSeatsModel;
        this.index = i;
        this.tournamentState = resourceLookup;
        this.seatState = userInfoRepo;
        this.chipsFormatter = appSettingsPreferences;
        this.timerState = userRelationsRepo;
        this.actionState = chatRepo;
        this.clockState = timeProvider;
    }

    @Override
    public final Object invoke() {
        TableViewModel tableSeatsModel = this.owner;
        // Read on every invoke, not captured once, so each new seat model gets the flow the owner
        // holds at that time.
        SharedFlow flowHolder = tableSeatsModel.getGameStateFlow();
        String str = (String) tableSeatsModel.getTableInfo().getValue();
        // A null table info value is replaced by an empty string, so SeatViewModel always receives
        // a non-null String.
        if (str == null) {
            str = "";
        }
        SeatViewModel.Companion.getClass();
        int i = this.index;
        ResourceLookup resourceLookup = this.tournamentState;
        UserInfoRepo userInfoRepo = this.seatState;
        SettingsRepository appSettingsPreferences = this.chipsFormatter;
        UserRelationsRepo userRelationsRepo = this.timerState;
        AbstractGameAddress abstractGameAddress = tableSeatsModel.getGameAddress();
        // The argument order differs from the field order: the table info string goes fourth, the
        // game state flow seventh after the relations repo, and the game address eighth.
        return new SeatViewModel(i, resourceLookup, userInfoRepo, str, appSettingsPreferences, userRelationsRepo, flowHolder, abstractGameAddress, this.actionState, this.clockState, tableSeatsModel.isInArea());
    }
}
