package io.brivalia.client.ui.clubs.melvario

import androidx.fragment.app.Fragment

/**
 * The league host the club management screen opens for a league head (`MelvarioParentFragmentDirections`): an empty
 * frame with the arguments it is given (`currentPageIndex`, `mainTabCount`, `isAdmin`); the tree has no league host
 * screen to put in it.
 */
class LeagueHostFragment : Fragment()
