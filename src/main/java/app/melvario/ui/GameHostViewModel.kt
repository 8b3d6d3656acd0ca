package app.melvario.ui

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The game host's model as the club management screen reaches it (`MelvaRioViewModel.gameHostViewModel`): it keeps
 * the code of the club whose games the host shows.
 */
class GameHostViewModel {
    val clubCode = MutableStateFlow<String?>(null)

    fun setClubCode(code: String) {
        clubCode.value = code
    }
}
