/*
 * Forces GONE when the card 5 hidden flag is set, and otherwise returns the incoming visibility as
 * it is.
 */
package io.brivalia.client.ui.jaldafen

import io.brivalia.client.ui.util.ViewVisibility

internal class Card5VisibilityMapper : suspend (ViewVisibility, Boolean) -> ViewVisibility {
    override suspend operator fun invoke(visibility: ViewVisibility, card5Hidden: Boolean): ViewVisibility =
        if (card5Hidden) ViewVisibility.GONE else visibility
}
