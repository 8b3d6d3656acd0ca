/*
 * Supplies a value by kind, casting source to the type that kind expects: 0 runs a lambda, 1
 * builds the clubs list adapter, 2 returns StickerFragment's factory, and others build a factory
 * from the dialog's club and agent ids.
 */
package app.onboarding

import app.factory.ConnectAction
import app.members.ClubClickSupplier
import app.sticker.StickerFragment
import app.viewmodel.LambdaViewModelFactory
import io.brivalia.client.ui.clubs.melvario.agents.newmember.MelvaRioNewAgentMemberDialogFragment
import io.brivalia.client.ui.host.clubs.MainClubsFragment
import io.brivalia.client.ui.lobby.ClubsAdapter

class ClubsSupplier(private val kind:Int,private val source:Any):()->Any{
    override fun invoke():Any=when(kind){
        0->(source as () -> Unit).invoke()
        // Join and create clicks go straight to the fragment's view model through bound
        // references, while item clicks go through a ClubClickSupplier of kind 1 that holds this
        // fragment.
        1->(source as MainClubsFragment).run{ClubsAdapter(ClubClickSupplier(1,this),viewModel::onClickJoinClub,viewModel::onClickCreateClub)}
        2->(source as StickerFragment).viewModelFactory
        else->(source as MelvaRioNewAgentMemberDialogFragment).run{LambdaViewModelFactory(ConnectAction(factoryProvider,args.value.clubId,args.value.agentId))}
    }
}
