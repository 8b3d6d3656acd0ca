/*
 * Declares a package-level constant holding the short name "Chats".
 */
package app.chats

const val PACKAGE_NAME: String = "Chats"
