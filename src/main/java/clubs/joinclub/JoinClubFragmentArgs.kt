/*
 * Carries the one navigation argument of the join-club screen, whether it was opened from
 * onboarding, and rebuilds it from a Bundle.
 */
package clubs.joinclub

import android.os.Bundle
import androidx.navigation.NavArgs

data class JoinClubFragmentArgs(
    val isFromOnboarding: Boolean = false,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): JoinClubFragmentArgs {
            bundle.classLoader = JoinClubFragmentArgs::class.java.classLoader
            return JoinClubFragmentArgs(
                isFromOnboarding =
                    if (bundle.containsKey("isFromOnboarding")) {
                        bundle.getBoolean("isFromOnboarding")
                    } else {
                        // A missing key falls back to false, the same as the constructor default.
                        false
                    },
            )
        }
    }
}
