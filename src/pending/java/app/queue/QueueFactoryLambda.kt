/*
 * Bundles four deferred actions chosen by kind: building view model factories for the reserve tips
 * dialog and the tournament awards screen, running a panel's primary item, and refreshing a
 * clickable element's indication from LocalIndication. Each branch casts target to the type it
 * needs, so kind and target must agree.
 */
package app.queue

import androidx.compose.foundation.LocalIndication
import androidx.compose.ui.node.currentValueOf
import app.diagnostics.DiagnosticLog
import app.viewmodel.ProviderViewModelFactory
import app.tournament2.TournamentEntryFactory
import app.ui.binding.PanelBinding
import io.brivalia.client.ui.table.dialog.queue.QueueReserveTipsDialog
import io.brivalia.client.ui.tournament.v2.award.TournamentAwardsFragment

class QueueFactoryLambda(
    private val kind: Int,
    private val target: Any,
) : Function0<Any> {
    public override fun invoke(): Any {
        when (kind) {
            0 -> {
                // navArgs.value is read here, when the factory is first requested, so the dialog's
                // arguments must be present by then.
                val provider =
                    ProviderViewModelFactory(GameSessionLookup((target as QueueReserveTipsDialog).viewModelFactoryProvider,
                    (target as QueueReserveTipsDialog).navArgs.value.gameAddress)); return provider;
                    }
            1 -> {
                val it = (target as PanelBinding).mPrimaryItem
                // A null primary item is skipped, and Unit is still returned.
                if (it != null) {
                    it.run()
                }
                return Unit
            }
            2 -> {
                val provider = ProviderViewModelFactory(TournamentEntryFactory((target as TournamentAwardsFragment).factoryProvider, 1,
                    (target as TournamentAwardsFragment).args.value.tournamentAddress)); return provider;
                    }
            else -> {
                // Re-reads the indication factory and drops the stale indication node when it changed.
                val clickable = target as x.a_2
                val indication = clickable.currentValueOf(LocalIndication)
                if (indication !is x.a0_2) {
                    DiagnosticLog.warn("clickable only supports IndicationNodeFactory instances provided to LocalIndication, but Indication was provided instead. Either migrate the Indication implementation to implement IndicationNodeFactory, or use the other clickable overload that takes an Indication parameter, and explicitly pass LocalIndication.current there. You can also use ComposeFoundationFlags.isNonComposedClickableEnabled to temporarily opt-out; note that this flag will be removed in a future release and is only intended to be a temporary migration aid. The Indication instance provided here was: ${indication}");
                }
                // The previous value is kept so the change check below can compare old and new.
                val oldIndicationFactory = clickable.Y;
                clickable.Y = (indication as x.a0_2);
                // When Y was null beforehand, nothing else changes. Later, if the value changed,
                // the node in a0 (if any) is passed to w1 before a0 is cleared and D1 is called,
                // and this also runs when a0 is null but g0 is false.
                if (oldIndicationFactory != null) {
                    if (indication != oldIndicationFactory) {
                        val indicationNode = clickable.a0;
                        if (indicationNode != null || !clickable.g0) {
                            if (indicationNode != null) {
                                clickable.w1(indicationNode);
                            }
                            clickable.a0 = null;
                            clickable.D1();
                        }
                    }
                }
                return Unit
            }
        }
    }
}
