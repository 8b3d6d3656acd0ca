/*
 * Lists four slide states for the hand history panel: create, slide in, slide out, and hide with
 * fade-out.
 */
package io.brivalia.client.ui.table.tableshost

enum class HandHistorySlide {
    CREATE,
    SLIDEIN,
    SLIDEOUT,
    HIDE_WITH_FADE_OUT
}
