/*
 * Supplies a result chosen by kind, and source must be the type its kind casts to. Kind 0 posts a
 * host-navigation request through the non-suspending trySend and returns Unit, 1 runs a stored
 * lambda, and others wrap TransactionsFragment's provider and club id in a factory.
 */
package app.onboarding

import app.transactions.LambdaTask
import app.viewmodel.LambdaViewModelFactory
import io.brivalia.client.ui.clubs.melvario.transactions.TransactionsFragment
import io.brivalia.client.ui.onboarding.OnBoardingPageApplicationSentFragment

class ActionSupplier(private val kind:Int,private val source:Any):()->Any{
    override fun invoke():Any=when(kind){
        0->{
            (source as OnBoardingPageApplicationSentFragment).commonViewModel.dialogRequests.trySend(ApplicationSentDirections.ActionToHostFragment(false,false))
            Unit
        }
        1->(source as () -> Unit).invoke()
        else->(source as TransactionsFragment).run { LambdaViewModelFactory(LambdaTask(factoryProvider,0,navArgs.value.clubId)) }
    }
}
