package app.text

object TextFormatter {
    /**
     * Joins the parts as they are; a null part adds nothing.
     */
    @JvmStatic
    fun join(vararg parts: String?): String = parts.joinToString("") { it ?: "" }
}
