package app.queue

import android.view.View
import com.skydoves.balloon.Balloon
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
            0 -> (target as QueueReserveTipsDialog).dismiss()
            else -> {
                // The popup is read through the Ref at click time, so one assigned after this
                // listener was created is still found. The balloon posts its showing to the view
                // when it can show, or dismisses when shown again (its dismissWhenShowAgain).
                val popupWindow = (target as Ref.ObjectRef<*>).element as Balloon?
                popupWindow?.showAsDropDown(v, 0, 0)
            }
        }
    }
}
