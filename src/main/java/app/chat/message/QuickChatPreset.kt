package app.chat.message

/** A prepared chat line the chat dialog offers; its binding reads [text]. */
class QuickChatPreset(@JvmField val text: String, val id: Int)
