package avatar

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.logout.showToast
import app.poker.ui.ErrorHandler
import app.poker.ui.Event
import app.poker.ui.ResourceLookup
import app.repo.ClubRepo
import app.repo.FirebaseAnalyticsTracker
import app.repo.LogFileException
import app.repo.PersonalDataRepo
import app.util.NameFormatter
import app.viewmodel.CommonViewModel
import io.brivalia.client.ui.personaldata.AvatarSectionType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AvatarViewModel(
    private val repository: PersonalDataRepo,
    private val onError: ErrorHandler,
    private val resourceLookup: ResourceLookup,
    private val imageStore: AvatarImageStore,
    clubRepo: ClubRepo,
    private val analyticsTracker: FirebaseAnalyticsTracker
) : CommonViewModel() {
    /**
     * This holds a chosen image that has not been uploaded yet. Its file is deleted once a save
     * succeeds or when discardPending is called.
     */
    var pendingAvatar: AvatarProfile? = null
    var savedName: String? = null

    private val selectedName = MutableStateFlow<String?>(null)
    val nameState = selectedName.asLiveData(Dispatchers.Default)

    private val _isBusy = MutableStateFlow(false)
    val isBusy = _isBusy.asLiveData(Dispatchers.Default)

    private val resultEvent = MutableLiveData<Event<AvatarSelection>>()
    val events: LiveData<Event<AvatarSelection>> = resultEvent

    /**
     * The controls stay disabled while either the shared loading state or this screen's own busy
     * flag is set.
     */
    val controlsDisabled = loadingState.combine(_isBusy) { loading, busy ->
        loading || busy
    }.asLiveData(Dispatchers.Default)

    val canSave = combine(selectedName, loadingState, _isBusy) { name, loading, busy ->
        name != savedName && !loading && !busy
    }.asLiveData(Dispatchers.Default)

    val nameFlow = repository.observeUserId()

    // The recommended public club section is only offered to members of that club.
    private val showPromoAvatars = clubRepo.clubSource.clubsFlow
        .map { it.any { club -> club.id == "669161" } }

    private val expandedSections = MutableStateFlow(emptySet<AvatarSectionType>())

    private val allAvatars: Flow<AvatarCatalog.AvatarSet> = flow {
        emit(AvatarCatalog.AvatarSet(
            people = AvatarCatalog.avatarPeople.map { "local://$it" },
            animals = AvatarCatalog.avatarAnimals.map { "local://$it" },
            publicClub = AvatarCatalog.publicClubAvatarIds.map { "local://$it" },
            band = AvatarCatalog.bandCards.map { "local://$it" },
            beast = AvatarCatalog.beastCards.map { "local://$it" },
            blackCards = AvatarCatalog.blackCards.map { "local://$it" },
            casual = AvatarCatalog.casualCards.map { "local://$it" },
            chineseNewYear = AvatarCatalog.chineseNewYearCards.map { "local://$it" },
            dangerousGuys = AvatarCatalog.dangerousGuysCards.map { "local://$it" },
            fantasy = AvatarCatalog.fantasyCards.map { "local://$it" },
            luckyCards = AvatarCatalog.luckyCards.map { "local://$it" },
            luckyGame = AvatarCatalog.luckyGameCards.map { "local://$it" },
            luckyGuys = AvatarCatalog.luckyGuysCards.map { "local://$it" },
            richGuys = AvatarCatalog.richGuysCards.map { "local://$it" },
            transformers = AvatarCatalog.transformersCards.map { "local://$it" },
            blackWhite = AvatarCatalog.blackWhiteCards.map { "local://$it" },
            car = AvatarCatalog.carCards.map { "local://$it" },
            card = AvatarCatalog.cardCards.map { "local://$it" },
            chip = AvatarCatalog.chipCards.map { "local://$it" },
            christmas = AvatarCatalog.christmasCards.map { "local://$it" },
            comics = AvatarCatalog.comicsCards.map { "local://$it" },
            cyborgs = AvatarCatalog.cyborgsCards.map { "local://$it" },
            disco = AvatarCatalog.discoCards.map { "local://$it" },
            halloween = AvatarCatalog.halloweenCards.map { "local://$it" },
            medieval = AvatarCatalog.medievalCards.map { "local://$it" },
            noir = AvatarCatalog.noirCards.map { "local://$it" },
            pixelArt = AvatarCatalog.pixelArtCards.map { "local://$it" },
            poker = AvatarCatalog.pokerCards.map { "local://$it" },
            popArt = AvatarCatalog.popArtCards.map { "local://$it" },
            punk = AvatarCatalog.punkCards.map { "local://$it" },
            rich = AvatarCatalog.richCards.map { "local://$it" },
            steampunk = AvatarCatalog.steampunkCards.map { "local://$it" },
            vampires = AvatarCatalog.vampiresCards.map { "local://$it" },
            vip = AvatarCatalog.vipCards.map { "local://$it" }
        ))
    }.flowOn(Dispatchers.Default)

    /**
     * This is rebuilt on every change to the selection, the expanded set or club membership. Each
     * rebuild makes a new list with fresh selection flags for every section.
     */
    private val avatarSections = combine(
        allAvatars,
        selectedName,
        expandedSections,
        showPromoAvatars
    ) { avatars, currentName, expanded, showClub ->
        buildList {
            // The show/hide row has no items. Its title switches between two strings depending on
            // whether it is in the expanded set.
            add(AvatarSection(
                type = AvatarSectionType.SHOW_HIDE,
                title = if (expanded.contains(AvatarSectionType.SHOW_HIDE))
                    resourceLookup.getString2(2132017681) else resourceLookup.getString2(2132018226),
                isExpanded = expanded.contains(AvatarSectionType.SHOW_HIDE),
                items = emptyList()
            ))
            add(AvatarSection(
                type = AvatarSectionType.PEOPLE,
                title = resourceLookup.getString2(2132018069),
                isExpanded = expanded.contains(AvatarSectionType.PEOPLE),
                items = avatars.people.markSelected(currentName)
            ))
            add(AvatarSection(
                type = AvatarSectionType.ANIMALS,
                title = resourceLookup.getString2(2132017210),
                isExpanded = expanded.contains(AvatarSectionType.ANIMALS),
                items = avatars.animals.markSelected(currentName)
            ))
            // This section is left out of the list entirely for users outside the club, not just
            // collapsed.
            if (showClub) {
                add(AvatarSection(
                    type = AvatarSectionType.RECOMMENDED_PUBLIC_CLUB,
                    title = resourceLookup.getString2(2132017277),
                    isExpanded = expanded.contains(AvatarSectionType.RECOMMENDED_PUBLIC_CLUB),
                    items = avatars.publicClub.markSelected(currentName)
                ))
            }
            // The section order is fixed by the order of the add calls and does not follow the
            // AvatarSet field order.
            add(AvatarSection(
                type = AvatarSectionType.NOIR,
                title = resourceLookup.getString2(2132017253),
                isExpanded = expanded.contains(AvatarSectionType.NOIR),
                items = avatars.noir.markSelected(currentName)
            ))
            add(AvatarSection(
                type = AvatarSectionType.COMICS,
                title = resourceLookup.getString2(2132017243),
                isExpanded = expanded.contains(AvatarSectionType.COMICS),
                items = avatars.comics.markSelected(currentName)
            ))
            add(AvatarSection(
                type = AvatarSectionType.CYBORGS,
                title = resourceLookup.getString2(2132017244),
                isExpanded = expanded.contains(AvatarSectionType.CYBORGS),
                items = avatars.cyborgs.markSelected(currentName)
            ))
            add(AvatarSection(
                type = AvatarSectionType.POP_ART,
                title = resourceLookup.getString2(2132017256),
                isExpanded = expanded.contains(AvatarSectionType.POP_ART),
                items = avatars.popArt.markSelected(currentName)
            ))
            add(AvatarSection(
                type = AvatarSectionType.VAMPIRES,
                title = resourceLookup.getString2(2132017262),
                isExpanded = expanded.contains(AvatarSectionType.VAMPIRES),
                items = avatars.vampires.markSelected(currentName)
            ))
            add(AvatarSection(
                type = AvatarSectionType.HALLOWEEN,
                title = resourceLookup.getString2(2132017248),
                isExpanded = expanded.contains(AvatarSectionType.HALLOWEEN),
                items = avatars.halloween.markSelected(currentName)
            ))
            add(AvatarSection(
                type = AvatarSectionType.STEAMPUNK,
                title = resourceLookup.getString2(2132017260),
                isExpanded = expanded.contains(AvatarSectionType.STEAMPUNK),
                items = avatars.steampunk.markSelected(currentName)
            ))
            add(AvatarSection(
                type = AvatarSectionType.PUNK,
                title = resourceLookup.getString2(2132017257),
                isExpanded = expanded.contains(AvatarSectionType.PUNK),
                items = avatars.punk.markSelected(currentName)
            ))
            add(AvatarSection(
                type = AvatarSectionType.PIXEL_ART,
                title = resourceLookup.getString2(2132017254),
                isExpanded = expanded.contains(AvatarSectionType.PIXEL_ART),
                items = avatars.pixelArt.markSelected(currentName)
            ))
            add(AvatarSection(
                type = AvatarSectionType.CHRISTMAS,
                title = resourceLookup.getString2(2132017242),
                isExpanded = expanded.contains(AvatarSectionType.CHRISTMAS),
                items = avatars.christmas.markSelected(currentName)
            ))
            add(AvatarSection(
                type = AvatarSectionType.BAND,
                title = resourceLookup.getString2(2132017233),
                isExpanded = expanded.contains(AvatarSectionType.BAND),
                items = avatars.band.markSelected(currentName)
            ))
            add(AvatarSection(
                type = AvatarSectionType.BEAST,
                title = resourceLookup.getString2(2132017234),
                isExpanded = expanded.contains(AvatarSectionType.BEAST),
                items = avatars.beast.markSelected(currentName)
            ))
            add(AvatarSection(
                type = AvatarSectionType.BLACK_CARDS,
                title = resourceLookup.getString2(2132017235),
                isExpanded = expanded.contains(AvatarSectionType.BLACK_CARDS),
                items = avatars.blackCards.markSelected(currentName)
            ))
            add(AvatarSection(
                type = AvatarSectionType.CASUAL,
                title = resourceLookup.getString2(2132017239),
                isExpanded = expanded.contains(AvatarSectionType.CASUAL),
                items = avatars.casual.markSelected(currentName)
            ))
            add(AvatarSection(
                type = AvatarSectionType.CHINESE_NEW_YEAR,
                title = resourceLookup.getString2(2132017240),
                isExpanded = expanded.contains(AvatarSectionType.CHINESE_NEW_YEAR),
                items = avatars.chineseNewYear.markSelected(currentName)
            ))
            add(AvatarSection(
                type = AvatarSectionType.DANGEROUS_GUYS,
                title = resourceLookup.getString2(2132017245),
                isExpanded = expanded.contains(AvatarSectionType.DANGEROUS_GUYS),
                items = avatars.dangerousGuys.markSelected(currentName)
            ))
            add(AvatarSection(
                type = AvatarSectionType.FANTASY,
                title = resourceLookup.getString2(2132017247),
                isExpanded = expanded.contains(AvatarSectionType.FANTASY),
                items = avatars.fantasy.markSelected(currentName)
            ))
            add(AvatarSection(
                type = AvatarSectionType.LUCKY_CARDS,
                title = resourceLookup.getString2(2132017249),
                isExpanded = expanded.contains(AvatarSectionType.LUCKY_CARDS),
                items = avatars.luckyCards.markSelected(currentName)
            ))
            add(AvatarSection(
                type = AvatarSectionType.LUCKY_GAME,
                title = resourceLookup.getString2(2132017250),
                isExpanded = expanded.contains(AvatarSectionType.LUCKY_GAME),
                items = avatars.luckyGame.markSelected(currentName)
            ))
            add(AvatarSection(
                type = AvatarSectionType.LUCKY_GUYS,
                title = resourceLookup.getString2(2132017251),
                isExpanded = expanded.contains(AvatarSectionType.LUCKY_GUYS),
                items = avatars.luckyGuys.markSelected(currentName)
            ))
            add(AvatarSection(
                type = AvatarSectionType.RICH_GUYS,
                title = resourceLookup.getString2(2132017259),
                isExpanded = expanded.contains(AvatarSectionType.RICH_GUYS),
                items = avatars.richGuys.markSelected(currentName)
            ))
            add(AvatarSection(
                type = AvatarSectionType.TRANSFORMERS,
                title = resourceLookup.getString2(2132017261),
                isExpanded = expanded.contains(AvatarSectionType.TRANSFORMERS),
                items = avatars.transformers.markSelected(currentName)
            ))
            add(AvatarSection(
                type = AvatarSectionType.BLACK_WHITE,
                title = resourceLookup.getString2(2132017236),
                isExpanded = expanded.contains(AvatarSectionType.BLACK_WHITE),
                items = avatars.blackWhite.markSelected(currentName)
            ))
            add(AvatarSection(
                type = AvatarSectionType.CAR,
                title = resourceLookup.getString2(2132017237),
                isExpanded = expanded.contains(AvatarSectionType.CAR),
                items = avatars.car.markSelected(currentName)
            ))
            add(AvatarSection(
                type = AvatarSectionType.CARD,
                title = resourceLookup.getString2(2132017238),
                isExpanded = expanded.contains(AvatarSectionType.CARD),
                items = avatars.card.markSelected(currentName)
            ))
            add(AvatarSection(
                type = AvatarSectionType.CHIP,
                title = resourceLookup.getString2(2132017241),
                isExpanded = expanded.contains(AvatarSectionType.CHIP),
                items = avatars.chip.markSelected(currentName)
            ))
            add(AvatarSection(
                type = AvatarSectionType.DISCO,
                title = resourceLookup.getString2(2132017246),
                isExpanded = expanded.contains(AvatarSectionType.DISCO),
                items = avatars.disco.markSelected(currentName)
            ))
            add(AvatarSection(
                type = AvatarSectionType.MEDIEVAL,
                title = resourceLookup.getString2(2132017252),
                isExpanded = expanded.contains(AvatarSectionType.MEDIEVAL),
                items = avatars.medieval.markSelected(currentName)
            ))
            add(AvatarSection(
                type = AvatarSectionType.POKER,
                title = resourceLookup.getString2(2132017255),
                isExpanded = expanded.contains(AvatarSectionType.POKER),
                items = avatars.poker.markSelected(currentName)
            ))
            add(AvatarSection(
                type = AvatarSectionType.RICH,
                title = resourceLookup.getString2(2132017258),
                isExpanded = expanded.contains(AvatarSectionType.RICH),
                items = avatars.rich.markSelected(currentName)
            ))
            add(AvatarSection(
                type = AvatarSectionType.VIP,
                title = resourceLookup.getString2(2132017263),
                isExpanded = expanded.contains(AvatarSectionType.VIP),
                items = avatars.vip.markSelected(currentName)
            ))
        }
    }

    /**
     * The selection is seeded from the first avatar value only. Later changes from
     * observeUserAvatar are not followed, and until this runs both selectedName and savedName are
     * null.
     */
    init {
        viewModelScope.launch {
            val currentAvatar = repository.observeUserAvatar().first()
            selectedName.value = currentAvatar
            // savedName is plain var state read inside the canSave combine. Changing it alone does
            // not re-emit canSave. A new value only shows up once one of the combined flows emits.
            savedName = currentAvatar
        }
    }

    /**
     * Uploads the image and sets it as the avatar. Returns true on success; on failure it shows a
     * toast and returns false. runCatching also catches CancellationException here, so cancelling
     * the caller during the upload ends up in the failure branch and shows a toast instead of
     * cancelling.
     */
    suspend fun saveAvatar(profile: AvatarProfile): Boolean {
        return runCatching {
            val uri = withContext(Dispatchers.IO) {
                repository.uploadAvatar(profile.file, profile.mimeType)
            }
            // The repo gets the formatted name, but local state keeps the full uri. If format
            // gives null, an empty name is sent and the step is still counted as a success.
            val name = NameFormatter.format(uri) ?: ""
            repository.userInfoClient.changeAvatar(avatar = name)
            uri
        }.onSuccess { uri ->
            profile.file.delete()
            pendingAvatar = null
            // savedName is set together with selectedName, so canSave turns false until the user
            // picks a different item.
            selectedName.value = uri
            savedName = uri
        }.onFailure { error ->
            val message = if (error is LogFileException)
                error.message else resourceLookup.getString2(2132017265)
            showToast(this, message ?: resourceLookup.getString2(2132017265))
        }.isSuccess
    }

    /**
     * Deletes the pending temp file, if there is one, and clears the reference. Calling it again
     * or with nothing pending does nothing.
     */
    fun discardPending() {
        pendingAvatar?.file?.delete()
        pendingAvatar = null
    }

    /**
     * An item is marked selected only on an exact string match, so a null selection marks nothing.
     * If the same url appears in several sections, it is marked in each of them.
     */
    private fun List<String>.markSelected(selectedName: String?): List<AvatarItem> {
        return map { AvatarItem(url = it, isSelected = selectedName == it) }
    }

}
