/*
 * Handles a member click on the members screen by launching a member action job for that member's
 * id. The job runs in the view model's scope with a context built from its error handler, and the
 * click returns Unit at once.
 */
package app.melvario.creditchips

import androidx.lifecycle.viewModelScope
import font.CoroutineDispatchers
import io.brivalia.client.ui.clubs.melvario.members.MelvaRioMembersFragment
import io.brivalia.client.ui.clubs.melvario.members.ClubMembersItem
import kotlinx.coroutines.launch

class MemberClickHandler(
    private val fragment: MelvaRioMembersFragment,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        val member = p1 as ClubMembersItem.ClubMember
        val viewModel = fragment.getViewModel()
        viewModel.viewModelScope.launch(
            CoroutineDispatchers.dispatcher(viewModel.errorHandler),
            block = MemberActionJob(viewModel, member.id),
        )

        return Unit
    }
}
