/*
 * Hosts a StickerWidget in an app-themed dialog and listens for a sticker result. The view is a
 * blank layout whose container receives the widget on first creation. Injection and the result
 * listener are set up in onCreate, before any view exists.
 */
package io.brivalia.client.ui.table.dialog.userinfo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.commit
import app.ui.binding.BlankStateBinding
import app.extensions.appScope
import io.brivalia.client.R
import io.brivalia.client.ui.widget.stickers.StickerWidget
import app.model.StickerPickerResultListener
import androidx.fragment.app.setFragmentResultListener

class StickerPickerDialog : DialogFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment, not the inflater, attaches the returned
        // root.
        return BlankStateBinding.inflate(inflater, container, false)
            .let { binding ->
                binding.lifecycleOwner = viewLifecycleOwner
                binding.root
            }
    }

    /**
     * The widget is added on first view creation only; a recreated view keeps the restored widget
     * in the container.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        if (savedInstanceState == null) {
            childFragmentManager.commit {
                // Passes a null userId, whereas UserInfoDialog passes the viewed user's id.
                add(R.id.container, StickerWidget().apply { arguments = bundleOf("userId" to null) })
            }
        }
    }

    override fun getTheme(): Int {
        return R.style.AppTheme
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        appScope().inject(this)

        // Results set under this key go to StickerPickerResultListener; registering in onCreate
        // keeps the listener across view recreation.
        setFragmentResultListener("DIALOG_STICKER_RESULT_ID", StickerPickerResultListener(this))
    }

    companion object {
    }
}
