package app.extensions

import androidx.fragment.app.Fragment
import com.google.android.material.snackbar.Snackbar

/** A short snackbar with [message] over the fragment's view (the join-club sheet's errors, copied ids). */
fun Fragment.showSnackbar(message: String) = Snackbar.make(requireView(), message, Snackbar.LENGTH_SHORT).show()
