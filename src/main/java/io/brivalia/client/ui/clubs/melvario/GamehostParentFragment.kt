package io.brivalia.client.ui.clubs.melvario

import androidx.fragment.app.Fragment

/**
 * The game host frame the club management screen opens for a club code (`MelvarioParentFragmentDirections`): an empty
 * frame with its `clubCode` argument; the tree has no game host screen to put in it.
 */
class GamehostParentFragment : Fragment()
