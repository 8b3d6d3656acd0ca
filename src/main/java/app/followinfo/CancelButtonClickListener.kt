package app.followinfo

import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

/** A dialog's close icon (kind 1, the delete-tournament dialog's, the only one called): closes it. No file has it. */
class CancelButtonClickListener(val kind: Int, private val fragment: Fragment) : View.OnClickListener {
    override fun onClick(v: View) {
        fragment.findNavController().navigateUp()
    }
}
