/*
 * Forwards Compose semantics and focus changes for one view to the platform autofill manager. A
 * semantics update compares the old and new editable text to report a field appearing,
 * disappearing or changing value. It also records in changedIds which ids gained or lost a content
 * type. When focus moves, the field being left is reported straight to the autofill manager, while
 * the field being entered goes out as a FocusEnteredCallback through the callbacks registry. The
 * view's autofill id is read once, at construction.
 */
package autofill

import android.graphics.Rect
import android.view.autofill.AutofillId
import android.view.autofill.AutofillValue
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.k_2
import androidx.compose.ui.platform.AndroidComposeView
import androidx.compose.ui.text.b_2
import collection.ChangedIds
import compat.AutofillIdCompat
import focus.FocusChangeListener
import focus.FocusStateNode
import focus.FocusTargetElement
import semantics.SemanticsActionKeys
import semantics.SemanticsConfig
import semantics.SemanticsConfigs
import semantics.SemanticsKeys
import semantics.SemanticsListener
import semantics.SemanticsOwner
import ui.AutofillCallbacks

class ComposeAutofillHandler(
    private val autofillHelper: AutofillHelper,
    private val semanticsOwner: SemanticsOwner,
    private val view: AndroidComposeView,
    private val callbacks: AutofillCallbacks,
    private val rootTag: String
) : AutofillBaseHandler(), SemanticsListener, FocusChangeListener {

    // The view must already carry its own autofill id.
    private val autofillId: AutofillId = Rect().let {
        BaseUrlProvider.setUp(view)
        // A missing holder and a null value both reach the elvis throw, so construction fails
        // rather than keeping a null id.
        val holder = AutofillIdCompat.get(view)
        (if (holder != null) holder.a as AutofillId? else null)
            ?: throw ErrorFactory.create("Required value was null.")
    }

    /**
     * Filled only by onSemanticsChanged: an id is added when its node gains a content type and
     * removed when it loses one.
     */
    private val changedIds = ChangedIds()

    var dirty = false

    override fun onSemanticsChanged(node: LayoutNode, oldConfig: SemanticsConfig?) {
        val newConfig = node.a()

        val id = node.B

        // A null old config counts as having no old text, so any text in the new config is
        // reported as appearing.
        val oldValue = if (oldConfig != null) {
            (oldConfig.properties.get(SemanticsKeys.editableText) as b_2?)?.B
        } else null
        val newValue = newConfig?.let { c ->
            (c.properties.get(SemanticsKeys.editableText) as b_2?)?.B
        }

        // Editable text appeared, disappeared or changed.
        if (oldValue !== newValue) {
            // Branches are taken in order: no old text means visible, no new text means hidden.
            // Only when both exist and the data type is TEXT is the new value sent. The test above
            // compares references, so equal but distinct text objects still reach this point.
            if (oldValue == null) {
                autofillHelper.notifyVisibilityChanged(view, id, true)
            } else if (newValue == null) {
                autofillHelper.notifyVisibilityChanged(view, id, false)
            } else if (SemanticsConfigs.find(newConfig, SemanticsKeys.dataType) == AutofillDataType.Types.TEXT) {
                // For example, old text "ab" and new text "abc" of TEXT type send forText("abc").
                val value = AutofillValue.forText(newValue.toString())
                autofillHelper.autofillManager.notifyValueChanged(view, id, value)
            }
        }


        // A config counts as important when it holds contentType, and a missing config counts as
        // not important.
        val oldIsImportantForAutofill: Boolean =
            oldConfig != null && oldConfig.properties.contains(SemanticsKeys.contentType)
        val newIsImportantForAutofill =
            newConfig != null && newConfig.properties.contains(SemanticsKeys.contentType)

        // Only a flip acts on changedIds, so a node that keeps or lacks contentType on both sides
        // leaves it untouched.
        if (oldIsImportantForAutofill != newIsImportantForAutofill) {
            if (newIsImportantForAutofill) {
                changedIds.add(id)
            } else {
                changedIds.remove(id)
            }
        }
    }

    override fun onFocusChanged(oldFocus: FocusStateNode?, newFocus: FocusTargetElement?) {
        // The old focus is handled before the new, so the exit is reported before the entry is
        // dispatched.
        if(oldFocus != null) {
            val layoutNode = k_2.f(oldFocus)
            if(layoutNode != null) {
                val node = layoutNode.a()
                if(node != null && node.properties.contains(SemanticsActionKeys.setText)) {
                    val autofillId = layoutNode.B
                    // Exit is reported only for nodes whose config offers the setText action.
                    autofillHelper.autofillManager.notifyViewExited(view, autofillId)
                }
            }
        }

        if(newFocus != null) {
            val layoutNode = k_2.f(newFocus)
            if(layoutNode != null) {
                val node = layoutNode.a()
                if(node != null && node.properties.contains(SemanticsActionKeys.setText)) {
                    val autofillId = layoutNode.B
                    // Entry is not sent to the autofill manager here. The callback carries this
                    // handler and the id, and the registry dispatches it.
                    callbacks.registry.dispatch(
                        autofillId, FocusEnteredCallback(
                            this,
                            autofillId
                        )
                    )
                }
            }
        }
    }
}
