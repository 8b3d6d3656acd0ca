package app.extensions

import com.google.android.material.R
import com.google.android.material.textfield.TextInputLayout

/**
 * Written from its callers (the restore-password, nickname and e-mail forms), which the first
 * commit lacks: the form fields' floating hint in the caption style.
 */
fun TextInputLayout.applyHintAppearance() {
    setHintTextAppearance(R.style.TextAppearance_MaterialComponents_Caption)
}
