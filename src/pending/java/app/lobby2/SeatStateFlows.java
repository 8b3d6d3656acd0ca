/*
 * Builds, once and in the constructor, the derived seat flows that a view reads, all rooted in one
 * h0_2 source and tied to the given scope. Two hubs come first: seatStatus and seatStatusSnapshot,
 * each passed through shareInWhileSubscribed and then reused as the input of later chains. Most
 * fields are derived from seatStatusSnapshot. Each chain wraps the previous stage in an adapter
 * flow and ends in a state or shared flow, so fields depend on those assigned above them and the
 * order of assignments must be kept.
 */
package app.lobby2;

import app.support.CloseableCoroutineScope;
import app.viewmodel.FlowExtensionsKt;
import io.brivalia.client.ui.table.helper.PotSizeFlow;
import kotlin.Pair;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.h0_2;
import kotlinx.coroutines.flow.i0_2;

public final class SeatStateFlows {
    /**
     * Unlike the other fields, this one gets no state wrapper with an initial value; it is also an
     * input to cardStackParams below.
     */
    public final Flow<Boolean> actionsEnabled;
    public final i0_2 cardStackParams;
    public final i0_2 cardsVisible;
    public final i0_2 emptyPlaceholderVisible;
    public final i0_2 freeSeatVisible;
    public final i0_2 heroHighlight;
    public final i0_2 seatIndexChange;
    public final i0_2 seatPanelVisible;
    public final i0_2 seatStatus;
    public final i0_2 seatStatusLabel;
    public final i0_2 seatStatusSnapshot;


    public SeatStateFlows(CloseableCoroutineScope closeableCoroutineScope, h0_2 liveDataFlow) {
        ByteToIntegerFlow seatStatusFlow = new ByteToIntegerFlow(liveDataFlow);
        // Must be assigned before the index pair chain below, which reads this field.
        this.seatStatus = FlowExtensionsKt.shareInWhileSubscribed(closeableCoroutineScope, seatStatusFlow);

        // The seed (MIN_VALUE, MIN_VALUE) gives the first pair MIN_VALUE as its previous index,
        // and SeatIndexChangeCombiner builds each pair from the last pair's second value and the
        // new seat status value.
        kotlinx.coroutines.flow.U_2 indexPairFlow = new kotlinx.coroutines.flow.U_2(new Pair<>(Integer.MIN_VALUE, Integer.MIN_VALUE), this.seatStatus, new SeatIndexChangeCombiner(3, null));
        PotSizeFlow seatEmptyFlow = new PotSizeFlow(indexPairFlow, 1);
        MappedTableSeatFlow mappedSeatDataFlow = new MappedTableSeatFlow(seatEmptyFlow, 0);
        kotlinx.coroutines.flow.e_2 seatEmptyLiveFlow = kotlinx.coroutines.flow.o_2.a(mappedSeatDataFlow, new SelectorFunction(0), kotlinx.coroutines.flow.o_2.a.B);
        // Holds (null, false) until the chain first emits.
        this.emptyPlaceholderVisible = FlowExtensionsKt.stateInWhileSubscribed(seatEmptyLiveFlow, closeableCoroutineScope, new Pair<>(null, Boolean.FALSE));
        
        HeroSeatFlow heroSeatDataFlow = new HeroSeatFlow(liveDataFlow);
        // Built once and reused as the source of the seven chains below; it must exist before any
        // of them is built.
        this.seatStatusSnapshot = FlowExtensionsKt.shareInWhileSubscribed(closeableCoroutineScope, heroSeatDataFlow);

        SeatSitoutFlow freeSeatFlow = new SeatSitoutFlow(this.seatStatusSnapshot);
        // Holds false until the chain first emits.
        this.freeSeatVisible = FlowExtensionsKt.stateInWhileSubscribed(freeSeatFlow, closeableCoroutineScope, Boolean.FALSE);
        
        SeatStatusFlow seatStatusLabelFlow = new SeatStatusFlow(this.seatStatusSnapshot);
        this.seatStatusLabel = FlowExtensionsKt.shareInWhileSubscribed(closeableCoroutineScope, seatStatusLabelFlow);

        SeatNameFlow seatNameFlow = new SeatNameFlow(this.seatStatusSnapshot);
        this.cardsVisible = com.google.android.gms.measurement.internal.U_2.w(seatNameFlow, closeableCoroutineScope, kotlinx.coroutines.flow.p0_2.a_2.a, null);

        HeroSeatIntFlow heroIntFlowContainer = new HeroSeatIntFlow(liveDataFlow);
        MappedBetFlow mappedFlow = new MappedBetFlow(heroIntFlowContainer, 1);
        // A local rather than a field, started through stateInEagerly and used only as an input to
        // cardStackParams. MappedBetFlow kind 1 drops nulls, which matters because
        // CardStackParamsCombiner unboxes its inputs and would throw on null.
        h0_2 heroChipFlow = FlowExtensionsKt.stateInEagerly(closeableCoroutineScope, mappedFlow);

        HeroSeatHasItemsFlow actionsFlow = new HeroSeatHasItemsFlow(this.seatStatusSnapshot);
        this.actionsEnabled = com.google.android.gms.measurement.internal.U_2.k(actionsFlow);

        // Joins the hero index state with actionsEnabled through CardStackParamsCombiner, so every
        // result carries CardOwner.HERO.
        kotlinx.coroutines.flow.a0_2 cardParamsFlow = new kotlinx.coroutines.flow.a0_2(heroChipFlow, this.actionsEnabled, new CardStackParamsCombiner(3, null));
        this.cardStackParams = FlowExtensionsKt.shareInWhileSubscribed(closeableCoroutineScope, cardParamsFlow);

        HeroSeatDataFlow heroDataFlow = new HeroSeatDataFlow(this.seatStatusSnapshot);
        MappedHeroFlow seatIndexFlow = new MappedHeroFlow(heroDataFlow, 0);
        // Holds false until the chain first emits.
        this.seatIndexChange = FlowExtensionsKt.stateInWhileSubscribed(seatIndexFlow, closeableCoroutineScope, Boolean.FALSE);

        // IndexedFlow takes kind first; kind 0 casts the snapshot to i0_2 and collects its B field
        // through HeroHighlightCollector.
        IndexedFlow heroHighlightFlow = new IndexedFlow(0, this.seatStatusSnapshot);
        this.heroHighlight = FlowExtensionsKt.stateInWhileSubscribed(heroHighlightFlow, closeableCoroutineScope, Boolean.FALSE);

        // Kind 0 runs the snapshot's B field through SeatStatusTextCollector2.
        MappedActionFlow seatPanelFlow = new MappedActionFlow(this.seatStatusSnapshot, 0);
        this.seatPanelVisible = FlowExtensionsKt.shareInWhileSubscribed(closeableCoroutineScope, seatPanelFlow);
    }
}
