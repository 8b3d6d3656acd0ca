/*
 * Yields true when there is an error or a warning and the dismissed flag is clear; dismissal
 * overrides both.
 */
package io.brivalia.client.ui.jaldafen

internal class IsAlertVisibleCombiner : suspend (Boolean, Boolean, Boolean) -> Boolean {
    override suspend operator fun invoke(hasError: Boolean, hasWarning: Boolean, dismissed: Boolean): Boolean =
        (hasError || hasWarning) && !dismissed
}
