/*
 * Holds the tab list and the tab position the pager opens on.
 */
package app.melvario.ui

public data class MelvaRioUiState(
    val activePagePosition: Int,
    val pages: List<MelvaRioTab>,
) {
    override fun toString(): String = "MelvaRioUi(activePagePosition=$activePagePosition, pages=$pages)"
}
