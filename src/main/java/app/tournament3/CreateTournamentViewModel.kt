/*
 * Holds the form for creating a multi-table tournament and turns it into a create request. Owner,
 * user id and seat counts come from small Flow wrappers that viewModelScope collects into state or
 * plain fields. The lobby load and the validity flags are folded by updateSubmitEnabled into
 * isSubmitEnabled. onButtonClicked runs the create action under a progress indicator, logs
 * analytics and opens the result dialog. buildRequest converts the form snapshot into
 * MultiTableTournamentParams, scaling whole units by 100 and minutes into milliseconds.
 */
package app.tournament3

import androidx.lifecycle.viewModelScope
import app.lobby.model.AstronomicBreak
import app.lobby.model.BlindLevelLateRegistrationParams
import app.lobby.model.BuyInTournamentRake
import app.lobby.model.JavascriptErrorException
import app.lobby.model.MultiTableTournamentParams
import app.lobby.model.NoLimitHoldemGame
import app.lobby.model.PotLimitOmaha4Game
import app.lobby.model.PotLimitOmaha5Game
import app.lobby.model.PotLimitOmaha6Game
import app.lobby.model.SimpleRebuySettings
import app.lobby.model.TableCreationRequirements
import app.lobby.model.TurboBlindStructure
import app.lobby.model.AbstractBlindsLevel
import app.lobby2.MappedBetFlow
import app.poker.model.ClubId
import app.poker.model.EntityId as GameOwnerId
import app.poker.model.LeagueId
import app.poker.ui.ErrorHandler
import app.poker.ui.ResourceLookup
import app.poker.ui.collectIntoState
import app.createtable.CreateTableRequestFactory
import app.repo.AreaRepo
import app.repo.CreateTableRepo
import app.repo.FirebaseAnalyticsTracker
import app.repo.StickerState
import app.repo.TableRequirementsFetcher
import app.shareable.ShareableLobbyService
import app.repo.TournamentAreaId
import app.viewmodel.CommonViewModel
import app.viewmodel.shareInWhileSubscribed
import auth.AuthService
import auth.User
import io.brivalia.client.entities.FirebaseEventType
import io.brivalia.client.ui.addtable.TableType
import io.brivalia.client.ui.addtable.createtournament.BlindStructureInterval
import io.brivalia.client.ui.addtable.createtournament.TournamentTableInterval
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class CreateTournamentViewModel(
	private val tableType: String?,
	private val errorHandler: ErrorHandler,
	internal val createTableRepo: CreateTableRepo,
	lobbyRepo: ShareableLobbyService,
	val resourceProvider: ResourceLookup,
	areaRepo: AreaRepo,
	authService: AuthService,
	internal val firebaseAnalyticsRepo: FirebaseAnalyticsTracker,
	internal val screenTracker: StickerState,
	) : CommonViewModel() {

	companion object

	/**
	 * Set only by the ownerState collector launched in init, and stays null until the area repo
	 * emits a tournament area.
	 */
	var owner: GameOwnerId? = null
	internal var isLoaded = false
	internal val formState = MutableStateFlow(
		TournamentsTable(
			0L,
			0L,
			"",
			TournamentTableInterval.NLH,
			"100",
			0L,
			100L,
			BlindStructureInterval.TURBO,
			1000L,
			false,
			3L,
			"9",
			5,
			0L,
			3L,
			true,
			2,
			100,
			"100",
			"1",
			"5",
		)
	)
	/**
	 * Holds the current user's id once the wrapped user flow emits. Analytics calls read its
	 * value, which can still be null.
	 */
	internal val userIdState: StateFlow<String?> =
		viewModelScope.shareInWhileSubscribed(UserIdFlow(MappedBetFlow(authService.currentUser(), 1) as Flow<User>))
	/**
	 * Built with flow {}, so it is cold: each collector, here SeatCountFlow and
	 * DoubledSeatCountFlow, starts its own fetch.
	 */
	private val requirementsFlow: Flow<TableCreationRequirements?> = flow { emitAll(TableRequirementsFetcher(createTableRepo).fetch()) }
	internal val isSubmitEnabled = MutableStateFlow(value = false)
	private val ownerState: StateFlow<GameOwnerId?> =
		viewModelScope.shareInWhileSubscribed(OwnerFlow(areaRepo.tournamentAreaId))

	/**
	 * Copies each owner emission into the plain owner field so buildRequest can read it
	 * synchronously.
	 */
	init {
		viewModelScope.launch {
			ownerState.collect { game ->
				owner = game
			}
		}
		viewModelScope.launch {
			combine(
				areaRepo.currentArea,
				userIdState
			) { a, b ->
				a to b
			}.collect { (area, userId) ->
				val clubId = area?.clubId
				// Logs the open event each time the area or user changes while both a club id and
				// a user id are present; an area with no club id logs nothing.
				if (clubId != null && userId != null) {
					firebaseAnalyticsRepo.logEvent(
						FirebaseEventType.TournamentCreateOpen to hashMapOf(
							"club_id" to clubId,
						),
						userId
					)
				}
			}
		}
	}

	val seatCountState = MutableStateFlow(0)

	val doubledSeatCountState = MutableStateFlow(0)

	val intervalState = MutableStateFlow(
		value = TournamentTableInterval.NLH
	)
	/**
	 * Validity flags start true; updateSubmitEnabled requires every one of them together with
	 * isLoaded.
	 */
	internal var hasOwnerData = true
	internal var isPlayersValid = true
	internal var isBuyInValid: Boolean = true
	internal var isStartValid: Boolean = true
	internal var isScheduleValid: Boolean = true
	internal var addOnCountEdited = false
	internal var reBuyCountEdited = false
	val formSnapshot = formState
	internal val isRebuyEnabled = MutableStateFlow(value = false)
	internal val isBreakTimerEnabled = MutableStateFlow(value = false)
	internal val isLateRegDisabled = MutableStateFlow(value = false)
	internal val isValidated = MutableStateFlow(value = true)
	val tablesList: ArrayList<String> = arrayListOf()
	internal val pendingError = MutableStateFlow<Int?>(null)
	/**
	 * errorState is fed from pendingError through collectIntoState in viewModelScope, wired up as
	 * soon as the property is created.
	 */
	internal val errorState = MutableStateFlow<Int?>(null).also {
		pendingError.collectIntoState(it, viewModelScope)
	}

	init {
		val currentOwner = owner
		val ownerId = when (currentOwner) {
			is LeagueId -> currentOwner.leagueId
			is ClubId -> currentOwner.clubId
			else -> null
		}
		// Each emission of the owner's tournament list marks the lobby loaded and recomputes the
		// submit flag. The empty catch ends the flow on error, leaving isLoaded as it was.
		if (ownerId != null) {
			lobbyRepo.tournaments.getOrCreate(listOf(ownerId))
				.onEach {
					isLoaded = true
					updateSubmitEnabled()
				}
				.catch { }
				.launchIn(viewModelScope)
		}
		// Each flow copies its requirements-derived count into state; with no requirements both
		// read 0.
		SeatCountFlow(requirementsFlow)
			.onEach { seatCountState.value = it }
			.launchIn(viewModelScope)
		DoubledSeatCountFlow(requirementsFlow)
			.onEach { doubledSeatCountState.value = it }
			.launchIn(viewModelScope)
	}

	/**
	 * Returns null unless tableType is the MTT type and an owner is known. A null tableType
	 * becomes the string "null" and so also gives null.
	 */
	internal fun buildRequest(): MultiTableTournamentParams? {
		val blindLevels = arrayListOf<AbstractBlindsLevel>()
		return when (tableType.toString()) {
			TableType.MTT.typeTable -> {
				owner?.let { it ->
					val state = formSnapshot.value
					// Amounts entered in whole units are sent times 100. A buy-in of "100" becomes
					// 10000, an unparsable one falls back to 100, and a start stack of 1000
					// becomes 100000. Duration minutes become milliseconds, so 3 gives 180000.
					// Blind levels are sent as an empty list.
					MultiTableTournamentParams(
						gameOwnerId = it,
						name = state.name,
						blindStructure = TurboBlindStructure(
							levelDurationAtMs = state.duration.let { it * 60 * 1000 },
							blindsLevelSeq = blindLevels
						),
						startStack = state.startStack.let { it * 100 },
						buyIn = state.buyIn.toLongOrNull()?.let { it * 100 } ?: 100.toLong(),
						tableSize = state.size.toShort(),
						gameType = state.type.let { game ->
							when (game) {
								// Only NLH, PLO4 and PLO5 are matched; any other interval,
								// including null, maps to PotLimitOmaha6Game.
								TournamentTableInterval.NLH -> NoLimitHoldemGame()
								TournamentTableInterval.PLO4 -> PotLimitOmaha4Game()
								TournamentTableInterval.PLO5 -> PotLimitOmaha5Game()
								else -> PotLimitOmaha6Game()
							}
						},
						minParticipantsNumber = state.minParticipants,
						startAtMs = state.startDate,
						minPrizePool = state.guarantee?.let { it * 100 },
						maxParticipantsNumber = state.maxParticipants,
						rake = BuyInTournamentRake(size = state.rake * 100),
						lateRegistrationParams = if (formSnapshot.value.lateRegistration == true) {
							// Compared with == true because lateRegistration is nullable, so null
							// counts as off.
							BlindLevelLateRegistrationParams(availableUntilBlindLevel = formSnapshot.value.upToLevel.toInt())
						} else {
							null
						},
						breakSettings = if (isBreakTimerEnabled.value) {
							// A fixed schedule not taken from the form: 3,300,000 ms, a 5-minute
							// (300,000 ms) duration and a 60-minute (3,600,000 ms) period.
							AstronomicBreak(
								breakEachMs = 3300000,
								durationMs = 1000 * 60 * 5,
								periodicityLengthMs = 1000 * 60 * 60
							)
						} else {
							null
						},
						rebuySettings = if (isRebuyEnabled.value) {
							// reBuyDuration is used twice, as the blind level and as minutes for
							// the timeout. So "7" gives level 7 and 420000 ms, and an unparsable
							// value gives 5 and 300000 ms. The amount is scaled by 100 with 100 as
							// the fallback. count is null when late registration is disabled or
							// numberOfReBuys does not parse.
							SimpleRebuySettings(
								blindLevel = formSnapshot.value.reBuyDuration.toIntOrNull() ?: 5,
								timeoutMs = 60_000L * (formSnapshot.value.reBuyDuration.toIntOrNull() ?: 5),
								amount = formSnapshot.value.reBuyCostCount.toLongOrNull()?.let { it * 100} ?: 100L,
								count = if (isLateRegDisabled.value) null else formSnapshot.value.numberOfReBuys.toIntOrNull()
							)
						} else {
							null
						}
					)
				}
			}
			else -> null
		}
	}

	/**
	 * The create button (the binding's second click handler): success logs the event and the result
	 * dialog replaces the sheet; a failure shows its message there (TournamentCreateHandler's
	 * result kind, StatusMessageConsumer).
	 */
	fun onButtonClicked() {
		viewModelScope.launch {
			runWithProgress {
				createTournamentCpsAction { result ->
					result.onSuccess { created ->
						val state = formState.value
						firebaseAnalyticsRepo.logEvent(FirebaseEventType.TournamentCreateSuccess to mapOf(
							"game_type" to (state.type?.tournamentInterval ?: ""), "table_size" to state.size, "blinds" to "25/50"),
							userIdState.value)
						// Analytics send a fixed "25/50" blinds value, and an empty game type when
						// no type is set. The dialog opens only for a non-empty result.
						if (created.isNotEmpty()) setDialogRequest(CreateTableRequestFactory.create(state.name, true))
					}.onFailure {
						// A server refusal (not enough gems) is also logged as shown, as ExecuteCallCoroutine does.
						if (it is JavascriptErrorException) viewModelScope.launch { executeCall(this@CreateTournamentViewModel) }
						StatusMessageConsumer(this@CreateTournamentViewModel).invoke(it.message)
					}
				}
			}
		}
	}

	/**
	 * A null isLoading counts as not loading. Submit is on only when the lobby has loaded, every
	 * validity flag holds and isValidated is true, so call this again after any of them changes.
	 */
	internal fun updateSubmitEnabled() {
		isSubmitEnabled.value = isLoaded && isBuyInValid &&
			isStartValid && hasOwnerData &&
			isPlayersValid && isScheduleValid &&
			isLoading.value != true && isValidated.value
	}

	/**
	 * Maps each user to its id.
	 */
	private class UserIdFlow(private val source: Flow<User>) : Flow<String> {
		override suspend fun collect(collector: FlowCollector<String>) {
			source.collect { user ->
				collector.emit(user.id)
			}
		}
	}

	/**
	 * A league area maps to LeagueId and any other to ClubId, both from the same id; a null area
	 * id passes through as a null owner.
	 */
	private class OwnerFlow(private val source: Flow<TournamentAreaId?>) : Flow<GameOwnerId?> {
		override suspend fun collect(collector: FlowCollector<GameOwnerId?>) {
			source.collect { id ->
				val owner = id?.let {
					if (it.isLeague) LeagueId(it.id) else ClubId(it.id)
				}
				collector.emit(owner)
			}
		}
	}

	/**
	 * Emits gemsPerHour for each requirements value, or 0 when the value or its gemsPerHour is
	 * null.
	 */
	private class SeatCountFlow(private val source: Flow<TableCreationRequirements?>) : Flow<Int> {
		override suspend fun collect(collector: FlowCollector<Int>) {
			source.collect { req ->
				collector.emit(req?.gemsPerHour ?: 0)
			}
		}
	}

	/**
	 * Same as SeatCountFlow but doubled: 12 gems per hour emits 24, and null still emits 0.
	 */
	private class DoubledSeatCountFlow(private val source: Flow<TableCreationRequirements?>) : Flow<Int> {
		override suspend fun collect(collector: FlowCollector<Int>) {
			source.collect { req ->
				collector.emit((req?.gemsPerHour?.times(2)) ?: 0)
			}
		}
	}
}
