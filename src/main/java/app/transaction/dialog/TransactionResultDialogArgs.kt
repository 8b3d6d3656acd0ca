/*
 * Builds the arguments for a transaction result dialog from a navigation Bundle. fromBundle reads
 * five keys: two strings and three booleans. All five are required, so a missing key throws
 * IllegalArgumentException. A string key that is present but holds null throws as well. It returns
 * an immutable data class that implements NavArgs.
 */
package app.transaction.dialog

import android.os.Bundle
import androidx.navigation.NavArgs

data class TransactionResultDialogArgs(
  val amount: String,
  val name: String,
  val positive: Boolean,
  val isAgentTransaction: Boolean,
  val isCrystalTransaction: Boolean
) : NavArgs {

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): TransactionResultDialogArgs {
      // The class loader is set before any read so that unparceling uses this class's loader.
      bundle.classLoader = TransactionResultDialogArgs::class.java.classLoader
      val __amount: String
      // containsKey tells a missing key apart from a stored null, and each case gets its own error
      // message.
      if (bundle.containsKey("amount")) {
        val amount = bundle.getString("amount")
        if (amount == null) {
          throw IllegalArgumentException("Argument \"amount\" is marked as non-null but was passed a null value.")
        }
        __amount = amount
      } else {
        throw IllegalArgumentException("Required argument \"amount\" is missing and does not have an android:defaultValue")
      }
      val __name: String
      if (bundle.containsKey("name")) {
        val name = bundle.getString("name")
        if (name == null) {
          throw IllegalArgumentException("Argument \"name\" is marked as non-null but was passed a null value.")
        }
        __name = name
      } else {
        throw IllegalArgumentException("Required argument \"name\" is missing and does not have an android:defaultValue")
      }
      val __positive: Boolean
      if (bundle.containsKey("positive")) {
        // getBoolean would return false for an absent key, so the containsKey guard is what makes
        // the flag required.
        __positive = bundle.getBoolean("positive")
      } else {
        throw IllegalArgumentException("Required argument \"positive\" is missing and does not have an android:defaultValue")
      }
      val __isAgentTransaction: Boolean
      if (bundle.containsKey("isAgentTransaction")) {
        __isAgentTransaction = bundle.getBoolean("isAgentTransaction")
      } else {
        throw IllegalArgumentException("Required argument \"isAgentTransaction\" is missing and does not have an android:defaultValue")
      }
      val __isCrystalTransaction: Boolean
      if (bundle.containsKey("isCrystalTransaction")) {
        __isCrystalTransaction = bundle.getBoolean("isCrystalTransaction")
      } else {
        throw IllegalArgumentException("Required argument \"isCrystalTransaction\" is missing and does not have an android:defaultValue")
      }
      // Arguments are passed in the order the constructor declares them, so reordering the fields
      // means changing this call to match.
      return TransactionResultDialogArgs(
        __amount, __name, __positive, __isAgentTransaction,
        __isCrystalTransaction
      )
    }
  }
}
