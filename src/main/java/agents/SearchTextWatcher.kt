package agents

import android.text.Editable
import android.text.TextWatcher
import io.brivalia.client.ui.clubs.melvario.agents.AgentsAdapter2

/** The change-agent list's search row (`DashboardEventHandler`'s adapter kind): each edit's whole text goes to the adapter's search callback, as `app.melvario.SearchTextWatcher` does it for the members list. */
internal class SearchTextWatcher(private val adapter: AgentsAdapter2) : TextWatcher {
    override fun afterTextChanged(s: Editable?) = adapter.onSearchChanged(s.toString())
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
}
