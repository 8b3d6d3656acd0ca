package actions

import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

/** The delete-tournament dialog's cancel button (kind 1, the only one called): closes the dialog. */
class ExitClickListener(val kind: Int, private val fragment: Fragment) : View.OnClickListener {
    override fun onClick(v: View) {
        fragment.findNavController().navigateUp()
    }
}
