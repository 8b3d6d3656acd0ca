/*
 * Binds one ResultModel row into four text views: amount, place, name and result. setFormModel
 * sets bit 0x1 and invalidateAll sets 0x2; either one makes executeBindings read the model once
 * and rewrite all four views together. The model's highlighted flag chooses the text color and
 * style of the first three views, and the sign of profit chooses the result color. onFieldChange
 * always returns false, so changes inside a model appear only after setFormModel or invalidateAll.
 */
package app.ui.binding

import android.view.View
import android.widget.TextView
import app.binding.BindingUtils
import androidx.databinding.DataBindingComponent
import androidx.databinding.adapters.TextViewBindingAdapter
import app.poker.ui.setTextStyle
import app.poker.ui.CompactNumberFormatter
import app.poker.ui.CentsFormatConfig
import app.res.ColorResources
import app.table.result.ResultModel
import app.ui.binding.FourTextBinding

class AmountBinding(
    bindingComponent: DataBindingComponent?,
    view: View,
    amountView: TextView,
    placeView: TextView,
    nameView: TextView,
    resultView: TextView
) :
    FourTextBinding(
        bindingComponent, view, amountView, placeView, nameView, resultView
    ) {
    /**
     * Starts at 0, so nothing is pending until setFormModel or invalidateAll sets a bit.
     */
    var dirtyFlags: Long = 0

    override fun onFieldChange(localFieldId: Int, value: Any?, fieldId: Int): Boolean {
        return false
    }

    override fun setFormModel(model: ResultModel?) {
        formModel = model
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x1L
        }
        notifyPropertyChanged(71)
        requestRebind()
    }

    override fun executeBindings() {
        var flagsLocal: Long = 0
        synchronized(this) {
            flagsLocal = dirtyFlags
            dirtyFlags = 0
        }
        val resultModel = formModel
        // 0x3 covers both the model-set and full-invalidate bits. Any rebind of this class
        // therefore re-reads the whole model.
        val modelFlags = flagsLocal and 0x3L
        val formModelCDenomination: Long
        val androidUnboxedFormModelWbBooleanSCanCrop: Boolean
        val formModelEAnte: Long
        val androidUnboxedFlow3: String?
        val androidUnboxedFlow2: String?
        val intAndroidUnboxedFormModelWbBooleanSCanCro7: Int
        val intAndroidUnboxedFormModelWbBooleanSCanCro8: Int
        val intAndroidUnboxedFormModelWbBooleanSCanCro9: Int
        if (modelFlags != 0L) {
            val formModelRank: Long
            if (resultModel != null) {
                formModelCDenomination = resultModel.amount
                formModelRank = resultModel.rank
                androidUnboxedFormModelWbBooleanSCanCrop = resultModel.highlighted
                formModelEAnte = resultModel.profit
                androidUnboxedFlow3 = resultModel.nickname
            } else {
                // A null model shows zeros, a null name and the non-highlighted colors and style.
                formModelCDenomination = 0
                formModelEAnte = 0
                formModelRank = 0
                androidUnboxedFlow3 = null
                androidUnboxedFormModelWbBooleanSCanCrop = false
            }
            if (modelFlags != 0L) {
                // Adds either 0x2A8 or 0x154 to the local flags. The only parts read below are
                // 0x20 when highlighted and 0x10 when not; these select the text style.
                flagsLocal = flagsLocal or if (androidUnboxedFormModelWbBooleanSCanCrop) 680L else 340L
            }
            androidUnboxedFlow2 = androidx.profileinstaller.f_2.a(formModelRank, "")
            val amountTextView = amountText
            // All three views use the same color pair: 2131035067 when highlighted, 2131035085
            // otherwise.
            intAndroidUnboxedFormModelWbBooleanSCanCro7 = if (androidUnboxedFormModelWbBooleanSCanCrop)
                BindingUtils.getColor(amountTextView, 2131035067)
            else
                BindingUtils.getColor(amountTextView, 2131035085)
            val placeTextView = placeText
            intAndroidUnboxedFormModelWbBooleanSCanCro8 = if (androidUnboxedFormModelWbBooleanSCanCrop)
                BindingUtils.getColor(placeTextView, 2131035067)
            else
                BindingUtils.getColor(placeTextView, 2131035085)
            intAndroidUnboxedFormModelWbBooleanSCanCro9 = if (androidUnboxedFormModelWbBooleanSCanCrop)
                BindingUtils.getColor(nameText, 2131035067)
            else
                BindingUtils.getColor(nameText, 2131035085)
        } else {
            // With no model-related bit set, nothing below writes to a view. These defaults only
            // satisfy definite assignment.
            formModelCDenomination = 0
            formModelEAnte = 0
            androidUnboxedFlow3 = null
            intAndroidUnboxedFormModelWbBooleanSCanCro7 = 0
            intAndroidUnboxedFormModelWbBooleanSCanCro8 = 0
            androidUnboxedFlow2 = null
            intAndroidUnboxedFormModelWbBooleanSCanCro9 = 0
            androidUnboxedFormModelWbBooleanSCanCrop = false
        }
        var androidDatabindingSwitchingIntAndroidUnboxed3: Int
        if ((flagsLocal and 0x10L) != 0L) {
            androidDatabindingSwitchingIntAndroidUnboxed3 = 2132082829
        } else {
            androidDatabindingSwitchingIntAndroidUnboxed3 = 0
        }
        val androidDatabindingSwitchingIntAndroidUnboxed4 =
            if ((flagsLocal and 0x20L) != 0L) 2132082830 else 0
        val styleFlags = flagsLocal and 0x3L
        if (styleFlags != 0L) {
            if (androidUnboxedFormModelWbBooleanSCanCrop) {
                androidDatabindingSwitchingIntAndroidUnboxed3 = androidDatabindingSwitchingIntAndroidUnboxed4
            }
        } else {
            androidDatabindingSwitchingIntAndroidUnboxed3 = 0
        }
        if (styleFlags != 0L) {
            amountText.setTextStyle(androidDatabindingSwitchingIntAndroidUnboxed3)
            amountText.setTextColor(intAndroidUnboxedFormModelWbBooleanSCanCro7)
            val amountTextView = amountText
            amountTextView.setText(CompactNumberFormatter.format(formModelCDenomination, false, false, 30))
            placeText.setTextStyle(androidDatabindingSwitchingIntAndroidUnboxed3)
            TextViewBindingAdapter.setText(placeText, androidUnboxedFlow2)
            placeText.setTextColor(intAndroidUnboxedFormModelWbBooleanSCanCro8)
            nameText.setTextStyle(androidDatabindingSwitchingIntAndroidUnboxed3)
            TextViewBindingAdapter.setText(nameText, androidUnboxedFlow3)
            nameText.setTextColor(intAndroidUnboxedFormModelWbBooleanSCanCro9)
            val resultTextView = resultText
            resultTextView.setText(CompactNumberFormatter.formatWith(formModelEAnte, CentsFormatConfig.DEFAULT))
            // A profit of zero counts as non-negative and takes 2131035066; only a negative profit
            // takes 2131035065.
            resultTextView.setTextColor(
                if (formModelEAnte >= 0L) ColorResources.getColor(2131035066, null, resultTextView.resources)
                else ColorResources.getColor(2131035065, null, resultTextView.resources)
            )
        }
    }

    /**
     * Any set bit means a rebind is due. This binding has no included child to ask.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags == 0L) {
                return false
            }
        }
        return true
    }

    /**
     * Replaces all bits with 0x2, which lies inside the 0x3 mask, so the next pass rewrites every
     * view.
     */
    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 2L
        }
        requestRebind()
    }
}
