package app.lobby2;

import io.brivalia.client.ui.main.MainFragment;

/**
 * Compose content lambda for the main fragment screen.
 */
public final class MainFragmentContent implements Na.p_2 {
    public final MainFragment fragment;

    public MainFragmentContent(MainFragment mainFragment) {
        this.fragment = mainFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.n_2 composer = (androidx.compose.runtime.n_2) obj;
        // Skips work only when the low bits equal 2 and the composer allows skipping; otherwise it
        // composes.
        if ((((Number) obj2).intValue() & 3) != 2 || !composer.t()) {
            MainFragment mainFragment = this.fragment;
            MainViewModel viewModel = mainFragment.getViewModel();
            MainViewModel viewModel2 = mainFragment.getViewModel();
            composer.L(-276680954);
            // The callback is rebuilt only when the fragment changes or nothing is remembered yet,
            // so recompositions reuse it.
            boolean changed = composer.m(mainFragment);
            Object remembered = composer.h();
            if (changed || remembered == androidx.compose.runtime.n_2.a_2.a) {
                remembered = new MainLobbyCallback(0, mainFragment);
                composer.F(remembered);
            }
            Na.l_2 onSelect = (Na.l_2) remembered;
            composer.E();
            // Both the state and navigator arguments come from the same view model.
            TimeUtils.a(viewModel.state, viewModel2.navigator, onSelect, composer, 0);
        } else {
            composer.w();
        }
        return Aa.D_2.a;
    }
}
