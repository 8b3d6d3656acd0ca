/*
 * Shows an IconButtonBinding layout as a dialog fragment. Tapping either its icon or its button
 * only dismisses it.
 */
package io.brivalia.client.ui.table.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.ui.binding.IconButtonBinding

class ContactUsDialog : DialogFragment() {

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // The root is not attached here because the DialogFragment adds the returned view itself.
        return IconButtonBinding.inflate(inflater, container, false).apply {
            icon.setOnClickListener { dismiss() }
            button.setOnClickListener { dismiss() }
        }.root
    }

}
