/*
 * Two callbacks. The first, on an animation event, starts state observation on a ReplayerFragment,
 * but only on first launch. The second ignores its text and sets flagState false and flagStateAlt
 * true on the view model.
 */
package app.replayer

import android.view.animation.Animation
import createtable.CreateTableViewModel
import io.brivalia.client.ui.table.replayer.ReplayerFragment

class AnimationOrStateLambda : Function1<Animation, Unit>
{
    private val obj :Any

    constructor(obj:Any):super()
    {
        this.obj = obj
    }

    override fun invoke(anim: Animation)
    {
        // The cast throws ClassCastException if the stored object is not a ReplayerFragment.
        val fragment = obj as ReplayerFragment
        if (fragment.firstLaunch)
            fragment.observeState()
    }
}

class StateLambda : Function1<String,Unit>
{
    private val vm: CreateTableViewModel
    constructor(vm:CreateTableViewModel):super()
    {
        this.vm = vm
    }
    override fun invoke(text: String)
    {
        this.vm.flagState.value = false
        this.vm.flagStateAlt.value = true
    }
}
