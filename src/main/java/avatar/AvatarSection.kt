package avatar

import io.brivalia.client.ui.personaldata.AvatarSectionType

/** UI model for a single section of the avatar list. */
data class AvatarSection(
    val type: AvatarSectionType,
    val title: String,
    val isExpanded: Boolean,
    val avatars: List<AvatarItem>
)
