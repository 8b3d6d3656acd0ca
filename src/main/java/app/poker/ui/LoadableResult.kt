/*
 * Two-state holder: Loading never has content, and Result carries content that may itself be null.
 */
package app.poker.ui

sealed class LoadableResult<Content> {

    class Loading<Content> : LoadableResult<Content>() {
        override val content: Content?
            get() = null
    }
    data class Result<Content> (override val content: Content): LoadableResult<Content>()

    abstract val content: Content?
}
