package io.brivalia.client.ui.jaldafen

/** The logo a table preview shows: the name and avatar of the club that owns the game; none for other owners. */
data class TableLogoState(val name: String?, val avatarUri: String?)
