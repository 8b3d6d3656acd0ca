package app.model

import app.userrelations.SetColorTag
import app.userrelations.SetTextNote

/**
 * Sends the edited note and color tag of the user, then stores them as the saved values.
 */
class SaveUserInfoAction(private val vm: UserInfoViewModel) {

    suspend operator fun invoke(): Unit {
        val name = vm.tagState.value
        val hex = vm.colorHexState.value
        val userId = vm.userId.orEmpty()
        val relationsRepository = vm.getRelationsRepository()
        // Note and color are sent first; if either send throws, the saved states below are left
        // unchanged.
        relationsRepository.userRelationsService.sendRequest(request = SetTextNote(userId, name))
        relationsRepository.userRelationsService.sendRequest(request = SetColorTag(userId, hex))
        vm.nameState.value = name
        // The saved tag comes from the current selection, not from the hex value.
        vm.colorTagState.value = vm.colorTagSelection.value
        vm.colorHexState.value = hex
    }
}
