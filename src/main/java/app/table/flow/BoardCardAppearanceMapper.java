/*
 * Builds a map from each board card's position to a BoardCardAppearance, given the current hand
 * and the set of selected cards. invoke copies its two arguments into a fresh instance and runs
 * invokeSuspend on it at once. invokeSuspend then walks every card of every board in order and
 * picks one appearance per card. The result is null when there is no hand.
 */
package app.table.flow;

import app.poker.model.Hand;

import com.gazeborpc.gazebo.tables.poker.Card;

import io.brivalia.client.ui.table.BoardCardAppearance;

import java.util.HashMap;
import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

/**
 * Maps each board card's index to its appearance: normal while no cards are selected,
 * otherwise highlighted for selected cards and darkened for the rest.
 */
@DebugMetadata(c = "io.brivalia.client.ui.table.TableStateVmLayer$boardCardAppearances$1", f = "TableStateVmLayer.kt", l = {}, m = "invokeSuspend")
public final class BoardCardAppearanceMapper extends SuspendLambda implements Function3<Object, Object, Object, Object> {

    public Hand hand;
    public Set selectedCards;
    public final TableViewModel viewModel;

    // Arity 3 counts the hand, the selection and the continuation.
    public BoardCardAppearanceMapper(Continuation continuation, TableViewModel viewModel) {
        super(3, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object hand, Object set, Object continuation) {
        Hand handValue = (Hand) hand;
        Set selected = (Set) set;
        // Each call gets a new instance, so one call's hand and selection never overwrite
        // another's.
        BoardCardAppearanceMapper function = new BoardCardAppearanceMapper((Continuation) continuation, this.viewModel);
        function.hand = handValue;
        function.selectedCards = selected;
        return function.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        Hand currentHand = this.hand;
        Set selected = this.selectedCards;
        if (currentHand == null) {
            return null;
        }
        // Flattening makes positions run on across boards. With two boards of five cards, the
        // second board's cards get keys 5 to 9.
        List cards = CollectionsKt.flatten(currentHand.getBoards());
        HashMap map = new HashMap<>();
        int index = 0;
        for (Object item : cards) {
            int nextIndex = index + 1;
            // index can only go negative after an int overflow, and that is reported as an
            // exception.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
            }

            Card card = (Card) item;
            BoardCardAppearance appearance;
            // An empty selection means no card is singled out, so every card stays NORMAL.
            // selected must be non-null whenever hand is.
            if (selected.isEmpty()) {
                appearance = BoardCardAppearance.NORMAL;
            } else {
                appearance = CollectionsKt.contains((Iterable) selected, card) ? BoardCardAppearance.HIGHLIGHTED : BoardCardAppearance.DARKENED;
            }

            map.put(index, appearance);
            index = nextIndex;
        }
        return map;
    }
}
