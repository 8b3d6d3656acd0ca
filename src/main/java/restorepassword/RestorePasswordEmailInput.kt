/*
 * Pairs the text shown in the field with the bare address taken from it.
 */
package restorepassword

data class RestorePasswordEmailInput(
  val displayText: String,
  val email: String
)
