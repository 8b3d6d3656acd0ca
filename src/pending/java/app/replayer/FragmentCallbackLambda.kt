/*
 * FragmentCallbackLambda starts observing the fragment's state on an Animator event, but only on
 * first launch. BackPressedLambda chooses one of two resource ids depending on whether the
 * dialog's action type is LINK_EMAIL. It passes that id through P1.a_2 into calls on R1.c_2 with
 * the dialog.
 */
package app.replayer

import android.animation.Animator
import io.brivalia.client.ui.email.ActionType
import io.brivalia.client.ui.email.EmailManagementConfirmationDialog
import io.brivalia.client.ui.table.replayer.ReplayerFragment

class FragmentCallbackLambda(private val fragment: ReplayerFragment) : Function1<Animator, Unit>
{
    override fun invoke(anim: Animator)
    {
        if (fragment.firstLaunch)
            fragment.observeState()
    }
}

class BackPressedLambda(private val dialog: EmailManagementConfirmationDialog) : Function1<b.v_2, Unit>
{
    override fun invoke(callback: b.v_2)
    {
        // Any action type other than LINK_EMAIL falls through to the second id.
        if (dialog.args.actionType == ActionType.LINK_EMAIL)
        {
            R1.c_2.c(dialog).l(P1.a_2(2131361891))
        }
        else
        {
            R1.c_2.c(dialog).l(P1.a_2(2131361892))
        }
    }
}
