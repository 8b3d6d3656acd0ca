package app.createtable

import android.view.View
import io.brivalia.client.ui.addtable.createtable.CreateTableDialog

/**
 * Toggles the advanced limit field between a read-only look and an editable one.
 */
class LimitToggleClickListener(private val dialog: CreateTableDialog) : View.OnClickListener {

    override fun onClick(view: View?) {
        val expanded = dialog.showAdvanced
        // Flips the flag first; the branch below acts on the state before the flip.
        dialog.showAdvanced = !expanded
        if (expanded) {
            dialog.binding.etLimitClose.setBackgroundResource(2131165588)
            dialog.binding.etLimitClose.setTextColor(
                b1.a_2.b(dialog.requireContext(), 2131035125)
            )
            dialog.binding.limitIcon.setImageResource(2131166030)
            // Turning focus off keeps the field from taking typed input while collapsed.
            dialog.binding.etLimitClose.setFocusable(false)
            dialog.binding.etLimitClose.setFocusableInTouchMode(false)
        } else {
            dialog.binding.etLimitClose.setBackgroundResource(2131165586)
            dialog.binding.etLimitClose.setTextColor(
                b1.a_2.b(dialog.requireContext(), 2131035123)
            )
            dialog.binding.limitIcon.setImageResource(2131166162)
            dialog.binding.etLimitClose.setFocusable(true)
            dialog.binding.etLimitClose.setFocusableInTouchMode(true)
            // A new watcher is added on every expand, so repeated toggles stack watchers on the
            // same field.
            dialog.binding.etLimitClose.addTextChangedListener(LimitTextWatcher(dialog))
        }
    }
}
