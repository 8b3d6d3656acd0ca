/*
 * Holds two state-flow registration slots and writes to no views. Field changes in slot 0 or 1 set
 * bit 0x1 or 0x2. executeBindings reads and clears the bits, then registers null in each slot
 * whose mask matched, which leaves that slot unobserved.
 */
package app.ui.binding

import android.view.View
import android.widget.CheckBox
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBindingKtx

class CheckBoxPairBinding(component: DataBindingComponent?, view: View, view1: CheckBox, view2: CheckBox) : CheckBoxBaseBinding(component, view, view1, view2), CheckHandler {

    // 0x1 first flow, 0x2 second flow, 0x8 full rebind
    private var dirtyFlags = 0L

    override fun hasPendingBindings(): Boolean = synchronized(this) {
        false || dirtyFlags != 0L
    }

    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 8
        }
        requestRebind()
    }

    /**
     * Slot 0 marks bit 0x1 and slot 1 marks 0x2; non-zero flags and other ids return false without
     * scheduling a rebind.
     */
    override fun onFieldChange(fieldId: Int, value: Any?, flag: Int): Boolean {
        when (fieldId) {
            0 -> return onBoxChanged(flag)
            1 -> return onBoxFlowChanged(flag)
            else -> return false
        }
    }

    private fun onBoxFlowChanged(flag: Int): Boolean = when (flag) {
        0 -> synchronized(this) { dirtyFlags = dirtyFlags or 0x2 }.let { true }
        else -> false
    }

    private fun onBoxChanged(flag: Int): Boolean = when (flag) {
        0 -> synchronized(this) { dirtyFlags = dirtyFlags or 0x1 }.let { true }
        else -> false
    }

    override fun executeBindings() {
        synchronized(this) {
            dirtyFlags.also {
                dirtyFlags = 0
            }
        }.also {
            if ((it and (0xF.toLong())) != 0L) {
                // 0xD covers bits 0x1, 0x4 and 0x8, and 0xE covers 0x2, 0x4 and 0x8, so a full
                // rebind (0x8) clears both slots.
                if ((it and (0xD.toLong())) != 0L) {
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 0, null)
                }
                if ((it and (0xE.toLong())) != 0L) {
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 1, null)
                }
            }
        }
    }

    public override
    fun onCheckedChanged(pageIndex: Int, isChecked: Boolean) {
    }
}
