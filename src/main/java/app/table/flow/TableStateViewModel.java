/*
 * Keeps a search query, a paging position and size, a selected item and a dialog state as
 * MutableStateFlows. It also holds an optional visibility callback and an ItemState value type
 * that describes one item. All flows are created once in the constructor with fixed starting
 * values.
 */
package app.table.flow;

import kotlin.Unit;

import androidx.lifecycle.ViewModel;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Holds UI state as state flows.
 */
public final class TableStateViewModel extends ViewModel {
    /**
     * Raw MutableStateFlow types, so element types are not checked at compile time. The
     * constructor seeds them with a String, Integers or null.
     */
    public final MutableStateFlow dialogState;
    public final MutableStateFlow pageSize;
    public final MutableStateFlow page;
    public final MutableStateFlow query;

    public final MutableStateFlow selectedItem;


    /**
     * Immutable description of one item. count and checked are boxed, so either may be null.
     */
    public static final class ItemState {
        public final Boolean checked;
        public final String description;
        public final int width;
        public final boolean enabled;
        public final Function1<Boolean, Unit> onClick;
        public final boolean visible;
        public final Integer count;
        public final int height;
        public final String name;

        public ItemState(String name, String description, int width, int height, Integer count, boolean enabled, Function1<? super Boolean, Unit> onClick, Boolean checked, boolean visible) {
            this.name = name;
            this.description = description;
            this.width = width;
            this.height = height;
            this.count = count;
            this.enabled = enabled;
            // The unchecked cast lets a callback declared for a supertype of Boolean be stored as
            // Function1<Boolean, Unit>.
            this.onClick = (Function1<Boolean, Unit>) onClick;
            this.checked = checked;
            this.visible = visible;
        }
    }

    /**
     * Null unless assigned, so readers check it before invoking.
     */
    public Function1<? super Boolean, Unit> onVisibilityChanged;

    /**
     * Starting values are query "", page 0, pageSize 0, and null for both selectedItem and
     * dialogState. The flow variable is reused for each.
     */
    public TableStateViewModel() {
        MutableStateFlow flow = StateFlowKt.MutableStateFlow("");
        this.query = flow;
        flow = StateFlowKt.MutableStateFlow(0);
        this.page = flow;
        flow = StateFlowKt.MutableStateFlow(0);
        this.pageSize = flow;
        flow = StateFlowKt.MutableStateFlow((Object) null);
        this.selectedItem = flow;
        flow = StateFlowKt.MutableStateFlow((Object) null);
        this.dialogState = flow;
    }




}
