package app.melvario

import android.text.Editable
import android.text.TextWatcher

/** The members list's search row (`AvatarDialogActions`' row kind): each edit's whole text goes to the adapter's query listener, as `QueryTextWatcher` does it for the "your clubs" search. */
internal class SearchTextWatcher(private val adapter: MemberListAdapter) : TextWatcher {
    override fun afterTextChanged(s: Editable?) = adapter.onQueryChangeListener(s.toString())
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
}
