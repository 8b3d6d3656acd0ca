package melvario.managers

import android.text.Editable
import android.text.TextWatcher

/** The search row's watcher (set by `SearchHolderFactory`): each change of the text goes to the adapter's query callback. */
class MessageMapper(private val adapter: ItemListAdapter) : TextWatcher {
    override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) = Unit
    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) = Unit
    override fun afterTextChanged(text: Editable?) = adapter.onQueryChanged(text?.toString().orEmpty())
}
