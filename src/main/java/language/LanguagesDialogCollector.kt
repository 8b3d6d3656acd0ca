/*
 * Rebuilds the dialog's radio group each time a new list of language items is assigned, inflating
 * one bound radio view per item and recording each generated view id against its item in the
 * dialog's map.
 */
package language

import android.view.View
import app.ui.binding.RadioItemBinding
import io.brivalia.client.ui.language.LanguagesDialog

/**
 * Data binding collector to convert [List], [LanguageItem] into views in the [LanguagesDialog].
 */
internal class LanguagesDialogCollector(private val dialog: LanguagesDialog) {
    var items: List<LanguageItem> = listOf()
        set(value) {
            field = value
            update()
        }

    private fun update() {
        val binding = dialog.binding
        // The listener stays detached while views are removed and re-added, and is reattached only
        // after the rebuild finishes.
        binding.filterGroup.setOnCheckedChangeListener(null)
        binding.filterGroup.removeAllViews()
        dialog.languageItems.clear()
        items.forEach {
            val itemBinding = RadioItemBinding.inflate(dialog.layoutInflater, binding.filterGroup, false)
            itemBinding.setSelection(it)
            itemBinding.executePendingBindings()
            val view = itemBinding.root
            view.id = View.generateViewId()
            dialog.languageItems[view.id] = it
            binding.filterGroup.addView(view)
        }
        binding.filterGroup.setOnCheckedChangeListener(LanguageCheckedListener(dialog))
    }
}
