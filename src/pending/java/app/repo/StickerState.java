package app.repo;

import kotlinx.coroutines.flow.i0_2;
import kotlinx.coroutines.flow.t0_2;
import kotlinx.coroutines.flow.u0_2;

/**
 * Holds a mutable status flow that starts at "unknown", plus a read-only view over it.
 */
public final class StickerState {
   public final t0_2 statusFlow = u0_2.a("unknown");
   public final i0_2 stateFlow = com.google.android.gms.measurement.internal.U_2.a(this.statusFlow);
}
