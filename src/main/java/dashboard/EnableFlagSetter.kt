/*
 * Builds a callback that sets the view model's refreshSignal to true on every call;
 * DashboardDateRangeHandler sets it back to false.
 */
package dashboard

fun interface EnableFlagSetter {
    operator fun invoke()

    companion object {
        fun enableFlagSetter(dashboardViewModel: DashboardViewModel): EnableFlagSetter {
            return EnableFlagSetter {
                dashboardViewModel.refreshSignal.value = true
            }
        }
    }
}
