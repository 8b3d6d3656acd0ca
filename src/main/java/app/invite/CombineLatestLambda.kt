package app.invite

import androidx.compose.ui.platform.ClipboardManager as Clipboard
import androidx.lifecycle.MutableLiveData
import io.brivalia.client.extensions.DataWrapper
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Captured lambda with three values and a function, discriminated by [kind].
 *
 * kinds:
 *  0 → copies the club id to the clipboard in a coroutine launched on [source].
 *  else → combineLatest step: once both refs hold Data, emits the transformed values to [liveData].
 */
internal class CombineLatestLambda(
    private val source: Any?,
    private val other: Any?,
    private val liveData: Any?,
    // combineLatest transform or the onCopied callback.
    private val transform: Function<*>,
    private val kind: Int,
) : () -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? = when (kind) {
        0 -> {
            // In kind 0 the fields hold other roles: liveData is the club id, other the clipboard,
            // transform the callback.
            val clubId = liveData as String
            val onCopied = transform as () -> Unit
            val clipboard = other as Clipboard
            (source as CoroutineScope).launch {
                copyClubIdCoroutine(
                    clipboard = clipboard,
                    clubId = clubId,
                    onCopied = onCopied,
                )
            }
            Unit
        }
        else -> {
            val a = (source as Ref.ObjectRef<Any?>).element
            // Nothing is emitted until both sources hold Data; a loading or error value on either
            // side keeps the last emitted result.
            if (a is DataWrapper.Data<*>) {
                val b = (other as Ref.ObjectRef<Any?>).element
                if (b is DataWrapper.Data<*>) {
                    // The transform receives the unwrapped values, not the wrappers.
                    val result = (transform as (Any?, Any?) -> Any?)(a.value, b.value)
                    (liveData as MutableLiveData<Any?>).value = result
                }
            }
            Unit
        }
    }
}
