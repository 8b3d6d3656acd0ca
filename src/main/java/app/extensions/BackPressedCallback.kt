/*
 * A back-press callback that starts disabled and sends each handled back press to a lambda.
 */
package app.extensions

import androidx.activity.OnBackPressedCallback

class BackPressedCallback(private val onBackPressed: () -> Unit) : OnBackPressedCallback(false) {

    override fun handleOnBackPressed() {
        onBackPressed()
    }
}
