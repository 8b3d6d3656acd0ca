/*
 * Holds the state of an avatar picker: a fixed catalog of built-in images grouped into sections,
 * the current selection, which sections are open, and the upload of a custom image. At startup,
 * init reads the stored avatar once into selectedNameState and savedName. avatarSections joins the
 * catalog, that selection, the open-section set and club membership into one list of sections.
 * That list is rebuilt whenever onSectionToggled or a save changes its inputs. saveAvatar uploads
 * a PendingCustomAvatar, records the result as both selected and saved, and deletes the temporary
 * file, which discardPending also does when the upload is abandoned.
 */
package avatar

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import io.brivalia.client.ui.util.Toast
import app.poker.ui.ErrorHandler
import app.poker.ui.Event
import app.poker.ui.ResourceLookup
import app.repo.ClubRepo
import app.repo.FirebaseAnalyticsTracker
import app.repo.LogFileException
import app.repo.PersonalDataRepo
import app.util2.NameFormatter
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
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * clubRepo is only a constructor parameter, not a property, because it is read once to build
 * showPromoAvatars; the other dependencies are kept as properties and used by the methods below.
 */
class AvatarViewModel(
    val repository: PersonalDataRepo,
    private val onError: ErrorHandler,
    val resourceLookup: ResourceLookup,
    val avatarImageStore: AvatarFileResolver,
    clubRepo: ClubRepo,
    val analyticsTracker: FirebaseAnalyticsTracker
) : CommonViewModel() {
    /**
     * A custom image waiting to be uploaded. Its file is deleted, and this is set back to null,
     * after a successful saveAvatar or a discardPending call. A failed save leaves both in place,
     * so the same image can be retried.
     */
    var pendingAvatar: PendingCustomAvatar? = null
    /**
     * The avatar last known to be stored for the user. It is set from the repository in init and
     * again after each successful save. canSave compares the selection against it, so it only
     * turns true while the selection differs from what is stored.
     */
    var savedName: String? = null

    /**
     * The avatar currently chosen on screen, null until init has read the stored one. markSelected
     * compares it against each catalog url to decide which tile is highlighted.
     */
    val selectedNameState = MutableStateFlow<String?>(null)
    /**
     * asLiveData collects the StateFlow on Dispatchers.Default only while the LiveData has active
     * observers.
     */
    val nameState = selectedNameState.asLiveData(Dispatchers.Default)

    /**
     * Feeds both controlsDisabled and canSave, so setting it to true disables the controls and
     * blocks saving at the same time.
     */
    val busyState = MutableStateFlow(false)
    val busy = busyState.asLiveData(Dispatchers.Default)

    /**
     * Kept mutable for this class, while events below exposes the same object typed as read-only
     * LiveData to the screen.
     */
    val resultEvents = MutableLiveData<Event<AvatarCropRequest>>()
    val events: LiveData<Event<AvatarCropRequest>> = resultEvents

    /**
     * True while either the inherited isLoading LiveData, read here as a flow, or busyState is
     * true. For example, loading=false with busy=true gives true. combine emits nothing until both
     * sources have produced a value.
     */
    val controlsDisabled = isLoading.asFlow().combine(busyState) { loading, busy ->
        loading || busy
    }.asLiveData(Dispatchers.Default)

    /**
     * Saving is allowed only when the selection differs from savedName and nothing is loading or
     * busy. savedName is a plain var rather than a flow, so it is read only when one of the three
     * flows emits; a change to savedName alone does not recompute this value.
     */
    val canSave = combine(selectedNameState, isLoading.asFlow(), busyState) { name, loading, busy ->
        name != savedName && !loading && !busy
    }.asLiveData(Dispatchers.Default)

    val nameFlow = repository.observeUserId()

    // The recommended public club section is only offered to members of that club.
    private val showPromoAvatars = clubRepo.clubSource.clubsFlow
        .map { it.any { club -> club.clubId == "669161" } }

    /**
     * The set of section types currently open, starting empty so every section begins closed.
     * onSectionToggled replaces the whole set instead of mutating it, which lets the StateFlow see
     * a new value.
     */
    private val expandedSections = MutableStateFlow(emptySet<AvatarSectionType>())

    /**
     * A cold flow that emits one AvatarSet each time it is collected. Because combine collects it
     * for avatarSections, every new collector rebuilds these lists on Dispatchers.Default.
     */
    private val allAvatars: Flow<AvatarCatalog.AvatarSet> = flow {
        emit(AvatarCatalog.AvatarSet(
            ArrayList(AvatarCatalog.PEOPLE.map { "local://$it" }),
            ArrayList(AvatarCatalog.ANIMALS.map { "local://$it" }),
            ArrayList(AvatarCatalog.RECOMMENDED_PUBLIC_CLUB_AVATARS.map { "local://$it" }),
            ArrayList(AvatarCatalog.BAND.map { "local://$it" }),
            ArrayList(AvatarCatalog.BEAST.map { "local://$it" }),
            ArrayList(AvatarCatalog.BLACK_CARDS.map { "local://$it" }),
            ArrayList(AvatarCatalog.CASUAL.map { "local://$it" }),
            ArrayList(AvatarCatalog.CHINESE_NEW_YEAR.map { "local://$it" }),
            ArrayList(AvatarCatalog.DANGEROUS_GUYS.map { "local://$it" }),
            ArrayList(AvatarCatalog.FANTASY.map { "local://$it" }),
            ArrayList(AvatarCatalog.LUCKY_CARDS.map { "local://$it" }),
            ArrayList(AvatarCatalog.LUCKY_GAME.map { "local://$it" }),
            ArrayList(AvatarCatalog.LUCKY_GUYS.map { "local://$it" }),
            ArrayList(AvatarCatalog.RICH_GUYS.map { "local://$it" }),
            ArrayList(AvatarCatalog.TRANSFORMERS.map { "local://$it" }),
            ArrayList(AvatarCatalog.BLACK_WHITE.map { "local://$it" }),
            ArrayList(AvatarCatalog.CAR.map { "local://$it" }),
            ArrayList(AvatarCatalog.CARD.map { "local://$it" }),
            ArrayList(AvatarCatalog.CHIP.map { "local://$it" }),
            ArrayList(AvatarCatalog.CHRISTMAS.map { "local://$it" }),
            ArrayList(AvatarCatalog.COMICS.map { "local://$it" }),
            ArrayList(AvatarCatalog.CYBORGS.map { "local://$it" }),
            ArrayList(AvatarCatalog.DISCO.map { "local://$it" }),
            ArrayList(AvatarCatalog.HALLOWEEN.map { "local://$it" }),
            ArrayList(AvatarCatalog.MEDIEVAL.map { "local://$it" }),
            ArrayList(AvatarCatalog.NOIR.map { "local://$it" }),
            ArrayList(AvatarCatalog.PIXEL_ART.map { "local://$it" }),
            ArrayList(AvatarCatalog.POKER.map { "local://$it" }),
            ArrayList(AvatarCatalog.POP_ART.map { "local://$it" }),
            ArrayList(AvatarCatalog.PUNK.map { "local://$it" }),
            ArrayList(AvatarCatalog.RICH.map { "local://$it" }),
            ArrayList(AvatarCatalog.STEAMPUNK.map { "local://$it" }),
            ArrayList(AvatarCatalog.VAMPIRES.map { "local://$it" }),
            ArrayList(AvatarCatalog.VIP.map { "local://$it" })
        ))
    }.flowOn(Dispatchers.Default)

    /**
     * The full ordered list of sections for the screen. It is rebuilt whenever the selection, the
     * open set or club membership changes. Like every combine, it emits nothing until all four
     * sources have produced a value, so the list stays absent until the club list has loaded.
     */
    val avatarSections = combine(
        allAvatars,
        selectedNameState,
        expandedSections,
        showPromoAvatars
    ) { avatars, currentName, expanded, showClub ->
        buildList {
            // The first entry is a header-only row with no avatars. Its title switches between two
            // strings depending on whether SHOW_HIDE itself is in the open set, so toggling
            // SHOW_HIDE changes only this row's label and open state.
            add(AvatarSection(
                type = AvatarSectionType.SHOW_HIDE,
                title = if (expanded.contains(AvatarSectionType.SHOW_HIDE))
                    resourceLookup.getString2(2132017681) else resourceLookup.getString2(2132018226),
                isExpanded = expanded.contains(AvatarSectionType.SHOW_HIDE),
                avatars = emptyList()
            ))
            // Sections are added in the order written here, not in the order the AvatarSet lists
            // were built. Moving an add call therefore reorders the list without touching the
            // catalog.
            add(AvatarSection(
                type = AvatarSectionType.PEOPLE,
                title = resourceLookup.getString2(2132018069),
                isExpanded = expanded.contains(AvatarSectionType.PEOPLE),
                avatars = avatars.people.markSelected(currentName)
            ))
            add(AvatarSection(
                type = AvatarSectionType.ANIMALS,
                title = resourceLookup.getString2(2132017210),
                isExpanded = expanded.contains(AvatarSectionType.ANIMALS),
                avatars = avatars.animals.markSelected(currentName)
            ))
            // When showClub is false this section is left out of the list entirely, not added
            // empty. Every later section then moves up by one position.
            if (showClub) {
                add(AvatarSection(
                    type = AvatarSectionType.RECOMMENDED_PUBLIC_CLUB,
                    title = resourceLookup.getString2(2132017277),
                    isExpanded = expanded.contains(AvatarSectionType.RECOMMENDED_PUBLIC_CLUB),
                    avatars = avatars.recommendedPublicClubAvatars.markSelected(currentName)
                ))
            }
            // From here on each section follows the same pattern: a titled group whose open state
            // comes from the expanded set and whose tiles come from the matching AvatarSet list. A
            // new category therefore needs a new AvatarSet list and a new add call, both using the
            // same section type.
            add(AvatarSection(
                type = AvatarSectionType.NOIR,
                title = resourceLookup.getString2(2132017253),
                isExpanded = expanded.contains(AvatarSectionType.NOIR),
                avatars = avatars.noir.markSelected(currentName)
            ))
            add(AvatarSection(
                type = AvatarSectionType.COMICS,
                title = resourceLookup.getString2(2132017243),
                isExpanded = expanded.contains(AvatarSectionType.COMICS),
                avatars = avatars.comics.markSelected(currentName)
            ))
            add(AvatarSection(
                type = AvatarSectionType.CYBORGS,
                title = resourceLookup.getString2(2132017244),
                isExpanded = expanded.contains(AvatarSectionType.CYBORGS),
                avatars = avatars.cyborgs.markSelected(currentName)
            ))
            add(AvatarSection(
                type = AvatarSectionType.POP_ART,
                title = resourceLookup.getString2(2132017256),
                isExpanded = expanded.contains(AvatarSectionType.POP_ART),
                avatars = avatars.popArt.markSelected(currentName)
            ))
            add(AvatarSection(
                type = AvatarSectionType.VAMPIRES,
                title = resourceLookup.getString2(2132017262),
                isExpanded = expanded.contains(AvatarSectionType.VAMPIRES),
                avatars = avatars.vampires.markSelected(currentName)
            ))
            add(AvatarSection(
                type = AvatarSectionType.HALLOWEEN,
                title = resourceLookup.getString2(2132017248),
                isExpanded = expanded.contains(AvatarSectionType.HALLOWEEN),
                avatars = avatars.halloween.markSelected(currentName)
            ))
            add(AvatarSection(
                type = AvatarSectionType.STEAMPUNK,
                title = resourceLookup.getString2(2132017260),
                isExpanded = expanded.contains(AvatarSectionType.STEAMPUNK),
                avatars = avatars.steampunk.markSelected(currentName)
            ))
            add(AvatarSection(
                type = AvatarSectionType.PUNK,
                title = resourceLookup.getString2(2132017257),
                isExpanded = expanded.contains(AvatarSectionType.PUNK),
                avatars = avatars.punk.markSelected(currentName)
            ))
            add(AvatarSection(
                type = AvatarSectionType.PIXEL_ART,
                title = resourceLookup.getString2(2132017254),
                isExpanded = expanded.contains(AvatarSectionType.PIXEL_ART),
                avatars = avatars.pixelArt.markSelected(currentName)
            ))
            add(AvatarSection(
                type = AvatarSectionType.CHRISTMAS,
                title = resourceLookup.getString2(2132017242),
                isExpanded = expanded.contains(AvatarSectionType.CHRISTMAS),
                avatars = avatars.christmas.markSelected(currentName)
            ))
            add(AvatarSection(
                type = AvatarSectionType.BAND,
                title = resourceLookup.getString2(2132017233),
                isExpanded = expanded.contains(AvatarSectionType.BAND),
                avatars = avatars.band.markSelected(currentName)
            ))
            add(AvatarSection(
                type = AvatarSectionType.BEAST,
                title = resourceLookup.getString2(2132017234),
                isExpanded = expanded.contains(AvatarSectionType.BEAST),
                avatars = avatars.beast.markSelected(currentName)
            ))
            add(AvatarSection(
                type = AvatarSectionType.BLACK_CARDS,
                title = resourceLookup.getString2(2132017235),
                isExpanded = expanded.contains(AvatarSectionType.BLACK_CARDS),
                avatars = avatars.blackCards.markSelected(currentName)
            ))
            add(AvatarSection(
                type = AvatarSectionType.CASUAL,
                title = resourceLookup.getString2(2132017239),
                isExpanded = expanded.contains(AvatarSectionType.CASUAL),
                avatars = avatars.casual.markSelected(currentName)
            ))
            add(AvatarSection(
                type = AvatarSectionType.CHINESE_NEW_YEAR,
                title = resourceLookup.getString2(2132017240),
                isExpanded = expanded.contains(AvatarSectionType.CHINESE_NEW_YEAR),
                avatars = avatars.chineseNewYear.markSelected(currentName)
            ))
            add(AvatarSection(
                type = AvatarSectionType.DANGEROUS_GUYS,
                title = resourceLookup.getString2(2132017245),
                isExpanded = expanded.contains(AvatarSectionType.DANGEROUS_GUYS),
                avatars = avatars.dangerousGuys.markSelected(currentName)
            ))
            add(AvatarSection(
                type = AvatarSectionType.FANTASY,
                title = resourceLookup.getString2(2132017247),
                isExpanded = expanded.contains(AvatarSectionType.FANTASY),
                avatars = avatars.fantasy.markSelected(currentName)
            ))
            add(AvatarSection(
                type = AvatarSectionType.LUCKY_CARDS,
                title = resourceLookup.getString2(2132017249),
                isExpanded = expanded.contains(AvatarSectionType.LUCKY_CARDS),
                avatars = avatars.luckyCards.markSelected(currentName)
            ))
            add(AvatarSection(
                type = AvatarSectionType.LUCKY_GAME,
                title = resourceLookup.getString2(2132017250),
                isExpanded = expanded.contains(AvatarSectionType.LUCKY_GAME),
                avatars = avatars.luckyGame.markSelected(currentName)
            ))
            add(AvatarSection(
                type = AvatarSectionType.LUCKY_GUYS,
                title = resourceLookup.getString2(2132017251),
                isExpanded = expanded.contains(AvatarSectionType.LUCKY_GUYS),
                avatars = avatars.luckyGuys.markSelected(currentName)
            ))
            add(AvatarSection(
                type = AvatarSectionType.RICH_GUYS,
                title = resourceLookup.getString2(2132017259),
                isExpanded = expanded.contains(AvatarSectionType.RICH_GUYS),
                avatars = avatars.richGuys.markSelected(currentName)
            ))
            add(AvatarSection(
                type = AvatarSectionType.TRANSFORMERS,
                title = resourceLookup.getString2(2132017261),
                isExpanded = expanded.contains(AvatarSectionType.TRANSFORMERS),
                avatars = avatars.transformers.markSelected(currentName)
            ))
            add(AvatarSection(
                type = AvatarSectionType.BLACK_WHITE,
                title = resourceLookup.getString2(2132017236),
                isExpanded = expanded.contains(AvatarSectionType.BLACK_WHITE),
                avatars = avatars.blackWhite.markSelected(currentName)
            ))
            add(AvatarSection(
                type = AvatarSectionType.CAR,
                title = resourceLookup.getString2(2132017237),
                isExpanded = expanded.contains(AvatarSectionType.CAR),
                avatars = avatars.car.markSelected(currentName)
            ))
            add(AvatarSection(
                type = AvatarSectionType.CARD,
                title = resourceLookup.getString2(2132017238),
                isExpanded = expanded.contains(AvatarSectionType.CARD),
                avatars = avatars.card.markSelected(currentName)
            ))
            add(AvatarSection(
                type = AvatarSectionType.CHIP,
                title = resourceLookup.getString2(2132017241),
                isExpanded = expanded.contains(AvatarSectionType.CHIP),
                avatars = avatars.chip.markSelected(currentName)
            ))
            add(AvatarSection(
                type = AvatarSectionType.DISCO,
                title = resourceLookup.getString2(2132017246),
                isExpanded = expanded.contains(AvatarSectionType.DISCO),
                avatars = avatars.disco.markSelected(currentName)
            ))
            add(AvatarSection(
                type = AvatarSectionType.MEDIEVAL,
                title = resourceLookup.getString2(2132017252),
                isExpanded = expanded.contains(AvatarSectionType.MEDIEVAL),
                avatars = avatars.medieval.markSelected(currentName)
            ))
            add(AvatarSection(
                type = AvatarSectionType.POKER,
                title = resourceLookup.getString2(2132017255),
                isExpanded = expanded.contains(AvatarSectionType.POKER),
                avatars = avatars.poker.markSelected(currentName)
            ))
            add(AvatarSection(
                type = AvatarSectionType.RICH,
                title = resourceLookup.getString2(2132017258),
                isExpanded = expanded.contains(AvatarSectionType.RICH),
                avatars = avatars.rich.markSelected(currentName)
            ))
            // This is the last section in the list, so an item appended to the catalog would go
            // after VIP.
            add(AvatarSection(
                type = AvatarSectionType.VIP,
                title = resourceLookup.getString2(2132017263),
                isExpanded = expanded.contains(AvatarSectionType.VIP),
                avatars = avatars.vip.markSelected(currentName)
            ))
        }
    }

    /**
     * Sets up the starting selection without waiting on the screen. The coroutine runs in
     * viewModelScope and is cancelled with the ViewModel.
     */
    init {
        viewModelScope.launch {
            // first() takes a single value and stops collecting, so later changes in the
            // repository do not update the selection or savedName after startup.
            val currentAvatar = repository.observeUserAvatar().first()
            // The selection and savedName get the same value, so the picker opens with the stored
            // avatar highlighted and nothing changed yet.
            selectedNameState.value = currentAvatar
            savedName = currentAvatar
        }
    }

    /**
     * Uploads the image and sets it as the avatar. Returns true on success; on failure it shows a
     * toast and returns false. If the caller is cancelled during the upload, the cancellation is
     * rethrown without a toast.
     */
    suspend fun saveAvatar(profile: PendingCustomAvatar): Boolean {
        // runCatching turns any exception into a failed Result, so the onSuccess and onFailure
        // branches below decide the outcome. isSuccess at the end becomes the Boolean return
        // value.
        return runCatching {
            // The upload runs on Dispatchers.IO, and the caller's context is restored afterwards.
            val uri = withContext(Dispatchers.IO) {
                repository.uploadAvatar(profile.file, profile.mimeType)
            }
            // The formatter's result is sent to changeAvatar, with an empty string when the
            // formatter returns null. The raw uri, not this formatted name, is what becomes the
            // selection and savedName.
            val name = NameFormatter.format(uri) ?: ""
            // If this call throws after the upload has succeeded, the whole block counts as
            // failed. The temporary file and pendingAvatar are then kept.
            repository.userInfoClient.changeAvatar(avatar = name)
            uri
        }.onSuccess { uri ->
            profile.file.delete()
            // The pending image is cleared only after its file has been deleted, so a retry never
            // points at a file that no longer exists.
            pendingAvatar = null
            selectedNameState.value = uri
            savedName = uri
        }.onFailure { error ->
            if (error is CancellationException) throw error
            // A LogFileException shows its own message, and any other error shows the fixed
            // generic string. For example, an IOException during the upload shows the generic
            // text.
            val message = if (error is LogFileException)
                error.message else resourceLookup.getString2(2132017265)
            // A LogFileException whose message is null also falls back to the generic string, so
            // the toast always gets some text.
            showToast(Toast(message ?: resourceLookup.getString2(2132017265)))
        }.isSuccess
    }

    /** A section's header row opens or closes it (the adapter's header click). */
    fun onSectionToggled(type: AvatarSectionType) {
        // This flips membership of the given type. For example, {PEOPLE} toggled with PEOPLE
        // becomes {}, and {PEOPLE} toggled with ANIMALS becomes {PEOPLE, ANIMALS}. Assigning a new
        // set triggers a rebuild of avatarSections.
        expandedSections.value = expandedSections.value.let { if (type in it) it - type else it + type }
    }

    /** The upload button asks the screen for the image picker. */
    val galleryRequests = MutableLiveData<Event<Unit>>()

    /**
     * Each call wraps Unit in a new Event and assigns it to galleryRequests. LiveData's setValue
     * must run on the main thread, so this has to be called from there.
     */
    fun selectAvatar() {
        galleryRequests.value = Event(Unit)
    }

    /**
     * If nothing is pending this does nothing. The result of delete is not checked, so
     * pendingAvatar is cleared even if the file could not be removed.
     */
    fun discardPending() {
        pendingAvatar?.file?.delete()
        pendingAvatar = null
    }

    /**
     * Turns one section's url list into tiles, keeping the list order. A tile is selected only
     * when its url equals selectedName exactly.
     */
    private fun List<String>.markSelected(selectedName: String?): List<AvatarItem> {
        // A null selectedName never equals a url, so no tile is highlighted before init finishes.
        // Each tile compares separately, so a url listed twice in one list would highlight both
        // copies.
        return map { AvatarItem(url = it, isSelected = selectedName == it) }
    }

}
