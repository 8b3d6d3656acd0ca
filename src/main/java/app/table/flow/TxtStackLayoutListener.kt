/*
 * Repositions the stack text after each layout change. When the name is visible and leaves too
 * little room, the stack is pinned to a sibling view and right-aligned. Otherwise it is centred on
 * the parent.
 */
package app.table.flow

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.binding.AutoResizeTextBinding

internal class TxtStackLayoutListener(
    private val binding: AutoResizeTextBinding,
    private val marginDp: Float,
) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        view: View?, left: Int, top: Int, right: Int, bottom: Int,
        oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
    ) {
        val txtStack = binding.valueView
        val txtStackParams = txtStack.layoutParams as ConstraintLayout.LayoutParams
        val txtName = binding.titleView
        val nameWidth = txtName.width.toFloat()
        val margin = 2 * marginDp
        // This is the width left after reserving the name plus margin on both sides. With root
        // 400, name 100 and marginDp 8, margin is 16 and the result is 400 - 2 * 116 = 168.
        val maxStackWidth = binding.root.width - 2 * (nameWidth + margin)
        val nameVisible = txtName.visibility == View.VISIBLE
        // A hidden or gone name never selects the pinned layout, whatever the stack width.
        if (nameVisible && txtStack.width > maxStackWidth) {
            // anchor the stack's end to the start of a sibling view
            txtStackParams.endToStart = 2131363903
            txtStackParams.horizontalBias = 1.0f
            txtStackParams.rightMargin = marginDp.toInt()
        } else {
            // The opposite constraint set earlier is cleared here, so only one end anchor stays
            // set after switching.
            txtStackParams.endToStart = ConstraintLayout.LayoutParams.UNSET
            txtStackParams.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
            txtStackParams.horizontalBias = 0.5f
            txtStackParams.rightMargin = 0
        }
        // Assigning the params back is what makes the view apply the changed constraints.
        txtStack.layoutParams = txtStackParams
    }
}
