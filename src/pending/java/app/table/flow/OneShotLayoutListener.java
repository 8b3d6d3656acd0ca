/*
 * Waits for the first layout pass of the view it is attached to, then sets up seat transitions
 * once and hands the items on. All state is captured in the constructor. onLayoutChange detaches
 * the listener before doing any work, so later layout passes do nothing.
 */
package app.table.flow;

import app.model.switches.AppSettingsPreferences;
import app.poker.ui.ResourceLookup;
import app.poker.ui.TimeProvider;
import app.repo.ChatRepo;
import app.repo.UserInfoRepo;
import app.repo.UserRelationsRepo;
import app.ui.binding.TableInfoBinding;

import android.view.View;

import androidx.fragment.app.Fragment;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class OneShotLayoutListener implements View.OnLayoutChangeListener {

    /**
     * Each field except onLaidOut is passed unchanged to TableLayoutHelper.setupSeatTransitions in
     * the order declared. The argument order there and the field order here must agree.
     */
    public final Fragment fragment;
    public final TableInfoBinding controller;
    public final List items;
    public final TableViewModel presenter;
    public final AppSettingsPreferences tableState;
    public final UserRelationsRepo scope;
    public final ResourceLookup chipStack;
    public final ChatRepo resources;
    public final TimeProvider navigator;
    public final UserInfoRepo seatLayout;
    public final Function1 onLaidOut;

    public OneShotLayoutListener(Fragment fragment, TableInfoBinding controller, List items, TableViewModel presenter, AppSettingsPreferences tableState, UserRelationsRepo scope, ResourceLookup chipStack, ChatRepo resources, TimeProvider navigator, UserInfoRepo seatLayout, Function1 onLaidOut) {
        this.fragment = fragment;
        this.controller = controller;
        this.items = items;
        this.presenter = presenter;
        this.tableState = tableState;
        this.scope = scope;
        this.chipStack = chipStack;
        this.resources = resources;
        this.navigator = navigator;
        this.seatLayout = seatLayout;
        this.onLaidOut = onLaidOut;
    }

    @Override
    public final void onLayoutChange(
        View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom
    ) {
        // Removing the listener first means that if setup triggers another layout pass, this
        // method is not re-entered.
        view.removeOnLayoutChangeListener(this);
        TableLayoutHelper.setupSeatTransitions(this.fragment, this.controller, items, presenter, tableState, scope, chipStack, resources, navigator, seatLayout);
        Function1 action = this.onLaidOut;
        // onLaidOut is optional. It receives the same items list only after seat setup has run.
        if (action != null) {
            action.invoke(items);
        }
    }

}
