package io.brivalia.client.ui.main.adapter

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import io.brivalia.client.ui.host.clubs.MainClubsFragment
import io.brivalia.client.ui.main.BottomNavPosition
import io.brivalia.client.ui.main.LobbyFragment

/**
 * The main page's tabs in BottomNavPosition order: the club lobby (full screen, not embedded),
 * then the user's clubs.
 */
class MainPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
    override fun getItemCount(): Int = BottomNavPosition.values().size

    override fun createFragment(position: Int): Fragment = when (position) {
        BottomNavPosition.LOBBY.position -> LobbyFragment().apply { arguments = Bundle() }
        else -> MainClubsFragment()
    }
}
