/*
 * Holds the note editor state for one user: the saved note and colour tag, an editable draft, and
 * the selected colour with its hex string. On creation it reads the first emission of the user's
 * relations, takes the single text note and colour tag, and maps the stored hex back to an enum.
 * selectColor keeps selectedColor and colorName in step, and saveNotes later commits them.
 */
package app.model

import androidx.lifecycle.viewModelScope
import app.poker.ui.ErrorHandler
import app.poker.ui.ResourceLookup
import app.repo.UserRelationsRepo
import app.userrelations.ColorTag
import app.userrelations.TextNote
import app.viewmodel.CommonViewModel
import app.viewmodel.stateInEagerly
import font.CoroutineDispatchers
import io.brivalia.client.ui.table.dialog.userinfo.ColorTags
import java.util.Locale
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class UserNotesViewModel(
    val userId: String?,
    val relationsRepo: UserRelationsRepo,
    private val errorHandler: ErrorHandler,
    private val resourceProvider: ResourceLookup
) : CommonViewModel() {
    val noteText = MutableStateFlow<String>("")
    val draftNote = MutableStateFlow<String>("")
    // Hex string of the selected note colour, as stored for the color tag
    val colorName = MutableStateFlow<String>("")
    private val initialTag: ColorTags = ColorTags.WHITE
    val colorTag = MutableStateFlow<ColorTags>(initialTag)

    val selectedColor = MutableStateFlow(initialTag)


    /**
     * Formats the resolved colour int as uppercase hex with a leading #, so 0xFFFF0000 gives
     * "#FFFF0000" because toHexString keeps the alpha byte.
     */
    fun colorHex(color: Int) : String =
        "#${Integer.toHexString(resourceProvider.getColor(color))}".uppercase(Locale.ROOT)

    fun selectColor(color: ColorTags) {
        selectedColor.value = color
        // The hex, not the enum, is what gets stored, so init must map it back using the same
        // colorHex calls.
        colorName.value = when (color) {
            ColorTags.RED -> colorHex(R.color.note_red_fill_color)
            ColorTags.BLUE -> colorHex(R.color.note_blue_fill_color)
            ColorTags.GREEN -> colorHex(R.color.note_green_fill_color)
            ColorTags.ORANGE -> colorHex(R.color.note_orange_fill_color)
            ColorTags.YELLOW -> colorHex(R.color.note_yellow_fill_color)
            ColorTags.WHITE -> colorHex(R.color.note_white_fill_color)
        }
    }

    /**
     * Relations for this one user; init reads only its first value, so later changes are not
     * reflected here.
     */
    private val tagFlow = relationsRepo.observeUserRelations(listOf(userId))
        .stateInEagerly(viewModelScope)

    init {
        viewModelScope.launch(CoroutineDispatchers.withErrorHandler(errorHandler)) {
            // singleOrNull gives null when there are zero or several entries of a type, so the
            // colour becomes null and the text becomes empty.
            val colorFlow = tagFlow.map { it.filterIsInstance<ColorTag>().singleOrNull()?.color }
            val textFlow = tagFlow.map { it.filterIsInstance<TextNote>().singleOrNull()?.text ?: "" }
            val color = colorFlow.first()
            noteText.value = textFlow.first()
            draftNote.value = noteText.value
            // Any hex that matches none of the five colours, including null, falls back to WHITE.
            colorTag.value = when (color) {
                colorHex(R.color.note_red_fill_color) -> ColorTags.RED
                colorHex(R.color.note_blue_fill_color) -> ColorTags.BLUE
                colorHex(R.color.note_green_fill_color) -> ColorTags.GREEN
                colorHex(R.color.note_orange_fill_color) -> ColorTags.ORANGE
                colorHex(R.color.note_yellow_fill_color) -> ColorTags.YELLOW
                else -> ColorTags.WHITE
            }
            // Seeds the picker and colorName from the stored tag so that saving without changes
            // resends the same colour.
            selectedColor.value = colorTag.value
            colorName.value = color ?: ""
        }
    }
}
