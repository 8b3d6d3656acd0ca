/*
 * Compose content lambda shared by two fragments and chosen by kind: kind 0 renders the cashier
 * screen, and any other kind renders the host's main navigation. In both branches, a flag whose
 * low two bits equal 2, together with composer.t() returning true, leads to composer.w() instead
 * of drawing.
 */
package app.cashier;

import Aa.Unit;

import J9.FragmentLambda;

import Jc.MainNavigationKt;

import Na.Function1;
import Na.Function2;

import U.ComposableLambdaKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.w1_2;
import androidx.fragment.app.Fragment;

import app.toast.ToastSurfaceKt;

import io.brivalia.client.ui.clubs.melvario.cashier.CashierFragment;
import io.brivalia.client.ui.host.HostFragment;

import app.host.HostFragmentViewModel;

public final class ComposeContentLambda implements Function2 {
    public final int kind;
    public final Fragment fragment;

    public ComposeContentLambda(final int kind, final Fragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(final Object o1, final Object o2) {
        // The fragment is cast inside each branch, so kind 0 must be paired with a CashierFragment
        // and any other kind with a HostFragment, or a ClassCastException is thrown.
        switch (this.kind) {
            case 0:
                final Composer composer = (Composer)o1;
                if ((((Number)o2).intValue() & 0x3) != 0x2 || !composer.t()) {
                    final CashierFragment cashierFragment = (CashierFragment)this.fragment;
                    // Both view model flows are turned into state through w1_2.a and handed to
                    // CashierContentLambda, which ToastSurface receives as content under key
                    // 2104325560.
                    ToastSurfaceKt.ToastSurface(null, false, false, false, false, false, ComposableLambdaKt.c(2104325560, new CashierContentLambda(w1_2.a(cashierFragment.getViewModel().balanceUiState, composer), w1_2.a(cashierFragment.getViewModel().selectTypeBalance, composer)), composer), composer, 1572864);
                    break;
                }
                composer.w();
                break;
            default:
                final Composer composer2 = (Composer)o1;
                if ((((Number)o2).intValue() & 0x3) != 0x2 || !composer2.t()) {
                    final HostFragment hostFragment = (HostFragment)this.fragment;
                    final HostFragmentViewModel viewModel = hostFragment.getViewModel();
                    composer2.L(-1195287802);
                    final boolean changed = composer2.m(hostFragment);
                    Object remembered = composer2.h();
                    // A new FragmentLambda(2, hostFragment) is built only if composer2.m returns
                    // true or h returns Composer.Companion.a. Otherwise the stored lambda is
                    // reused, so MainNavigation gets the same callback across passes.
                    if (changed || remembered == Composer.Companion.a) {
                        remembered = new FragmentLambda(2, hostFragment);
                        composer2.F(remembered);
                    }
                    final Function1 function1 = (Function1)remembered;
                    composer2.E();
                    MainNavigationKt.MainNavigation(viewModel.mainNavPosition, function1, composer2, 0);
                    break;
                }
                composer2.w();
                break;
        }
        return Unit.a;
    }
}
