/*
 * Binds one LogEntity to a log row: the payload and tag go into text views, the entry's
 * durationMillis is shown as a formatted date and time, a background is picked from the entry, and
 * a long click on the root layout is given a copy listener. setLogEntity and invalidateAll only
 * record dirty bits and request a rebind, and executeBindings later takes and clears those bits
 * under the lock. Bit 1 marks a new entity and bit 2 a full refresh. Bits 4 and 8 are set inside a
 * pass to record whether a tag exists.
 */
package app.ui.binding

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import binding.CopyListener
import app.poker.ui.CopyLongClickListener
import app.poker.ui.setLogBackground
import app.poker.ui.setVisibleIf
import io.brivalia.client.devtools.log.LogEntity
import java.text.DateFormat
import java.util.Date
import androidx.databinding.DataBindingComponent
import app.binding.BindingUtils
import androidx.databinding.adapters.TextViewBindingAdapter

class LogEntryBinding2 : LogEntryBinding, CopyListener.CopyHandler {
    // values
    @JvmField
    var mDirtyFlags: Long = -1L

    // views
    @JvmField
    val mirror: ConstraintLayout

    @JvmField
    val mirror0: View

    // callback
    @JvmField
    val mCallback: CopyListener

    /**
     * mapBindings collects five views into the array the private constructor indexes: slot 0 is
     * the root ConstraintLayout, slot 1 the view that gets the log background, and slots 2 to 4
     * the text views handed to the parent.
     */
    constructor(component: DataBindingComponent?, view: View) : this(
        component,
        view,
        BindingUtils.mapBindings(component, view, 5, null, null)
    )

    private constructor(component: DataBindingComponent?, view: View, binds: Array<Any?>) : super(
        component,
        view,
        binds[4] as TextView,
        binds[2] as TextView,
        binds[3] as TextView
    ) {
        // views
        this.firstTextView.tag = null
        this.secondTextView.tag = null
        this.mirror = binds[0] as ConstraintLayout
        this.mirror.tag = null
        this.mirror0 = binds[1] as View
        this.mirror0.tag = null
        this.thirdTextView.tag = null

        // values
        this.setRootTag(view)
        // mCallback must be assigned before invalidateAll, because the binding pass that follows
        // wraps it in the root's long-click listener.
        this.mCallback = CopyListener(this, 1)
        // The field starts with every bit set, and this call replaces that with bit 2 alone, so
        // the first pass binds both the entry views and the listener.
        this.invalidateAll()
    }

    /**
     * The entity is stored in logEntity; bit 1 marks it dirty.
     */
    override fun setLogEntity(entity: LogEntity?) {
        this.logEntity = entity
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 1L
        }
        notifyPropertyChanged(78)
        requestRebind()
    }

    /**
     * Text for the copy handler: the bound entry's data, or null when no entry is set.
     */
    override fun getText(): String? {
        val entity = this.logEntity
        return if (entity != null)
            entity.data
        else
            null
    }

    // listener
    override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        // No observable fields are registered, so field changes never trigger a rebind here.
        return false
    }

    override fun executeBindings() {
        var flags: Long = 0
        synchronized(this) {
            flags = this.mDirtyFlags
            this.mDirtyFlags = 0L
        }

        val entry = this.logEntity
        var tag: String? = null
        val timestamp: Long
        val payload: String?
        val hasTag: Boolean

        // Entry views are recomputed for a new entity (bit 1) or a full refresh (bit 2). A null
        // entry gives a null payload, timestamp 0 and no tag.
        if ((flags and 3L) != 0L) {
            if (entry != null) {
                payload = entry.data
                timestamp = entry.durationMillis
                tag = entry.tag
            } else {
                timestamp = 0L
                payload = null
            }

            hasTag = tag != null

            if ((flags and 3L) != 0L) {
                flags = if (hasTag) flags or 8L else flags or 4L
            }
        } else {
            // set defaults
            timestamp = 0L
            payload = null
            hasTag = false
        }

        // read !(tag?.isEmpty() ?: false)
        val notEmpty = if ((flags and 8L) != 0L) !(tag?.isEmpty() ?: false) else false
        val showTag = if ((flags and 3L) != 0L) (if (hasTag) notEmpty else false) else false

        if ((flags and 3L) != 0L) {
            TextViewBindingAdapter.setText(this.firstTextView, payload)

            // The styles 3 and 1 are DateFormat.SHORT for the date and DateFormat.LONG for the
            // time, in the default locale.
            this.secondTextView.text =
                DateFormat.getDateTimeInstance(3, 1).format(Date(timestamp))

            this.mirror0.setLogBackground(entry)
            this.thirdTextView.setVisibleIf(showTag)
            TextViewBindingAdapter.setText(this.thirdTextView, tag)
        }

        // The listener is installed only on a full refresh, because setLogEntity sets bit 1 alone
        // and the same mCallback serves every entity.
        if ((flags and 2L) != 0L) {
            val view: View = this.mirror
            val textProvider = this.mCallback
            view.setOnLongClickListener(CopyLongClickListener(textProvider, view))
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 2L
        }
        requestRebind()
    }

    /**
     * Bindings count as pending while any dirty bit remains, and executeBindings clears them all
     * at once.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true
            }
        }

        return false
    }
}
