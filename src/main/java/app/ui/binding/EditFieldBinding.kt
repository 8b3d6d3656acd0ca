/*
 * Binds a CreateClubViewModel to a club-creation form made of a name field, an avatar image, an
 * action button, an input layout and a progress bar. Five model observables feed it through
 * registration slots 0–4. Their callbacks, and setViewModel, only set bits in dirtyFlags.
 * executeBindings later reads and clears those bits and updates just the views tied to each set
 * bit. Typed text flows back through textWatcher into clubName, and onSelect validates the name
 * into createClubRequest and nameValid.
 */
package app.ui.binding

import android.util.SparseIntArray
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ViewDataBinding
import androidx.databinding.ViewDataBindingKtx
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.android.material.button.MaterialButton
import com.google.android.material.imageview.ShapeableImageView
import io.brivalia.client.R
import io.brivalia.client.ui.widget.ErrorAwareEditText
import io.brivalia.client.ui.widget.ErrorAwareTextInputLayout
import app.invite.CreateClubViewModel
import app.poker.ui.setDisabledWithAlpha
import app.poker.ui.setErrorRes
import app.poker.ui.setVisibleIf
import app.poker.ui.ImeDoneListener
import app.assets.LocalImageCache
import binding.ClickListener
import binding.ValidationListener

/**
 * Entries of the mapped view array are cast into the superclass's view fields; entry 0 (root
 * layout) and entry 5 (progress bar) are handled in init.
 */
class EditFieldBinding private constructor(component: DataBindingComponent?, rootView: View, os: Array<Any?>) : ClubStatisticsBinding(component, rootView, os[6] as AppCompatImageView, os[4] as MaterialButton, os[1] as ShapeableImageView, os[8] as RecyclerView, os[2] as ErrorAwareTextInputLayout, os[3] as ErrorAwareEditText), ValidationListener.Listener, ClickListener.ClickHandler {

    /**
     * Given to the field's text watcher as its after-text-changed callback, with this binding as
     * handler and source id 1.
     */
    private val imageClickListener = ValidationListener(this, 1)
    private var submitAction: SubmitAction? = null

    /**
     * View-to-model half of the two-way text binding: every edit copies the field's current text
     * into clubName, and nothing is written while no model is set.
     */
    private val textWatcher = object : InverseBindingListener {
        override fun onChange() {
            val inputFieldText = TextViewBindingAdapter.getTextString(inputField)
            this@EditFieldBinding.viewModel?.run {
                clubName?.value = inputFieldText
            }
        }
    }

    // 0x1 createButtonEnabled, 0x2 clubName, 0x4 creating, 0x8 selectedAvatar,
    // 0x10 createClubResult, 0x20 viewModel, 0x40 full rebind
    private var dirtyFlags = -1L

    private val progressBar: ProgressBar

    private val clearClickListener = ClickListener(this, 2)

    /**
     * Public entry: the binding library collects 9 views under rootView, and viewIndices supplies
     * entries 6–8 for the views matched by id.
     */
    constructor(component: DataBindingComponent?, rootView: View) : this(component, rootView, ViewDataBinding.mapBindings(component, rootView, 9, null, viewIndices))

    /**
     * Tags are cleared once the views are mapped; invalidateAll then sets the full-rebind bit so
     * the first executeBindings fills every view.
     */
    init {
        this.actionButton.tag = null
        this.avatarView.tag = null
        this.inputLayout.tag = null
        (os[0] as ConstraintLayout).tag = null
        this.progressBar = os[5] as ProgressBar
        this.progressBar.tag = null
        this.inputField.tag = null
        setRootTag(rootView)
        invalidateAll()
    }

    override fun hasPendingBindings(): Boolean = synchronized(this) {
        false || dirtyFlags != 0L
    }

    /**
     * Replaces any pending bits with 0x40 alone; every section of executeBindings includes 0x40 in
     * its mask, so a full rebind reruns all of them.
     */
    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x40
        }
        requestRebind()
    }

    /**
     * fieldId is the registration slot used in executeBindings: 0 createButtonEnabled, 1 clubName,
     * 2 creating, 3 selectedAvatar, 4 createClubResult, marking bits 0x1 to 0x10 in that order.
     * Returning true makes the library schedule a rebind; other ids and non-zero flags are
     * ignored.
     */
    override fun onFieldChange(fieldId: Int, value: Any?, flag: Int): Boolean {
        when (fieldId) {
            0 -> return onCreateButtonEnabledChanged(flag)
            1 -> return onErrorChanged(flag)
            2 -> return onVisibleChanged(flag)
            3 -> return onHintChanged(flag)
            4 -> return onTextFlowChanged(flag)
            else -> return false
        }
    }

    private fun onTextFlowChanged(flag: Int): Boolean {
        when (flag) {
            0 -> synchronized(this) {
                dirtyFlags = dirtyFlags or (0x10).toLong()
            }.let { return true }
            else -> return false
        }
    }

    private fun onHintChanged(flag: Int): Boolean = when (flag) {
        0 -> synchronized(this) { dirtyFlags = dirtyFlags or 0x8 }.let { true }
        else -> false
    }

    private fun onVisibleChanged(flag: Int): Boolean = when (flag) {
        0 -> synchronized(this) { dirtyFlags = dirtyFlags or 0x4L }.let { true }
        else -> false
    }

    private fun onErrorChanged(flag: Int): Boolean = when (flag) {
        0 -> synchronized(this) { dirtyFlags = dirtyFlags or 0x2L }.let { true }
        else -> false
    }

    private fun onCreateButtonEnabledChanged(flag: Int): Boolean = when (flag) {
        0 -> synchronized(this) { dirtyFlags = dirtyFlags or 0x1L }.let { true }
        else -> false
    }

    /**
     * Marks 0x20 so every model-dependent section reruns against the new model, then notifies
     * property observers before scheduling the rebind.
     */
    override fun setViewModel(viewModel: CreateClubViewModel?) {
        this.viewModel = viewModel
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x20
        }
        notifyPropertyChanged(126)
        super.requestRebind()
    }

    override fun executeBindings() {
        var inputFieldTextVal: String? = null
        var hintVal: String? = null
        var errorResVal: Int? = null
        // Taking and zeroing the bits under the lock means a change arriving while views update
        // sets fresh bits for the next pass instead of being lost.
        val dirtyFlags = synchronized(this) {
            this.dirtyFlags.also {
                this.dirtyFlags = 0
            }
        }
        val vm = this.viewModel
        var setInvert = false
        var bVisible = false
        var submitAction: SubmitAction? = null

        if ((dirtyFlags and 0x7F) != 0L) {
            // Each mask joins the section's own bit with 0x20 (new model) and 0x40 (full rebind);
            // 0x61 = 0x40 | 0x20 | 0x01, so this flow is reread only on its own change, a new
            // model or a full rebind.
            if ((dirtyFlags and 0x61) != 0L) {
                val visible = vm?.createButtonEnabled

                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, visible)

                // The inverted value is the button's disabled state: it is disabled (and faded)
                // while createButtonEnabled is false or absent.
                bVisible = !ViewDataBinding.safeUnbox(visible?.value)
            }
            if ((dirtyFlags and 0x62) != 0L) {
                val checked = vm?.clubName
                updateLiveDataRegistration(1, checked)
                if (checked != null) {
                    inputFieldTextVal = checked.value
                }
            }
            if ((dirtyFlags and 0x64) != 0L) {
                val progressState = vm?.creating
                updateLiveDataRegistration(2, progressState)

                // A null model or value unboxes to false, so the form stays enabled.
                setInvert = ViewDataBinding.safeUnbox(progressState?.value)
            }
            if ((dirtyFlags and 0x68) != 0L) {

                val selectedAvatar = vm?.selectedAvatar

                updateLiveDataRegistration(3, selectedAvatar)
                if (selectedAvatar != null) {
                    hintVal = selectedAvatar.value
                }

            }
            // The action object is created once and reused, and is pointed at each new model here.
            if ((dirtyFlags and 0x60) != 0L) {

                if (vm != null) {
                    submitAction = this.submitAction
                    if (submitAction == null) {
                        submitAction = SubmitAction()
                        this.submitAction = submitAction
                    }
                    submitAction.setViewModel(vm)
                }
            }
            if ((dirtyFlags and 0x70) != 0L) {

                val errorResult = vm?.createClubResult
                updateLiveDataRegistration(4, errorResult)
                if (errorResult != null) {
                    errorResVal = errorResult.value
                }

            }
        }
        // Listeners that don't depend on the model are attached only on a full rebind: the
        // button's ClickListener (source id 2) and the field's watcher pair.
        if ((dirtyFlags and 0x40) != 0L) {
            actionButton.setOnClickListener(this.clearClickListener);
            TextViewBindingAdapter.setTextWatcher(this.inputField, null, null, this.imageClickListener, this.textWatcher);
        }
        if ((dirtyFlags and 0x61) != 0L) {
            actionButton.setDisabledWithAlpha(bVisible)
        }
        if ((dirtyFlags and 0x68) != 0L) {
            // A null avatar value skips loading and leaves the image the view already shows.
            if (hintVal != null) {
                val uri = LocalImageCache.LOCAL_IMAGES.resolve(hintVal)
                Glide.with(avatarView.context).load(uri).into(avatarView)
            }
        }
        if ((dirtyFlags and 0x70) != 0L) {
            inputLayout.setErrorRes(errorResVal)
        }
        // While creating is true the input layout is disabled with faded alpha, and the progress
        // bar's visibility follows the same flag.
        if ((dirtyFlags and 0x64) != 0L) {
            inputLayout.setDisabledWithAlpha(setInvert)
            progressBar.setVisibleIf(setInvert)
        }
        // Done becomes the keyboard action, and its listener wraps the cached SubmitAction that
        // calls onCreateClubClicked.
        if ((dirtyFlags and 0x60) != 0L) {
            inputField.imeOptions = EditorInfo.IME_ACTION_DONE
            inputField.setOnEditorActionListener(ImeDoneListener(submitAction!!))
        }
        if ((dirtyFlags and 0x62) != 0L) {
            // TextViewBindingAdapter.setText returns early when the text is unchanged, so echoing
            // back what textWatcher just stored doesn't reset the field.
            TextViewBindingAdapter.setText(inputField, inputFieldTextVal)
        }
    }

    /**
     * Runs three checks in order: the raw text must match namePattern, the trimmed text must hold
     * a letter or digit, and the trimmed length must lie in clubNameLengthRange. The first failure
     * picks which fixed integer goes into createClubRequest, with nameValid false. Passing all
     * three stores null and true. Example: "  ab " that matches the pattern trims to "ab" and
     * finds 'a', so only the length test can still fail.
     */
    public override
    fun onSelect(field: Int) {
        viewModel?.run {
            val text = clubName.value
            val trimmedText = text?.trim()
            var first: Char? = null
            trimmedText?.run {
                val lastChar = length - 1
                // An empty trimmed string gives lastChar -1 and an empty range, so first stays
                // null.
                for (v in 0..lastChar) {
                    val ch = this[v]
                    if (ch.isLetterOrDigit()) {
                        first = ch
                        break
                    }
                }
            }

            val hasFirst = first != null

            val patternMatch = namePattern.matcher(text).matches()
            val result = createClubRequest
            val nameValid = this.nameValid

            if (patternMatch) {
                if (hasFirst) {
                    val length = trimmedText?.length
                    if (length != null && length in CreateClubViewModel.clubNameLengthRange) {
                        result.value = null
                        nameValid.value = true
                    } else {
                        result.value = 2132017408
                        nameValid.value = false
                    }
                } else {
                    result.value = 2132017571
                    nameValid.value = false
                }
            } else {
                result.value = 2132017362
                nameValid.value = false
            }
        }
    }

    /**
     * The source id is ignored: each call routed here asks the model to create the club, and
     * nothing happens without a model.
     */
    public override
    fun onItemClick(sourceId: Int) {
        this.viewModel?.run {
            onCreateClubClicked()
        }
    }

    /**
     * Callable handed to the Done-key listener; invoke needs setViewModel to have received a
     * non-null model first, or the !! throws.
     */
    class SubmitAction : Function0<Unit> {

        private var value: CreateClubViewModel? = null

        public override
        operator fun invoke() {
            value!!.onCreateClubClicked()
        }

        fun setViewModel(value: CreateClubViewModel?) {
            this.value = value
        }
    }


    companion object {

        /**
         * Assigns three id-matched views to entries 6–8 of the 9-entry array built by mapBindings.
         */
        private val viewIndices = SparseIntArray()


        init {
            viewIndices.put(R.id.actionButton2, 6)
            viewIndices.put(R.id.avatar_view, 7)
            viewIndices.put(R.id.text_group, 8)
        }
    }
}
