/*
 * Binds a TableType to an icon, a title, a secondary background image and a subtitle, with one
 * text appearance for MTT and another for every other type. The only state is dirtyFlags:
 * setTableType sets bit 1 and invalidateAll sets bit 2. executeBindings copies and clears the
 * flags, then folds in bit 8 for MTT or bit 4 otherwise to choose the subtitle style. Nothing is
 * observed, so only those two calls cause a rebind.
 */
package app.ui.binding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.adapters.TextViewBindingAdapter
import app.poker.ui.bindTableType
import app.poker.ui.setTableTypeBackground
import app.poker.ui.setTableTypeIcon
import app.poker.ui.setTextAppearanceRes
import io.brivalia.client.R
import io.brivalia.client.ui.addtable.TableType

class TableTypeBinding4 : TableTypeBindingBase {
  /**
   * Starts at 0 and the constructor does not invalidate, so nothing binds until setTableType or
   * invalidateAll is called.
   */
  public var dirtyFlags: Long = 0

  public override fun setTableType(tableType: TableType?) {
    this.tableType = tableType
    synchronized(this) {
      dirtyFlags = dirtyFlags or 1
    }
    notifyPropertyChanged(112)
    super.requestRebind()
  }

  public override fun onFieldChange(
    localFieldId: Int,
    `object`: Any?,
    fieldId: Int
  ): Boolean {
    // Nothing is registered for observation, so no field change can mark this binding dirty.
    return false
  }

  public override fun executeBindings() {
    var dirtyFlags: Long = 0
    synchronized(this) {
      dirtyFlags = this.dirtyFlags
      this.dirtyFlags = 0
    }
    val tableType: TableType? = tableType
    var tableTypeValueDescriptor: String? = null
    var tableTypeIsMtt: Boolean = false
    if ((dirtyFlags and 3) != 0L) {
      if (tableType != null) {
        tableTypeValueDescriptor = tableType.typeTable
      }
      tableTypeIsMtt = tableType == TableType.MTT
      if ((dirtyFlags and 3) != 0L) {
        // Example: MTT with flags 1 gives 1 or 8 = 9, so textStyleRes keeps the first constant.
        // Any other type, or null, gives 5 and switches to defaultTextStyleRes.
        dirtyFlags = if (tableTypeIsMtt) dirtyFlags or 8 else dirtyFlags or 4
      }
    }
    // MTT tables get their own text style
    var textStyleRes: Int = if ((dirtyFlags and 8) != 0L) 2132082833 else 0
    val defaultTextStyleRes: Int = if ((dirtyFlags and 4) != 0L) 2132082832 else 0
    if ((dirtyFlags and 3) != 0L) {
      if (!tableTypeIsMtt) {
        textStyleRes = defaultTextStyleRes
      }
    } else {
      textStyleRes = 0
    }

    if ((dirtyFlags and 3) != 0L) {
      this.icon.setTableTypeIcon(tableType, false)
      TextViewBindingAdapter.setText(this.title, tableTypeValueDescriptor)
      // A null tableType leaves the background as it is until setTableType is called with a
      // value.
      if (tableType != null) this.secondaryIcon.setTableTypeBackground(tableType)
      this.subtitle.setTextAppearanceRes(textStyleRes)
      this.subtitle.bindTableType(tableType)
    }
  }

  public override fun hasPendingBindings(): Boolean {
    synchronized(this) {
      if (dirtyFlags != 0L) {
        return true
      }
    }
    return false
  }

  public override fun invalidateAll() {
    synchronized(this) {
      dirtyFlags = 2
    }
    super.requestRebind()
  }

  public constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    tableTypeImage: ImageView,
    typeTableText: TextView,
    icon: ImageView,
    descriptionText: TextView
  ) : super(bindingComponent, root, tableTypeImage, typeTableText, icon, descriptionText) {
  }

  public companion object {
    @JvmField
    public val sIdsMap: SparseIntArray

    init {
      sIdsMap = SparseIntArray()
      sIdsMap.put(R.id.tableInfo, 5)
    }
  }
}
