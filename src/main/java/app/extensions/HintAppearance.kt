package app.extensions

import com.google.android.material.R
import com.google.android.material.textfield.TextInputLayout

/**
 * The form fields' floating hint in the caption style (the restore-password, nickname and e-mail
 * forms).
 */
fun TextInputLayout.applyHintAppearance() {
    setHintTextAppearance(R.style.TextAppearance_MaterialComponents_Caption)
}
