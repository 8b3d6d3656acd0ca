package ui

import androidx.fragment.app.Fragment

/**
 * Hands the screen that started a sign-in on to the callback that finishes it.
 */
class FragmentHolder(val fragment: Fragment?)
