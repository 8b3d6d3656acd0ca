/*
 * Connects a flow to a data binding field and ties its collection to a lifecycle. bindFlow swaps
 * the observer stored under a field id in viewDataBinding.observers. A null flow clears the
 * existing observer, a flow that differs by identity replaces it, and the same flow instance is
 * left alone. StateFlowListener holds the lifecycle owner weakly and collects in that owner's
 * scope through repeatOnLifecycle(STARTED), so collection pauses below STARTED and restarts on
 * return. Each emission notifies the binder of the field change.
 */
package app.binding

import androidx.compose.ui.input.pointer.a_2
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import coroutines.TournamentStatsMapper
import java.lang.ref.ReferenceQueue
import java.lang.ref.WeakReference
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.s0_2
import launcher.CoroutineLauncher
import scopes.LifecycleScopes

private val NO_OP_LISTENER = a_2()

/**
 * Replaces the flow observed for [localFieldId] of [viewDataBinding], dropping the previous observer.
 */
@Suppress("UNCHECKED_CAST")
internal fun bindFlow(
    viewDataBinding: BindingUtils,
    localFieldId: Int,
    flow: s0_2<*>?,
) {
    // isFlowBinding stays true for the whole swap, and the finally block resets it even if
    // createObserver throws.
    viewDataBinding.isFlowBinding = true
    try {
        val listener: a_2 =
            NO_OP_LISTENER

        if (flow == null) {
            val obs = viewDataBinding.observers[localFieldId]
            if (obs != null) {
                obs.clear()
            }
        } else {
            val observer = viewDataBinding.observers[localFieldId]
            if (observer == null) {
                viewDataBinding.createObserver(localFieldId, flow, listener)
            } else if (observer.observed !== flow) {
                observer.clear()
                viewDataBinding.createObserver(localFieldId, flow, listener)
            }
        }
    } finally {
        viewDataBinding.isFlowBinding = false
    }
}

private class StateFlowListener(
    binder: BindingUtils?,
    localFieldId: Int,
    referenceQueue: ReferenceQueue<BindingUtils?>,
) : ObservableListener {
    private val listener: ObservableReference<Flow<Any?>?> =
        ObservableReference(binder, localFieldId, this, referenceQueue)

    private var lifecycleRef: WeakReference<LifecycleOwner>? = null
    private var job: TournamentStatsMapper? = null

    override fun setLifecycleOwner(owner: LifecycleOwner?) {
        // Passing the same owner again, including null after null, does nothing, so repeated calls
        // do not restart collection.
        if (lifecycleRef?.get() === owner) return

        // Any running collection is cancelled before switching owners; with a null owner,
        // collection stays stopped.
        job?.cancel(null)
        if (owner == null) {
            lifecycleRef = null
            return
        }

        lifecycleRef = WeakReference(owner)
        val flow = listener.observed
        if (flow != null) {
            startCollection(owner, flow)
        }
    }

    override fun cancelCollection(target: Any?) {
        @Suppress("NAME_SHADOWING") val flow = target as Flow<Any?>?
        job?.cancel(null)
        job = null
    }

    override fun startCollection(target: Any?) {
        @Suppress("NAME_SHADOWING") val flow = target as Flow<Any?>?
        val owner = lifecycleRef?.get() ?: return

        flow?.let {
            job?.cancel(null)
            job = CoroutineLauncher.launch(LifecycleScopes.scopeOf(owner)) {
                owner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    it.collect {
                        val binder = listener.get()
                        // When listener.get() returns null the binder is gone, so the reference is
                        // cleared and that emission notifies nothing.
                        if (binder == null) {
                            listener.clear()
                        }
                        // Passes listener.observed, the flow itself, rather than the emitted item,
                        // with 0 as the second argument.
                        binder?.notifyFieldChanged(listener.localFieldId, 0, listener.observed)
                    }
                }
            }
        }
    }

    // Restarts collecting of the flow while the owner is at least started.
    private fun startCollection(owner: LifecycleOwner, flow: Flow<Any?>) {
        // Cancels the previous job so that at most one collection runs per listener.
        job?.cancel(null)
        job = CoroutineLauncher.launch(LifecycleScopes.scopeOf(owner)) {
            owner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                flow.collect {
                    val binder = listener.get()
                    if (binder == null) {
                        listener.clear()
                    }
                    binder?.notifyFieldChanged(listener.localFieldId, 0, listener.observed)
                }
            }
        }
    }
}
