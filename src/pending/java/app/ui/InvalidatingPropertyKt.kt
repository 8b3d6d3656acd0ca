/*
 * Lets a View property redraw the View whenever its value changes.
 */
package app.ui

import android.view.View

fun <T> View.bindInvalidating(value: T) = InvalidatingProperty(value) {
    invalidate()
}
