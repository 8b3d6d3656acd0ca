/*
 * Sends the draft note and colour hex as two requests, commits them locally, then navigates back.
 */
package app.model

import app.userrelations.SetColorTag
import app.userrelations.SetTextNote

internal suspend fun UserNotesViewModel.saveNotes(){
    // Reading both values once keeps the requests and the committed state on the same snapshot.
    val note = draftNote.value
    val color = colorName.value
    relationsRepo.userRelationsService.sendRequest(request = SetTextNote(userId, note))
    relationsRepo.userRelationsService.sendRequest(request = SetColorTag(userId, color))
    noteText.value = note
    colorTag.value = selectedColor.value
    colorName.value = color
    navigateBack()
}
