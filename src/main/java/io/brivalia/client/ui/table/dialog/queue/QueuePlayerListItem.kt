/*
 * One player row in the queue list. @Parcelize lets it travel in bundles, and data-class equality
 * compares all seven fields.
 */
package io.brivalia.client.ui.table.dialog.queue

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class QueuePlayerListItem(
    val playerId: String,
    val clubName: String,
    val avatar: String?,
    val playerName: String,
    val isHero: Boolean,
    val position: String,
    val displayId: String
) : Parcelable
