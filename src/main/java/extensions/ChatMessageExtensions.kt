package extensions

import app.chats.ChatMessageTableId
import app.chats.ChatMessageText
import app.chats.TableMessage2

/** The user who sent a table chat message; null for a sender that is no user. */
fun TableMessage2.senderId(): String? = (sender as? ChatMessageTableId)?.userId

/** A table chat message's text; null for content that is no text. */
fun TableMessage2.text(): String? = (content as? ChatMessageText)?.text
