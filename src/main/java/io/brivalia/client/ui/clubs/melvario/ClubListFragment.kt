package io.brivalia.client.ui.clubs.melvario

import androidx.fragment.app.Fragment
import io.brivalia.client.R

/**
 * The club list the club management screen goes back to (`MelvarioParentFragmentDirections`): it shows the user's
 * clubs, the tree's `MainClubsFragment` (layout `club_list_fragment`).
 */
class ClubListFragment : Fragment(R.layout.club_list_fragment)
