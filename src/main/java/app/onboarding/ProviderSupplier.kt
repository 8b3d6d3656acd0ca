/*
 * Builds a value on demand, picked by kind, from a source that must be the type that kind casts to
 * or the cast throws: kind 0 runs a stored lambda, 1 and 2 wrap a fragment's factory and nav args
 * in a LambdaViewModelFactory, and any other kind returns MainClubsFragment's own factory.
 */
package app.onboarding

import app.table.flow.TableAnimationTask
import restorepassword.RestorePasswordActionProvider as RestorePasswordProvider
import app.viewmodel.LambdaViewModelFactory
import io.brivalia.client.ui.auth.restore.RestorePasswordFragment
import io.brivalia.client.ui.clubs.melvario.members.MelvaRioMembersFragment
import io.brivalia.client.ui.host.clubs.MainClubsFragment

class ProviderSupplier(private val kind:Int,private val source:Any):()->Any{
    override fun invoke():Any=when(kind){
        0->
            (source as () -> Unit).invoke()
        // Reading args here forces the lazy args at the moment the factory is built.
        1-> (source as MelvaRioMembersFragment).run{LambdaViewModelFactory(TableAnimationTask(viewModelFactory,1,args.clubId))}
        2->(source as RestorePasswordFragment).run{LambdaViewModelFactory(RestorePasswordProvider(factory,args.action))}
        else->(source as MainClubsFragment).viewModelFactory
    }
}
