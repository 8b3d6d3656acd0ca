/*
 * Fragment whose content is only the melvario_parent_fragment layout, inflated by the constructor.
 */
package io.brivalia.client.ui.clubs.melvario

import androidx.fragment.app.Fragment
import io.brivalia.client.R

class MelvarioParentFragment : Fragment(R.layout.melvario_parent_fragment)
