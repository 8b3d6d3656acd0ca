/*
 * Binds a delete-account dialog's views to a view model. Typed text updates the model's email and
 * allows deletion only when it matches the stored user email, and the two click listeners either
 * navigate back or start deletion. Changes flow through a dirtyFlags bit mask: callbacks and
 * setters OR in a bit under the object lock, then executeBindings takes and clears the mask and
 * refreshes only the views whose bits are set. An included toggle binding gets the same view
 * model, lifecycle owner, invalidation and execution as this one.
 */
package app.ui.binding

import android.util.SparseIntArray
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import app.di3.DeleteAccountDialogViewModel as DeleteAccountViewModel
import app.di3.deleteAccount
import app.binding.BindingUtils
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.ViewDataBindingKtx
import androidx.databinding.adapters.TextViewBindingAdapter
import app.poker.ui.setDisabledWithAlpha
import app.poker.ui.setVisibleOrHidden
import binding.ClickListener
import binding.ValueChangeHandler
import app.viewmodel.CommonViewModel
import kotlinx.coroutines.launch
import com.google.android.material.button.MaterialButton
import io.brivalia.client.ui.widget.ErrorAwareEditText

class DeleteAccountDialogBinding private constructor(bindingComponent: DataBindingComponent?, view: View, viewArr: Array<Any?>) : ImageButtonFieldBinding(bindingComponent, view, viewArr[1] as AppCompatImageView?, viewArr[4] as MaterialButton?, viewArr[2] as ErrorAwareEditText?, viewArr[3] as TextView?), ClickListener.ClickHandler, ValueChangeHandler.TextChangeHandler {
    /**
     * Bits: 1 email flow, 2 canDelete, 4 isLoading, 8 userEmailFlow, 16 view model replaced, 32
     * full rebind; every read and write happens inside synchronized(this).
     */
    var dirtyFlags: Long
    val cancelClickListener: ClickListener
    val confirmClickListener: ClickListener
    /**
     * Built from the included layout at index 6; several methods dereference it with !!, so they
     * assume the include is present.
     */
    val includedBinding: ItemToggleBinding?
    val progressBar: ProgressBar
    val textChangedListener: ValueChangeHandler

    // Resolves the layout's views before they are handed to the base binding
    constructor(bindingComponent: DataBindingComponent?, view: View) : this(bindingComponent, view, BindingUtils.mapBindings(bindingComponent, view, 10, includedLayouts, viewsWithIds))

    init {
        dirtyFlags = -1
        includedBinding = viewArr[6] as ItemToggleBinding?
        progressBar = viewArr[5] as ProgressBar
        imageView.setTag(null)
        button.setTag(null)
        editText.setTag(null)
        (viewArr[0] as ConstraintLayout).setTag(null)
        // Registers the included binding as a child of this one.
        includedBinding?.let { setContainedBinding(it) }
        progressBar.setTag(null)
        label.setTag(null)
        setRootTag(view)
        // The ids passed here come back as the first argument of onClick and onTextEntered: 1 and
        // 3 are clicks, 2 is the text watcher.
        confirmClickListener = ClickListener(this, 1)
        textChangedListener = ValueChangeHandler(this, 2)
        cancelClickListener = ClickListener(this, 3)
        // Sets bit 32 so the first executeBindings also attaches the listeners and text watcher,
        // which no other bit does.
        invalidateAll()
    }

    /**
     * Checks this binding's own flags under the lock, then asks the included binding outside it.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true
            }
        }
        if (includedBinding!!.hasPendingBindings()) {
            return true
        }
        return false
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Replaces rather than ORs, because 32 alone already selects every block in
            // executeBindings.
            dirtyFlags = 32
        }
        includedBinding!!.invalidateAll()
        requestRebind()
    }

    /**
     * i is the local field id passed to the registrations in executeBindings (0 email, 1
     * canDelete, 2 isLoading, 3 userEmailFlow); only property id 0 (a whole-value change) marks
     * the binding dirty.
     */
    override fun onFieldChange(i: Int, obj: Any?, i2: Int): Boolean {
        when (i) {
            0 -> {
                return onChangeViewModelInput(i2)
            }
            1 -> {
                return onChangeViewModelEnabled(i2)
            }
            2 -> {
                return onChangeLiveData(i2)
            }
            3 -> {
                if (i2 != 0) {
                    return false
                }
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 8L
                }
                return true
            }
            else -> return false
        }
    }

    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        includedBinding!!.setLifecycleOwner(lifecycleOwner)
    }

    /**
     * Bit 16 makes every view-model-dependent block re-read and re-register its sources on the
     * next pass.
     */
    override fun setButtonModel(viewModel: DeleteAccountViewModel?) {
        buttonModel = viewModel
        synchronized(this) {
            dirtyFlags = dirtyFlags or 16L
        }
        notifyPropertyChanged(126)
        requestRebind()
    }

    fun onChangeViewModelInput(i: Int): Boolean {
        if (i != 0) {
            return false
        }
        synchronized(this) {
            dirtyFlags = dirtyFlags or 1L
        }
        return true
    }

    fun onChangeViewModelEnabled(i: Int): Boolean {
        if (i != 0) {
            return false
        }
        synchronized(this) {
            dirtyFlags = dirtyFlags or 2L
        }
        return true
    }

    fun onChangeLiveData(i: Int): Boolean {
        if (i != 0) {
            return false
        }
        synchronized(this) {
            dirtyFlags = dirtyFlags or 4L
        }
        return true
    }

    /**
     * Runs on each text change; input without a view model, or with null text, is dropped.
     */
    override fun onTextEntered(i: Int, charSequence: CharSequence?) {
        val viewModel: DeleteAccountViewModel? = buttonModel
        if (viewModel != null) {
            charSequence?.toString()?.let { string ->
                viewModel.mutableEmail.value = string
                // Deletion is allowed only for non-empty text equal to userEmailFlow's current
                // value, so an empty stored email never enables it.
                viewModel.canDelete.value = viewModel.mutableEmail.value.length > 0 && viewModel.mutableEmail.value == viewModel.userEmailFlow.value
            }
        }
    }

    /**
     * Id 1 (the listener on imageView) navigates back; id 3 (on button) launches deleteAccount in
     * the view model's scope only when canDelete is true.
     */
    override fun onItemClick(i: Int) {
        if (i != 1) {
            if (i == 3) {
                val viewModel: DeleteAccountViewModel? = buttonModel
                if (viewModel != null) {
                    val booleanValue: Boolean = viewModel.canDelete.value as Boolean
                    if (booleanValue) {
                        viewModel.viewModelScope.launch { viewModel.deleteAccount() }
                    }
                }
            }
        } else {
            val commonViewModel: CommonViewModel? = buttonModel
            if (commonViewModel != null) {
                commonViewModel.navigateBack()
            }
        }
    }

    /**
     * Flags are taken and cleared atomically, so a change arriving mid-pass sets a fresh bit and
     * schedules another rebind instead of being lost.
     */
    override fun executeBindings() {
        var z: Boolean
        var z2: Boolean
        var str: String?
        var bind: String?
        val j: Long = synchronized(this) {
            val flags: Long = this.dirtyFlags
            this.dirtyFlags = 0
            flags
        }
        val viewModel: DeleteAccountViewModel? = buttonModel
        // Each mask is its source bit plus 16 and 32: for example 50 = 2 + 16 + 32, so a canDelete
        // change (bit 2) refreshes only the cancel button.
        if ((63L and j) != 0L) {
            if ((j and 49L) != 0L) {
                val flowSource = viewModel?.email
                // Registering under id 0 is what routes later changes to onFieldChange case 0; a
                // null source removes the old registration.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, flowSource)
                if (flowSource != null) {
                    str = flowSource.value
                } else {
                    str = null
                }
            } else {
                str = null
            }
            if ((j and 50L) != 0L) {
                val flowField = viewModel?.canDelete
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, flowField)
                // Button stays disabled while canDelete is false or null.
                z = flowField?.value != true
            } else {
                z = false
            }
            if ((j and 52L) != 0L) {
                val loadingData = viewModel?.isLoading
                updateLiveDataRegistration(2, loadingData)
                // While loading is true, imageView is disabled and the progress bar shown.
                z2 = loadingData?.value == true
            } else {
                z2 = false
            }
            if ((j and 56L) != 0L) {
                val accountIdFlow = viewModel?.userEmailFlow
                ViewDataBindingKtx.updateStateFlowRegistration(this, 3, accountIdFlow)
                bind = "ID: " + (if (accountIdFlow != null) accountIdFlow.value else null)
            } else {
                bind = null
            }
        } else {
            str = null
            z = false
            z2 = false
            bind = null
        }
        // Listeners and watcher are attached only on a full rebind, never on ordinary updates.
        if ((j and 32L) != 0L) {
            imageView.setOnClickListener(this.confirmClickListener)
            button.setOnClickListener(this.cancelClickListener)
            TextViewBindingAdapter.setTextWatcher(editText, null, textChangedListener, null, null)
        }
        if ((j and 52L) != 0L) {
            imageView.setDisabledWithAlpha(z2)
            progressBar.setVisibleOrHidden(z2)
        }
        if ((50L and j) != 0L) {
            button.setDisabledWithAlpha(z)
        }
        if ((j and 49L) != 0L) {
            TextViewBindingAdapter.setText(editText, str)
        }
        // Mask 48 means the included binding gets the model only when it is replaced or on a full
        // rebind.
        if ((j and 48L) != 0L) {
            includedBinding!!.setViewModel(viewModel)
        }
        if ((j and 56L) != 0L) {
            TextViewBindingAdapter.setText(label, bind)
        }
        // Runs the included binding's pending work on every pass, whatever the flags.
        executeBindingsOn(includedBinding!!)
    }

    companion object {
        private val includedLayouts: ViewDataBinding.IncludedLayouts
        private val viewsWithIds: SparseIntArray

        /**
         * Describes 10 root views: index 6 is the included layout, and indices 7 to 9 are views
         * looked up by id and not kept as fields.
         */
        init {
            val arr = arrayOf("dlg_success_delete_account")
            val iArr = intArrayOf(6)
            val iArr2 = intArrayOf(2131558544)
            val i = 10
            val includedLayouts2 = ViewDataBinding.IncludedLayouts(i)
            includedLayouts = includedLayouts2
            includedLayouts2.setIncludes(0, arr, iArr, iArr2)
            viewsWithIds = SparseIntArray().apply {
                put(2131363975, 7)
                put(2131362583, 8)
                put(2131362930, 9)
            }
        }
    }

}
