/*
 * Reacts to every fragment result, whatever its request key or bundle, by setting the main
 * fragment view model's bottom navigation position to LOBBY.
 */
package app.lobby2

import android.os.Bundle
import androidx.fragment.app.FragmentResultListener
import io.brivalia.client.ui.main.BottomNavPosition
import io.brivalia.client.ui.main.MainFragment

internal class MainFragmentResultListener(private val fragment: MainFragment) : FragmentResultListener {
    override fun onFragmentResult(requestKey: String, result: Bundle) {
        fragment.viewModel.bottomNavPosition.value = BottomNavPosition.LOBBY
    }
}
