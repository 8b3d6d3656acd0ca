package app.melvario.ui

import app.text.StringRes

/** One tab of the club management host: its title and the page it opens. */
data class MelvaRioTab(val title: StringRes, val page: MelvaRioPage)
