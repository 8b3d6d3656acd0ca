package dashboard

import io.brivalia.client.ui.clubs.melvario.MelvaRioFragment
import io.brivalia.client.ui.clubs.melvario.dashboard.DashboardFragment
import io.brivalia.client.ui.widget.compose.StatType
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * DashboardContentLambda's remembered callbacks, as compiled Kotlin makes them: bound references to
 * the view model's click handlers (arity, receiver, owner, name, signature, flags).
 */
abstract class ViewModelClickReference(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int) :
    FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), () -> Any? {
    abstract fun DashboardViewModel.click()
    override fun invoke(): Any? = (boundReceiver as DashboardViewModel).click()
}

class ClickTodayReference(a: Int, r: Any?, o: Class<*>, n: String, s: String, f: Int) : ViewModelClickReference(a, r, o, n, s, f) {
    override fun DashboardViewModel.click() = onClickToday()
}

class ClickYesterdayReference(a: Int, r: Any?, o: Class<*>, n: String, s: String, f: Int) : ViewModelClickReference(a, r, o, n, s, f) {
    override fun DashboardViewModel.click() = onClickYesterday()
}

class ClickLastWeekReference(a: Int, r: Any?, o: Class<*>, n: String, s: String, f: Int) : ViewModelClickReference(a, r, o, n, s, f) {
    override fun DashboardViewModel.click() = onClickLastWeek()
}

class ClickCustomReference(a: Int, r: Any?, o: Class<*>, n: String, s: String, f: Int) : ViewModelClickReference(a, r, o, n, s, f) {
    override fun DashboardViewModel.click() = onClickCustom()
}

class ClickDownloadReportReference(a: Int, r: Any?, o: Class<*>, n: String, s: String, f: Int) : ViewModelClickReference(a, r, o, n, s, f) {
    override fun DashboardViewModel.click() = onClickDownLoadReport()
}

class ClickSeeAllClubsReference(a: Int, r: Any?, o: Class<*>, n: String, s: String, f: Int) : ViewModelClickReference(a, r, o, n, s, f) {
    override fun DashboardViewModel.click() = onClickSeeAllClubs()
}

/** The period totals' tap: the management screen moves to its club details tab. */
class OpenDetailsReference(arity: Int, private val fragment: DashboardFragment) : () -> Unit {
    override fun invoke() {
        (fragment.parentFragment as? MelvaRioFragment)?.scrollToMatchingTab()
    }
}

/** A statistics panel's tap: `DashboardEventHandler`'s dashboard kind (a league member's panel opens the league tab, others the club details tab). */
class StatSelectReference(arity: Int, private val fragment: DashboardFragment) : (StatType) -> Unit {
    override fun invoke(stat: StatType) { DashboardEventHandler.fromDashboardFragment(fragment)(stat) }
}
