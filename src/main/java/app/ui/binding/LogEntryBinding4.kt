/*
 * Binds one LogEntity into a scrollable row. bindLogEntity stores the entity, sets dirty bit 1 and
 * requests a rebind, and executeBindings writes the entity's tag, timestamp, message and level
 * into four views. Bit 2, set by invalidateAll from init, forces the first full pass.
 */
package app.ui.binding

import android.view.View
import android.widget.ScrollView
import android.widget.TextView

import app.binding.BindingUtils
import androidx.databinding.DataBindingComponent
import androidx.databinding.adapters.TextViewBindingAdapter
import app.poker.ui.bindLogLevel
import io.brivalia.client.devtools.log.LogEntity

import java.text.DateFormat
import java.util.Date

class LogEntryBinding4 private constructor(
    component: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : LogEntryBinding3(
    component,
    root,
    bindings[4] as TextView,
    bindings[2] as TextView,
    bindings[3] as TextView
) {
    @JvmField
    var mDirtyFlags: Long = -1L

    @JvmField
    val levelIndicator: View

    constructor(component: DataBindingComponent?, root: View) : this(
        component,
        root,
        BindingUtils.mapBindings(component, root, 5, null, null)
    )

    /**
     * Slot 0 is the root ScrollView and slot 1 is the level indicator; slots 2 to 4 went to the
     * base.
     */
    init {
        titleView.setTag(null)
        dateView.setTag(null)
        (bindings[0] as ScrollView).setTag(null)
        levelIndicator = bindings[1] as View
        levelIndicator.setTag(null)
        messageView.setTag(null)
        setRootTag(root)
        invalidateAll()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    override fun bindLogEntity(entity: LogEntity?) {
        this.logEntity = entity
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 1L
        }
        notifyPropertyChanged(78)
        requestRebind()
    }

    override fun executeBindings() {
        var dirtyFlags: Long = 0
        // Stays 0 when the entity is null, so the date view then shows the epoch instant instead
        // of being cleared.
        var timestamp = 0L
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val entityValue = logEntity
        var message: String? = null
        var tag: String? = null
        if ((dirtyFlags and 0x3L) != 0L && entityValue != null) {
            timestamp = entityValue.timestampMillis
            message = entityValue.message
            tag = entityValue.tag
        }
        if ((dirtyFlags and 0x3L) != 0L) {
            TextViewBindingAdapter.setText(titleView, tag)
            // A new formatter is created in the default locale on each pass, with a short date
            // style and a long time style.
            dateView.text = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.LONG).format(Date(timestamp))
            // bindLogLevel receives the entity even when it is null.
            levelIndicator.bindLogLevel(entityValue)
            TextViewBindingAdapter.setText(messageView, message)
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    /**
     * Replaces all bits with 2, the full-pass marker that executeBindings tests together with bit
     * 1.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 2
        }
        requestRebind()
    }
}
