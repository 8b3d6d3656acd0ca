package app.queue

import android.view.View
import app.res.PopupHelper
import app.res.PopupRunnable
import io.brivalia.client.ui.table.dialog.queue.QueueReserveTipsDialog
import kotlin.jvm.internal.Ref

/**
 * Kind 0 closes the tips dialog; any other kind shows or toggles the popup held in the Ref.
 */
class QueueClickListener(
    private val kind: Int,
    private val target: Any,
) : View.OnClickListener {
    public override fun onClick(v: View): Unit {
        when (kind) {
            0 -> (target as QueueReserveTipsDialog).dismissDialog(false, false)
            else -> {
                // The popup is read through the Ref at click time, so one assigned after this
                // listener was created is still found.
                val popupWindow = (target as Ref.ObjectRef<*>).element as PopupHelper?
                if (popupWindow != null) {
                    val views = arrayOf(v)
                    val pWindow = views[0]
                    if (popupWindow.canShow(pWindow)) {
                        // Showing is posted to the view so it happens after the current layout
                        // pass.
                        pWindow.post(PopupRunnable(popupWindow, pWindow, views, popupWindow, v, 0, 0))
                    } else if (popupWindow.builder.dismissWhenShowAgain) {
                        popupWindow.dismiss()
                    }
                }
            }
        }
    }
}
