/*
 * Flow whose mode is fixed by which constructor built it. The k0_2 constructor sets mode 0, and
 * collect then wraps the destination in SeatViewModelCollector with the SeatViewModel. The i_2
 * constructor sets mode 1, and collect then wraps the destination in F_2 with the stored function.
 * In both cases collect runs the source through that wrapper.
 */
package app.lobby2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class MappingFlow implements Flow {

    /**
     * Holds either a SeatViewModel or the function given to the second constructor; collect casts
     * it back according to mode.
     */
    public final Object transform;
    public final int mode;
    public final Flow source;

    public MappingFlow(final kotlinx.coroutines.flow.k0_2 source, final SeatViewModel transform) {
        this.mode = 0;
        this.source = source;
        this.transform = transform;
    }

    public MappingFlow(final kotlinx.coroutines.flow.i_2 source, final Na.p_2 transform) {
        this.mode = 1;
        this.source = source;
        // Throws ClassCastException at construction if the given function is not a Ga.i_2.
        this.transform = (Ga.i_2) transform;
    }

    @Override
    public final Object collect(final FlowCollector destination, final Ea.d_2 $completion) {
        switch (this.mode) {
            case 0: {
                final FlowCollector collector = destination;
                final SeatViewModel seatViewModel = (SeatViewModel) this.transform;

                final SeatViewModelCollector seatViewModelCollector = new SeatViewModelCollector(collector, seatViewModel);

                final Object collect = ((kotlinx.coroutines.flow.k0_2) this.source).collect(seatViewModelCollector, $completion);

                // Passes the suspension marker through so the caller suspends; otherwise returns
                // Aa.D_2.a after collection ends.
                return (collect == CoroutineSingletons.COROUTINE_SUSPENDED) ? collect : Aa.D_2.a;
            }
            default: {
                final FlowCollector collector2 = destination;

                // Reached for mode 1, the only other value the constructors set.
                final kotlinx.coroutines.flow.F_2 transformingCollector = new kotlinx.coroutines.flow.F_2(collector2, (Na.p_2) this.transform);
                final Object collect2 = ((kotlinx.coroutines.flow.i_2) this.source).collect(transformingCollector, $completion);

                return (collect2 == CoroutineSingletons.COROUTINE_SUSPENDED) ? collect2 : Aa.D_2.a;
            }
        }
    }
}
