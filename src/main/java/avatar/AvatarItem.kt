package avatar

/** UI model for a single avatar tile inside an [AvatarSection]. */
data class AvatarItem(
    val url: String,
    val isSelected: Boolean
)
