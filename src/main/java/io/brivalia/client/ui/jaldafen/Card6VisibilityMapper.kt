/*
 * Returns GONE if card 6 is flagged hidden; any other case keeps whatever visibility the caller
 * computed upstream.
 */
package io.brivalia.client.ui.jaldafen

import io.brivalia.client.ui.util.ViewVisibility

internal class Card6VisibilityMapper : suspend (ViewVisibility, Boolean) -> ViewVisibility {
    override suspend operator fun invoke(visibility: ViewVisibility, card6Hidden: Boolean): ViewVisibility =
        if (card6Hidden) ViewVisibility.GONE else visibility
}
