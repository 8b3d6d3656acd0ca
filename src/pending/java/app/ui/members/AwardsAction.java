/*
 * A no-argument callback whose action depends on kind. With 0, target is cast to
 * TournamentAwardsFragment, its view model's onAction runs, and Unit is returned. Any other kind
 * casts target to x.a_2, calls W.invoke() and returns true, so a target of the wrong type throws
 * ClassCastException.
 */
package app.ui.members;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import io.brivalia.client.ui.tournament.v2.award.TournamentAwardsFragment;

public final class AwardsAction implements Function0
{
    public final int kind;
    public final Object target;

    public AwardsAction(int kind, Object target)
    {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke()
    {
        int i = this.kind;
        Object target = this.target;
        if(i != 0)
        {
            ((x.a_2)target).W.invoke();
            return true;
        }
        ((TournamentAwardsFragment)target).getViewModel().onAction();
        return Unit.INSTANCE;
    }
}
