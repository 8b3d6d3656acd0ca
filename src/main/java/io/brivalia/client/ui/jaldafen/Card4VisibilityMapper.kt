/*
 * Overrides a computed visibility with GONE whenever card 4 is flagged hidden; otherwise the given
 * visibility passes through unchanged.
 */
package io.brivalia.client.ui.jaldafen

import io.brivalia.client.ui.util.ViewVisibility

internal class Card4VisibilityMapper : suspend (ViewVisibility, Boolean) -> ViewVisibility {
    override suspend operator fun invoke(visibility: ViewVisibility, card4Hidden: Boolean): ViewVisibility =
        if (card4Hidden) ViewVisibility.GONE else visibility
}
