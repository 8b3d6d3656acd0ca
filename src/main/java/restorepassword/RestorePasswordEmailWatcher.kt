/*
 * Makes an email field begin with a fixed label and copies the typed address into the fragment's
 * view model. Each edit is normalized and written back if it changed, then the address is
 * published with the error cleared. The shared isUpdating flag blocks the re-entry that this write
 * causes.
 */
package restorepassword

import android.text.Editable
import android.text.Selection
import android.text.TextWatcher
import androidx.appcompat.widget.AppCompatEditText
import io.brivalia.client.ui.auth.restore.RestorePasswordFragment
import kotlin.jvm.internal.Ref

class RestorePasswordEmailWatcher(
  private val isUpdating: Ref.BooleanRef,
  private val editText: AppCompatEditText,
  private val fragment: RestorePasswordFragment
) : TextWatcher {

  override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }
  override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { }

  override fun afterTextChanged(s: Editable) {
    if (isUpdating.element) return

    val input = s.toString()

    val prefix = "EMAIL: "
    // The prefix without its trailing space
    val shortPrefix = prefix.take(6)

    val newInput = when {
      // Text shorter than the full label, such as "EMAIL" after a backspace, resets to the bare
      // label with an empty address.
      input == shortPrefix || input.length < prefix.length -> RestorePasswordEmailInput(prefix, "")
      !input.startsWith(prefix) -> {
        // A damaged label is repaired: "EMAIL:x" loses "EMAIL:" and leading spaces, giving display
        // "EMAIL: x" and address "x".
        val newInput = input.removePrefix(shortPrefix).trimStart()
        RestorePasswordEmailInput(prefix + newInput, newInput)
      }
      else -> RestorePasswordEmailInput(input, input.removePrefix(prefix))
    }

    val inputCurrent = s.toString()
    val inputFixed = newInput.displayText

    if (inputFixed != inputCurrent) {
      // Set before setText so the nested afterTextChanged returns at once; finally clears it even
      // if setText throws.
      isUpdating.element = true
      try {
        editText.setText(inputFixed)
      } finally {
        isUpdating.element = false
      }
    }

    fragment.run {
      viewModel.emailFlow.value = newInput.email
      viewModel.emailErrorFlow.value = null
      // Copied after emailFlow is set, so both hold the same address.
      viewModel.emailInput.value = viewModel.emailFlow.value

      editText.text?.let {
        Selection.setSelection(it, it.length) // Move the cursor to the end
      }
    }
  }
}
