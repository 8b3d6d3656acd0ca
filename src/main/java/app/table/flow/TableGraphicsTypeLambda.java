/*
 * Chooses the table graphics variant and bundles it with a flag and an area type into a Triple,
 * for each combination of table state, flag and area that a combining flow emits. invoke builds a
 * fresh instance bound to the same TableViewModel, stores the three inputs and evaluates
 * immediately. The game address is read from the view model on each evaluation, so the tournament
 * check uses the address current at that moment.
 */
package app.table.flow;

import io.brivalia.client.entities.TournamentAddress;
import io.brivalia.client.ui.main.AreaType;
import io.brivalia.client.ui.table.TableGraphics;
import io.brivalia.client.ui.util.GameType;

import kotlin.Triple;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function4;

import app.poker.model.TableState;

@DebugMetadata(c = "io.brivalia.client.ui.table.TableStateVmLayer$tableGraphicsType$1", f = "TableStateVmLayer.kt", l = {}, m = "invokeSuspend")
public final class TableGraphicsTypeLambda extends SuspendLambda implements Function4<Object, Object, Object, Object, Object> {
    public TableState tableState;
    // Passed through unchanged as the second element of the Triple.
    public boolean flag;
    public AreaType areaType;
    public final TableViewModel layer;
    
    public TableGraphicsTypeLambda(final Continuation continuation, final TableViewModel layer) {
        super(4, continuation);
        this.layer = layer;
    }
    
    @Override
    public final Object invoke(final Object tableState, final Object b, final Object areaType, final Object continuation) {
        final TableGraphicsTypeLambda tableGraphicsTypeLambda = new TableGraphicsTypeLambda((Continuation) continuation, this.layer);
        tableGraphicsTypeLambda.tableState = (TableState) tableState;
        tableGraphicsTypeLambda.flag = (Boolean) b;
        tableGraphicsTypeLambda.areaType = (AreaType) areaType;
        return tableGraphicsTypeLambda.invokeSuspend(Unit.INSTANCE);
    }
    
    @Override
    public final Object invokeSuspend(final Object o) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(o);
        final TableState tableState = this.tableState;
        final boolean flag = this.flag;
        final AreaType areaType = this.areaType;
        // A tournament address overrides the game type entirely and always yields MTT.
        final boolean b = this.layer.getGameAddress() instanceof TournamentAddress;
        // A null game type string leaves parse null; null matches none of the PLO types, so it
        // ends at NLH.
        final String d = tableState.getGame().getGameType();
        GameType value;
        if (d != null) {
            value = GameType.Companion.parse(d);
        }
        else {
            value = null;
        }
        final GameType parse = value;
        if (b) {
            return new Triple<>(TableGraphics.MTT, Boolean.valueOf(flag), areaType);
        }
        else if (CollectionsKt.contains(CollectionsKt.listOf(new GameType[] { GameType.PLO_4, GameType.PLO_5, GameType.PLO_6 }), parse)) {
            return new Triple<>((parse == GameType.PLO_4) ? TableGraphics.PLO_4 : ((parse == GameType.PLO_5) ? TableGraphics.PLO_5 : TableGraphics.PLO_6), Boolean.valueOf(flag), areaType);
        }
        else {
            return new Triple<>(TableGraphics.NLH, Boolean.valueOf(flag), areaType);
        }
    }
}
