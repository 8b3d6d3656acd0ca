/*
 * Exposes one tournament's server state as seven lazily started, replaying shared flows, one per
 * state kind: general info, participants, allowed commands, tables, prize distribution, level, the
 * hero's participation and lifecycle. Each property builds its stream the same way. A suspend
 * block opens a Tournament channel named from the address and subscribes to one state kind, then
 * `asFlow().flattenConcat()` turns that single inner flow into the flow that `shareIn` shares.
 * Commands are also turned into TournamentRequest values through CommandMapper.
 */
package app.shareable

import app.dravefen.GservicesStringCache
import app.poker.model.ReferrerId
import app.poker.ui.TimeProvider
import app.registry.RpcClient
import app.tournament.TournamentRequest
import app.tournament.mtt.GeneralTournamentState
import app.tournament.mtt.TournamentPrizeDistributionState
import app.tournament.mtt.TournamentTableState
import app.tournaments.commands.AcceptRebuyRequest
import app.tournaments.commands.CommandRequirement
import app.tournaments.commands.Register
import app.tournaments.commands.Unregister
import kotlinx.coroutines.flow.distinctUntilChanged
import io.brivalia.client.entities.TournamentAddress
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.flattenConcat
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.shareIn
import tournament.Tournament

/**
 * Each property maps a tournament address to one shared flow per address; a new Tournament
 * subscription is built only inside the suspend block, so nothing is subscribed until a collector
 * arrives. Each flow replays its latest state, so a screen that collects while another already does
 * (a lobby tab beside the lobby host) starts from the current state, not from the next change.
 */
class ShareableTournamentService(rpc: RpcClient, scope: CoroutineScope, val timeProvider: TimeProvider) {
  /**
   * Emits the first GeneralTournamentState in each update, or null when an update holds none. With
   * `WhileSubscribed()` the upstream stops as soon as the last collector leaves, but the replayed
   * value is kept, so the next collector first sees that older state.
   */
  val generalState = GservicesStringCache { address: TournamentAddress ->
    suspend {
      // A null tournamentId throws here when the flow starts, not when the cache is built. Each
      // restart after all collectors left creates a new Tournament.
      val tournament = Tournament(rpc, "Tournament/${address.tournamentId!!}")
      // A missing referrerId stays null rather than being wrapped.
      tournament.subscribeToGeneralState(address.referrerId?.let(::ReferrerId))
        .map { collection ->
          collection.filterIsInstance<GeneralTournamentState>().firstOrNull()
        }
    }.asFlow().flattenConcat().shareIn(scope, SharingStarted.WhileSubscribed(), 1)
  }

  /**
   * Participant updates are shared as received, with no filtering.
   */
  val participants = GservicesStringCache { address: TournamentAddress ->
    suspend {
      Tournament(rpc, "Tournament/${address.tournamentId!!}").subscribeToParticipantsState(
        address.referrerId?.let(::ReferrerId),
      )
    }.asFlow().flattenConcat().shareIn(scope, SharingStarted.WhileSubscribed(), 1)
  }

  val commands = GservicesStringCache { address: TournamentAddress ->
    suspend {
      val tournament = Tournament(rpc, "Tournament/${address.tournamentId!!}")
      val flow =
        tournament.subscribeToCommandRequirements(
          referrerId = address.referrerId?.let(::ReferrerId),
        )
      // distinctUntilChanged wraps the mapped flow before it is shared.
      (flow.map { cmdReqs ->
          if (cmdReqs.isEmpty()) {
            // An empty update gives an empty list directly. The mapping path would give the same
            // result.
            emptyList()
          } else {
            // Unsupported or null requirements are dropped, so [Register, null, Unregister]
            // becomes [Register request, Unregister request].
            cmdReqs.asSequence().map(CommandMapper).filterNotNull().toList()
          }
        }).distinctUntilChanged()
    }.asFlow().flattenConcat().shareIn(scope, SharingStarted.WhileSubscribed(), 1)
  }

  /**
   * Keeps every TournamentTableState in the update. An update without tables yields an empty list,
   * not null.
   */
  val tables = GservicesStringCache { address: TournamentAddress ->
    suspend {
      val tournament = Tournament(rpc, "Tournament/${address.tournamentId!!}")
      tournament.subscribeToTablesState(address.referrerId?.let(::ReferrerId))
        .map { collection ->
          collection.filterIsInstance<TournamentTableState>()
        }
    }.asFlow().flattenConcat().shareIn(scope, SharingStarted.WhileSubscribed(), 1)
  }

  /**
   * The first prize-distribution state, or null when none is present.
   */
  val prizeDistribution = GservicesStringCache { address: TournamentAddress ->
    suspend {
      val tournament = Tournament(rpc, "Tournament/${address.tournamentId!!}")
      tournament.subscribeToPrizeDistributionState(address.referrerId?.let(::ReferrerId))
        .map { collection ->
          collection.filterIsInstance<TournamentPrizeDistributionState>().firstOrNull()
        }
    }.asFlow().flattenConcat().shareIn(scope, SharingStarted.WhileSubscribed(), 1)
  }

  val levelState = GservicesStringCache { address: TournamentAddress ->
    suspend {
      val tournament = Tournament(rpc, "Tournament/${address.tournamentId!!}")
      tournament.subscribeToLevelState(address.referrerId?.let(::ReferrerId))
        .map {
          // Unlike the other single-state properties, this takes the first element without
          // filtering by type.
          it.firstOrNull()
        }
    }.asFlow().flattenConcat().shareIn(scope, SharingStarted.WhileSubscribed(), 1)
  }

  val heroParticipation = GservicesStringCache { address: TournamentAddress ->
    suspend {
      val tournament = Tournament(rpc, "Tournament/${address.tournamentId!!}")
      tournament.subscribeToHeroParticipationState(address.referrerId?.let(::ReferrerId))
        .map { collection ->
          val state = collection.firstOrNull()
          // The address is paired with each state so a collector can tell which tournament an
          // emission belongs to. The state may be null when the update is empty.
          Pair(state, address)
        }
    }.asFlow().flattenConcat().shareIn(scope, SharingStarted.WhileSubscribed(), 1)
  }

  val lifecycleState = GservicesStringCache { address: TournamentAddress ->
    suspend {
      // Lifecycle updates are shared unmapped.
      Tournament(rpc, "Tournament/${address.tournamentId!!}").subcribeToLifecycleState(
        address.referrerId?.let(::ReferrerId),
      )
    }.asFlow().flattenConcat().shareIn(scope, SharingStarted.WhileSubscribed(), 1)
  }
}

// Maps a command requirement to its tournament request; unsupported requirements give null, and so
// does the null slot of the subscription's first (placeholder) list.
private val CommandMapper: (CommandRequirement?) -> TournamentRequest? = { cmdReq ->
  when (cmdReq) {
    is Register ->
      TournamentRequest.Register

    is Unregister ->
      TournamentRequest.Unregister

    is AcceptRebuyRequest ->
      TournamentRequest.AcceptReBuyRequest(
        amount = cmdReq.amount,
        rake = cmdReq.rake,
        endAtMs = cmdReq.endAtMs,
        reBuysLeft = cmdReq.rebuysLeft,
      )

    else -> null
  }
}
