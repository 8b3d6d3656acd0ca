/*
 * Binds a profile header that includes a diamonds layout, writing values none of which come from a
 * model: null listeners and text, a placeholder avatar drawable, a fixed string resource and fixed
 * visibility flags. The only live piece is the copy click listener. Bits 0x2 to 0x800 of
 * dirtyFlags each guard one group of views, and 0x1000, set by invalidateAll, is part of every
 * mask, so a full invalidation rewrites them all. The included headerBinding is invalidated along
 * with this binding and executed at the end of each pass.
 */
package app.ui.binding

import android.util.SparseIntArray
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import app.binding.BindingUtils
import app.binding.BindingUtils.IncludedLayouts
import androidx.databinding.DataBindingComponent
import androidx.databinding.adapters.TextViewBindingAdapter
import app.content.ContextDrawables
import app.poker.ui.ClickActionListener
import app.poker.ui.initView
import app.poker.ui.loadImage
import app.poker.ui.setShown
import app.poker.ui.setVisibleIf
import app.poker.ui.setVisibleOrInvisible
import binding.CopyListener
import app.ui.binding.ProfileHeaderBinding3
import app.ui.binding.HeaderBinding
import de.hdodenhof.circleimageview.CircleImageView

class ProfileDiamondsBinding private constructor(
    bindingComponent: DataBindingComponent?, view: View,
    bindings: Array<Any?>
) : ProfileHeaderBinding3(bindingComponent, view, bindings[7] as HeaderBinding, bindings[2] as CircleImageView, bindings[3] as View, bindings[0] as Toolbar, bindings[5] as TextView, bindings[6] as AppCompatTextView),
    CopyListener.Listener {
  /**
   * Starts with every bit set; init's invalidateAll replaces this with 0x1000. All access happens
   * under synchronized(this).
   */
  var dirtyFlags: Long = -1

  val iconView: AppCompatImageView

  val copyClickListener: CopyListener
  /**
   * Maps 9 views; the array indices line up with the casts in the primary constructor and in init.
   */
  constructor(bindingComponent: DataBindingComponent?, view: View) : this(bindingComponent, view,
      BindingUtils.mapBindings(bindingComponent, view, 9, sIncludes, sViewsWithIds)) {
  }
  init {
    // Links the included header binding back to this one as its container.
    this.headerBinding?.containingBinding = this
    this.avatarImage.setTag(null)
    (bindings[1] as ConstraintLayout).setTag(null)
    this.iconView = bindings[4] as AppCompatImageView
    this.iconView.setTag(null)
    this.clickArea.setTag(null)
    this.toolbar.setTag(null)
    this.nameText.setTag(null)
    this.copyableText.setTag(null)
    setRootTag(view)
    // listeners
    copyClickListener = CopyListener(this, 1)
    invalidateAll()
  }

  /**
   * Invalidates the included header as well, so both bindings redraw on the next pass.
   */
  override fun invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1000
    }
    headerBinding.invalidateAll()
    requestRebind()
  }

  override fun hasPendingBindings(): Boolean {
    synchronized(this) {
        if (dirtyFlags != 0L) {
            return true
        }
    }
    if (headerBinding.hasPendingBindings()) {
        return true
    }
    return false
  }

  /**
   * Only a whole-object change (fieldId 0) on local id 0 sets bit 0x1 and asks for a rebind; every
   * other combination returns false.
   */
  override fun onFieldChange(localFieldId: Int, value: Any?, fieldId: Int): Boolean {
    var changed = false
    if (localFieldId != 0) {
      return false
    }
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags = dirtyFlags or 0x1
        changed = true
      }
    }
    return changed
  }

  override fun setLifecycleOwner(owner: LifecycleOwner?) {
    super.setLifecycleOwner(owner)
    headerBinding.setLifecycleOwner(owner)
  }

  /**
   * Always returns null, whatever has been bound.
   */
  override fun getCopyText(): String? {
    return null
  }

  override fun executeBindings() {
    var formModelSWbBInt1 = false
    var flagsLocal: Long = 0
    synchronized(this) {
        flagsLocal = dirtyFlags
        dirtyFlags = 0
    }
    val clickAreaDirty = 0x1002L and flagsLocal
    val diamondsClickDirty = 0x1004L and flagsLocal
    val nameDirty = 0x1008L and flagsLocal
    val copyTextDirty = 0x1010L and flagsLocal
    // The string resource is loaded only when the copy-text bits are dirty; otherwise clipData
    // stays null and is never used.
    val clipData: String? = if (copyTextDirty != 0L) copyableText.resources.getString(2132017631, null) else null
    val avatarDirty = 0x1020L and flagsLocal
    val diamondsDataDirty = 0x1040L and flagsLocal
    val copyClickDirty = 0x1080L and flagsLocal
    val avatarClickDirty = 0x1200L and flagsLocal
    val diamondsShownDirty = 0x1400L and flagsLocal
    val formModelSCanCropBInt31Boolean: Boolean =
      if (diamondsShownDirty != 0L) BindingUtils.unbox(null as Boolean?) else false
    val iconDirty = flagsLocal and 0x1800L
    if (iconDirty != 0L) {
      formModelSWbBInt1 = BindingUtils.unbox(null as Boolean?)
    }
    if (diamondsShownDirty != 0L) {
      headerBinding.diamondsView.setShown(formModelSCanCropBInt31Boolean)
    }
    // Runs only on a full invalidation: clears the header flag and initializes copyableText once.
    if ((flagsLocal and 0x1000L) != 0L) {
      headerBinding.setHeaderFlag(false)
      copyableText.initView()
    }
    if (diamondsClickDirty != 0L) {
      headerBinding.diamondsView.setOnClickListener(null)
    }
    if (diamondsDataDirty != 0L) {
      headerBinding.setHeaderData(null)
    }
    if (avatarClickDirty != 0L) {
      avatarImage.setOnClickListener(null)
      nameText.setOnClickListener(null)
    }
    // Loads null into the avatar, which is passed the 2131165387 drawable as the loader's
    // placeholder.
    if (avatarDirty != 0L) {
      var view = avatarImage
      view.loadImage(null, null, ContextDrawables.getDrawable(view.context, 2131165387), null, false, null)
    }
    if (iconDirty != 0L) {
      iconView.setVisibleOrInvisible(formModelSWbBInt1)
    }
    if (clickAreaDirty != 0L) {
      clickArea.setOnClickListener(null)
    }
    if (nameDirty != 0L) {
      TextViewBindingAdapter.setText(nameText, null)
    }
    if (copyTextDirty != 0L) {
      copyableText.setVisibleIf(false)
      TextViewBindingAdapter.setText(copyableText, clipData)
    }
    if (copyClickDirty != 0L) {
      var view: View = copyableText
      var copyClickListener = copyClickListener
      // Wraps the copy listener together with id 0 and the clicked view in a ClickActionListener
      // before attaching it.
      view.setOnClickListener(ClickActionListener(copyClickListener, 0, view))
    }
    // The header's pending bindings run after this binding's own views have been set.
    headerBinding.executePendingBindings()
  }

  /**
   * The layout_diamonds layout, included at index 1, fills slot 7, which the primary constructor
   * casts to headerBinding. resultInfoContainer takes slot 8 and is not kept as a field.
   */
  companion object {
    val sIncludes: IncludedLayouts
    val sViewsWithIds: SparseIntArray
    init {
        sIncludes = IncludedLayouts(9)
        sIncludes.setIncludes(1,
            arrayOf("layout_diamonds"),
            intArrayOf(7),
            intArrayOf(R.layout.layout_diamonds))
        sViewsWithIds = SparseIntArray()
        sViewsWithIds.put(R.id.resultInfoContainer, 8)
    }
  }
}
