/*
 * Client stub for a remote tournament: every method forwards to the rpc client with proxyString,
 * TYPE_NAME, a quoted remote method name, an argument list and the classes that results decode
 * into. applyCommand makes one suspending call returning an ApplyCommandResult, while each
 * subscribe method returns a Flow of lists of decoded state values and takes one optional
 * referrerId.
 */
package tournament

import app.registry.RpcClient
import app.tournaments.commands.CommandRequirement
import rpc.RpcService
import app.poker.model.ReferrerId
import app.tournamentcommand.AbstractCommand
import kotlinx.coroutines.flow.Flow

/**
 * Both constructor arguments are handed to RpcService; proxyString is then sent unchanged as the
 * first argument of every call below.
 */
open class Tournament(rpc: RpcClient, proxyString: String) : RpcService(rpc, proxyString) {
    companion object {
        /**
         * Sent with every call next to the method name, so changing it changes which remote type
         * each call addresses.
         */
        const val TYPE_NAME = "Gazebo.Tournaments.Tournament"
    }

    /**
     * The default idempotenceKey is evaluated anew on each call, so a retry meant to count as the
     * same command must pass its earlier key explicitly; arguments go in order key, then command.
     */
    suspend fun applyCommand(
        idempotenceKey: String = rpc.generateId("applyCommand"),
        command: AbstractCommand,
    ): ApplyCommandResult = rpc.call(
        proxyString,
        TYPE_NAME,
        "applyCommand",
        listOf(idempotenceKey, command),
        listOf(ApplyCommandResult::class)
    )

    /**
     * The remote method name is the quoted string, not the Kotlin function name, so renaming one
     * does not rename the other; referrerId is wrapped in a one-element list even when null.
     */
    suspend fun subcribeToLifecycleState(referrerId: ReferrerId? = null): Flow<List<AbstractTournamentLifecycleState>> =
        rpc.subscribe(
            proxyString,
            TYPE_NAME,
            "subcribeToLifecycleState",
            listOf(referrerId),
            listOf(AbstractTournamentLifecycleState::class)
        )

    /**
     * Each emission is a list decoded into CommandRequirement values.
     */
    suspend fun subscribeToCommandRequirements(referrerId: ReferrerId? = null): Flow<List<CommandRequirement>> =
        rpc.subscribe(
            proxyString,
            TYPE_NAME,
            "subscribeToCommandRequirements",
            listOf(referrerId),
            listOf(CommandRequirement::class)
        )

    suspend fun subscribeToGeneralState(referrerId: ReferrerId? = null): Flow<List<AbstractGeneralTournamentState>> =
        rpc.subscribe(
            proxyString,
            TYPE_NAME,
            "subscribeToGeneralState",
            listOf(referrerId),
            listOf(AbstractGeneralTournamentState::class)
        )

    /**
     * Emissions decode into HeroParticipationState, whose nullable fields may be absent in any
     * given update.
     */
    suspend fun subscribeToHeroParticipationState(referrerId: ReferrerId? = null): Flow<List<HeroParticipationState>> =
        rpc.subscribe(
            proxyString,
            TYPE_NAME,
            "subscribeToHeroParticipationState",
            listOf(referrerId),
            listOf(HeroParticipationState::class)
        )

    /**
     * Same call shape as the other subscriptions, written on one line; values decode into
     * LevelState.
     */
    suspend fun subscribeToLevelState(referrerId: ReferrerId? = null): Flow<List<LevelState>> =
        rpc.subscribe(proxyString, TYPE_NAME, "subscribeToLevelState", listOf(referrerId), listOf(LevelState::class))

    suspend fun subscribeToParticipantsState(referrerId: ReferrerId? = null): Flow<List<AbstractTournamentParticipantState>> =
        rpc.subscribe(
            proxyString,
            TYPE_NAME,
            "subscribeToParticipantsState",
            listOf(referrerId),
            listOf(AbstractTournamentParticipantState::class)
        )

    suspend fun subscribeToPrizeDistributionState(referrerId: ReferrerId? = null): Flow<List<AbstractTournamentPrizeDistributionState>> =
        rpc.subscribe(
            proxyString,
            TYPE_NAME,
            "subscribeToPrizeDistributionState",
            listOf(referrerId),
            listOf(AbstractTournamentPrizeDistributionState::class)
        )

    suspend fun subscribeToTablesState(referrerId: ReferrerId? = null): Flow<List<AbstractTournamentTableState>> =
        rpc.subscribe(
            proxyString,
            TYPE_NAME,
            "subscribeToTablesState",
            listOf(referrerId),
            listOf(AbstractTournamentTableState::class)
        )
}
