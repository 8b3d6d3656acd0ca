/*
 * Binds a LanguagesViewModel to a language picker with an icon, an option button and a radio
 * group, and turns clicks into view model actions. There are only two flag bits: 0x1 for a new
 * model and 0x2 for a full rebind. executeBindings only attaches the two click listeners on a full
 * rebind, and the model is read when a click happens, so setting it needs no view update. Clicks
 * reach onItemClick with the source id each ClickListener was created with.
 */
package app.ui.binding

import android.util.SparseIntArray
import android.view.View
import android.widget.RadioGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import binding.ClickListener
import language.LanguagesViewModel
import com.google.android.material.button.MaterialButton
import io.brivalia.client.ui.language.data.AppLanguage

class LanguagePickerBinding private constructor(component: DataBindingComponent?, root: View, bindings: Array<Any?>) :
    FilterGroupBinding(
        component, root, bindings[1] as AppCompatImageView?, bindings[2] as MaterialButton?,
        bindings[5] as RadioGroup?
    ), ClickListener.ClickHandler {
    /**
     * 0x1 marks a new model and 0x2 a full rebind. invalidateAll in init replaces the starting
     * value -1.
     */
    var mDirtyFlags = -1L
    val mAutoSelectClickCallback: ClickListener
    val mDoneClickCallback: ClickListener

    constructor(component: DataBindingComponent?, root: View) :
        this(component, root, mapBindings(component, root, 7, null, sViewsWithIds))

    init {
        this.iconView.setTag(null)
        this.optionButton.setTag(null)
        (bindings[0] as ConstraintLayout?)!!.setTag(null)
        setRootTag(root)
        // The ids 2 and 1 are the sourceId values that onItemClick switches on.
        mAutoSelectClickCallback = ClickListener(this, 2)
        mDoneClickCallback = ClickListener(this, 1)
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return if (mDirtyFlags != 0L) {
                true
            } else {
                false
            }
        }
    }

    override fun setViewModel(ViewModel: LanguagesViewModel?) {
        this.viewModel = ViewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(126)
        super.requestRebind()
    }

    /**
     * No sources are registered, so every field change returns false.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return when (localFieldId) {
            else -> false
        }
    }

    override fun executeBindings() {
        var dirtyFlags = 0L
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        // Listeners are attached only on a full rebind; a model change alone (0x1) leaves the
        // views untouched.
        if (dirtyFlags and 0x2L != 0L) {
            iconView.setOnClickListener(mDoneClickCallback)
            this.optionButton.setOnClickListener(mAutoSelectClickCallback)
        }
    }

    /**
     * Both branches do nothing when no model is set. Source 2 compares the chosen code with
     * selectedLanguage: a different code is saved through settingsRepo and busyFlow is set to
     * true, while the current one just navigates back. For example, with nothing chosen and a
     * selectedLanguage other than the SYSTEM code, the SYSTEM code is saved.
     */
    override fun onItemClick(sourceId: Int) {
        when (sourceId) {
            2 -> {
                val viewModel = this.viewModel
                if (viewModel != null) {
                    // Without an explicit choice the default language is applied
                    var language = viewModel.selectedLanguageFlow.value
                    if (language == null) {
                        language = AppLanguage.SYSTEM.languageCode
                    }
                    if (viewModel.selectedLanguage != language) {
                        viewModel.settingsRepo.setSelectedLanguage(language)
                        viewModel.busyFlow.value = true
                    } else {
                        viewModel.navigateBack()
                    }
                }
            }
            1 -> {
                val viewModel = this.viewModel
                if (viewModel != null) {
                    viewModel.navigateBack()
                }
            }
        }
    }

    companion object {
        /**
         * Maps four view ids to slots 3 to 6; slot 5 is the RadioGroup passed to the base binding.
         */
        private val sViewsWithIds = SparseIntArray()

        init {
            sViewsWithIds.put(2131363000, 3)
            sViewsWithIds.put(2131363456, 4)
            sViewsWithIds.put(2131363359, 5)
            sViewsWithIds.put(2131362999, 6)
        }
    }
}
