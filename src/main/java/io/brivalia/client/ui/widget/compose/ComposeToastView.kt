/*
 * Hosts the toast composables inside a classic Android view. Callers set data, onClick and onSwipe
 * as plain properties, and each is backed by Compose state, so any change recomposes Content.
 * Content picks the composable from the ToastData subtype. A visible seat-out notice is shown bare
 * and hides itself after a delay, while every other case goes through SwipeDismissBox with the
 * click and swipe callbacks.
 */
package io.brivalia.client.ui.widget.compose

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.AbstractComposeView
import app.obralor.SwipeDismissBox
import app.toast.ToastSurface
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.delay

class ComposeToastView(
  context: Context,
  attrs: AttributeSet?
) : AbstractComposeView(context, attrs, 0) {
    private val dataState: MutableState<ToastData?> = mutableStateOf(null)
    private val onClickState: MutableState<() -> Unit> = mutableStateOf({})
    private val onSwipeState: MutableState<() -> Unit> = mutableStateOf({})
    /**
     * dataState is initialised first, so data reads null here and the view starts hidden.
     */
    var visible: MutableState<Boolean> = mutableStateOf(data != null)

    var data: ToastData?
        get() = dataState.value
        set(value) {
            dataState.value = value
        }

    var onClick: () -> Unit
        get() = onClickState.value
        set(value) {
            onClickState.value = value
        }

    var onSwipe: () -> Unit
        get() = onSwipeState.value
        set(value) {
            onSwipeState.value = value
        }

    @Composable
    override fun Content() {
        // This is kept across recompositions, so the dismiss box keeps reading the state object
        // that visible held at first composition.
        val rememberedVisible = remember { visible }
        ToastSurface(null, false, false, false, false, false) {
            data?.let { data ->
                if (data is ToastData.SeatOutMessage && visible.value) {
                    // Seat-out notices hide themselves after four seconds
                    LaunchedEffect(visible) {
                        delay(4000)
                        // Flipping this recomposes: the if now fails, so the same seat-out data
                        // goes through SwipeDismissBox with a false visibility flag, unless
                        // visible was reassigned meanwhile.
                        visible.value = false
                    }
                    SeatOutMessage(data)
                } else {
                    SwipeDismissBox(
                        {
                            when (data) {
                                is ToastData.BlindUp -> BlindUp(data)
                                is ToastData.Message -> Message(data)
                                is ToastData.TableMessages -> TableMessages(data)
                                is ToastData.SeatOutMessage -> SeatOutMessage(data)
                            }
                        },
                        onClick,
                        onSwipe,
                        26.dp,
                        rememberedVisible.value
                    )
                }
            }
        }
    }
}
