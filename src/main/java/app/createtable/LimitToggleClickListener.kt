/*
 * Toggles the dialog's showAdvanced flag on each click and restyles errorField and resetIcon
 * according to the flag's value before the click. Coming from true, the field is made unfocusable
 * with one set of resources. Coming from false, it becomes editable with another set and gets an
 * AmountTextWatcher.
 */
package app.createtable

import android.view.View
import io.brivalia.client.ui.addtable.createtable.CreateTableDialog

class LimitToggleClickListener(private val dialog: CreateTableDialog) : View.OnClickListener {

    /**
     * Null until the first click that starts from showAdvanced false; afterwards it holds the one
     * watcher attached to errorField.
     */
    private var watcher: AmountTextWatcher? = null

    override fun onClick(view: View?) {
        val expanded = dialog.showAdvanced
        dialog.showAdvanced = !expanded
        if (expanded) {
            dialog.binding.errorField.setBackgroundResource(2131165588)
            dialog.binding.errorField.setTextColor(
                androidx.core.content.ContextCompat.getColor(dialog.requireContext(), 2131035125)
            )
            dialog.binding.resetIcon.setImageResource(2131166030)
            // The watcher stays attached while the field is unfocusable; turning focus off is what
            // stops the user from typing into it.
            dialog.binding.errorField.setFocusable(false)
            dialog.binding.errorField.setFocusableInTouchMode(false)
        } else {
            dialog.binding.errorField.setBackgroundResource(2131165586)
            dialog.binding.errorField.setTextColor(
                androidx.core.content.ContextCompat.getColor(dialog.requireContext(), 2131035123)
            )
            dialog.binding.resetIcon.setImageResource(2131166162)
            dialog.binding.errorField.setFocusable(true)
            dialog.binding.errorField.setFocusableInTouchMode(true)
            // The watcher is added on the first expand only and kept across later toggles.
            if (watcher == null) {
                val newWatcher = AmountTextWatcher(dialog)
                watcher = newWatcher
                dialog.binding.errorField.addTextChangedListener(newWatcher)
            }
        }
    }
}
