/*
 * An immutable list entry: an avatar url and whether it is selected.
 */
package app.clicks

data class ClubAvatarItem(
    val url: String,
    val isSelected: Boolean,
)
