/*
 * Supplies a result by kind: 0 records the application-sent analytics event and then requests
 * navigation through the shared view model, returning Unit, and the other kinds yield a view model
 * factory from the dialog or fragment that owner is cast to.
 */
package app.onboarding

import androidx.fragment.app.Fragment
import app.analytics.AnalyticsEvent
import app.navigation.ActionOnlyDirections
import app.userinfo.UserInfoProvider
import app.viewmodel.LambdaViewModelFactory
import io.brivalia.client.ui.clubs.melvario.MelvaRioFragment
import io.brivalia.client.ui.onboarding.OnBoardingPageApplicationSentFragment
import io.brivalia.client.ui.table.dialog.userinfo.UserInfoDialog

class FragmentFactorySupplier(private val kind:Int,private val fragment:Fragment):()->Any{
    override fun invoke():Any=when(kind){
        0->{
            val viewModel=(fragment as OnBoardingPageApplicationSentFragment).commonViewModel
            viewModel.analytics.track(AnalyticsEvent.APPLICATION_SENT.key)
            // trySend does not suspend, and it runs after track, so the event is logged before the
            // navigation request is posted.
            viewModel.dialogRequests.trySend(ActionOnlyDirections(2131361973))
            Unit
        }
        // Kind 1 expects a UserInfoDialog; every other value besides 0 falls through to
        // MelvaRioFragment.
        1->
            (fragment as UserInfoDialog).run { LambdaViewModelFactory(UserInfoProvider(factoryProvider,args.clubId,args.tableId,args.userName,args.userId)) }
        else->
            (fragment as MelvaRioFragment).viewModelFactory
    }
}
