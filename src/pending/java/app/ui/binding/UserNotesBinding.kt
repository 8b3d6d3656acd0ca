/*
 * Binds a notes form to the UserNotesViewModel held in formState. The text field is two-way bound
 * to formState.draftNote, the included layout receives the view model, and clicks route either to
 * navigateBack or to a save coroutine. Changes set bits in dirtyFlags (0x1 for the draft note, 0x4
 * for formState, 0x8 for invalidateAll), and executeBindings consumes them. Each pass pushes the
 * draft text into the field, while the inverse listener copies edits back.
 */
package app.ui.binding

import android.util.SparseIntArray
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import app.binding.BindingUtils
import app.binding.BindingUtils.IncludedLayouts
import androidx.databinding.DataBindingComponent
import app.binding.InverseBindingListener
import app.binding.StateFlowBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import app.coroutines.CoroutineLauncher
import app.model.SaveNotesCoroutine
import app.model.UserNotesViewModel
import app.poker.ui.EditorDoneListener
import app.viewmodel.CommonViewModel
import com.google.android.material.button.MaterialButton
import font.CoroutineDispatchers
import io.brivalia.client.ui.widget.ErrorAwareEditText
import io.brivalia.client.ui.widget.ErrorAwareTextInputLayout

/**
 * Slot use: 0 is the root, 1 the logo image, 2 the text field, 3 the submit button, 4 the included
 * color-tag layout, and 5 and 6 views found by id.
 */
class UserNotesBinding private constructor(component: DataBindingComponent?, view: View, bindings: Array<Any?>) : LoginFormBinding(component, view, bindings[1] as AppCompatImageView?, bindings[3] as MaterialButton?, bindings[4] as SeatAvatarsBinding?, bindings[2] as ErrorAwareEditText?),
    ClickListener.ClickCallback, EditorActionBinder.EditorActionListener {

    constructor(component: DataBindingComponent?, view: View) : this(component, view, userNotesBindings(component, view))

    companion object {

        @JvmField
        val includes = IncludedLayouts(7)
        @JvmField
        val viewsWithIds : SparseIntArray

        init {
            val includeArr = arrayOf("user_notes_color_tag")
            viewsWithIds = SparseIntArray()
            viewsWithIds.put(R.id.user_notes_background, 5)
            viewsWithIds.put(R.id.notes_title, 6)
            includes.setIncludes(0, includeArr, intArrayOf(4), intArrayOf(R.layout.user_notes_color_tag))
        }

        @JvmStatic
        private fun userNotesBindings(component: DataBindingComponent?, view: View): Array<Any?> = BindingUtils.mapBindings(component, view, 7, includes, viewsWithIds)

    }

    /**
     * Runs on each text edit through the watcher set in executeBindings; when formState is null,
     * the edit is not copied anywhere.
     */
    val inverseBindingListener = object : InverseBindingListener {
        override fun onChange() {
            // Inverse of formState.draftNote.value
            //         is the text of passwordField
            val passwordFieldGetTextToString = TextViewBindingAdapter.getTextString(passwordField)

            val viewModel = formState
            if (viewModel != null) {
                viewModel.draftNote?.value = passwordFieldGetTextToString
            }
        }
    }

    var dirtyFlags = -1L
    /**
     * The ids 1 and 3 select the branches of _internalCallbackOnClick; the id 2 tags the editor
     * action.
     */
    val clearClickListener: ClickListener = ClickListener(this, 3)
    val editorActionListener: EditorActionBinder = EditorActionBinder(this, 2)
    val inputClickListener: ClickListener = ClickListener(this, 1)

    init {
        bindings[6] as ErrorAwareTextInputLayout?
        bindings[5] as TextView?
        this.logoImage.tag = null
        this.submitButton.tag = null
        inputField?.containingBinding = this
        (bindings[0] as ConstraintLayout).tag = null
        this.passwordField.tag = null
        setRootTag(view)
        invalidateAll()
    }

    /**
     * Slot 0 is the draft-note flow registered in executeBindings; its changes set 0x1, which
     * makes the next pass re-read the text. Any other fieldId returns false.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                `object` as kotlinx.coroutines.flow.g0_2<*>?
                return onChangeFormStateDraftNote(fieldId)
            }
            1 -> {
                `object` as SeatAvatarsBinding?
                when (fieldId) {
                    BR._all -> {
                        synchronized(this) {
                            dirtyFlags = dirtyFlags or 0x2L
                        }
                        return true
                    }
                }
            }
        }
        return false
    }

    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        inputField.lifecycleOwner = lifecycleOwner
    }

    /**
     * Bit 0x4 lies in masks 0xd and 0xc, so a new form state re-registers draftNote, rewrites the
     * text and passes the view model to inputField.
     */
    override fun setFormState(FormState: UserNotesViewModel?) {
        formState = FormState
        synchronized (this) {
            dirtyFlags = dirtyFlags or 0x4
        }
        notifyPropertyChanged(126)
        super.requestRebind()
    }

    fun onChangeFormStateDraftNote(fieldId: Int): Boolean {
        when (fieldId) {
            BR._all -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x1L
                }
                return true
            }
        }
        return false
    }

    /**
     * Source 1 goes back and source 3 starts the same save as onSave; a null formState makes both
     * do nothing.
     */
    override fun _internalCallbackOnClick(sourceId: Int) {
        when (sourceId) {
            1 -> {
                val viewModel: CommonViewModel? = formState
                viewModel?.navigateBack()
            }
            3 -> {
                val viewModel1 = formState
                // formState.onSave
                viewModel1?.let {
                    // The save runs in the view model's scope, with a context built from its
                    // errorHandler, so it is tied to that scope.
                    CoroutineLauncher.launch(viewModel1.viewModelScope, CoroutineDispatchers.createContext(viewModel1.errorHandler), null, SaveNotesCoroutine(viewModel1, null), 2)
                }
            }
        }
    }

    /**
     * The editor-action path; it repeats the save launch of click source 3.
     */
    override fun onSave() {
        val viewModel1 = formState
        // formState.onSave
        viewModel1?.let {
            CoroutineLauncher.launch(viewModel1.viewModelScope, CoroutineDispatchers.createContext(viewModel1.errorHandler), null, SaveNotesCoroutine(viewModel1, null), 2)
        }
    }

    override fun executeBindings() {
        var dirtyFlags = 0L
        // Snapshot and clear under the lock, so changes made during this pass trigger another
        // pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        val viewModel = formState
        var formStateDraftNoteValue: String? = null
        // 0xd is 0x8 | 0x4 | 0x1: a full invalidation, a new formState or a new draft value. For
        // example, with only 0x1 set the value is re-read and the text rewritten, but the 0xc
        // block is skipped.
        if ((dirtyFlags and 0xdL) != 0L) {
            val formStateDraftNote = viewModel?.draftNote
            StateFlowBinding.updateStateFlowRegistration(this, 0, formStateDraftNote)
            formStateDraftNoteValue = formStateDraftNote?.value
        }
        // This runs only after invalidateAll, and it wires the listeners and the text watcher once
        // per full invalidation.
        if ((dirtyFlags and 0x8L) != 0L) {
            logoImage.setOnClickListener(this.inputClickListener)
            submitButton.setOnClickListener(this.clearClickListener)
            passwordField.setOnEditorActionListener(EditorDoneListener(this.editorActionListener))
            TextViewBindingAdapter.setTextWatcher(passwordField, null, null, inverseBindingListener)
        }
        if ((dirtyFlags and 0xcL) != 0L) {
            inputField.setData(viewModel)
        }
        if ((dirtyFlags and 0xdL) != 0L) {
            TextViewBindingAdapter.setTextString(passwordField, formStateDraftNoteValue)
        }
        // The included layout is bound on every pass, after it has received the view model.
        inputField.executePendingBindings()
    }
    /**
     * True while this binding or the included layout still has work pending.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true
            }
        }
        if (inputField.hasPendingBindings()) {
            return true
        }
        return false
    }

    /**
     * Replaces the pending bits with 0x8, which lies in every mask of executeBindings, so the next
     * pass rebinds everything.
     */
    override fun invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x8L
        }
        inputField.invalidateAll()
        super.requestRebind()
    }
}
