/*
 * Compose content lambda that draws MainBottomBar from the fragment view model's area state and
 * bottom nav position. It passes a remembered MainLobbyCallback, bound to the fragment, as the
 * selection handler.
 */
package app.lobby2;

import io.brivalia.client.ui.main.MainFragment;

public final class MainFragmentContent implements kotlin.jvm.functions.Function2 {
    public final MainFragment fragment;

    public MainFragmentContent(MainFragment mainFragment) {
        this.fragment = mainFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        // When the low two bits of the changed flags equal 2, no input changed. In that case, if
        // the composer is skipping, the whole group is skipped instead of redrawn.
        if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
            MainFragment mainFragment = this.fragment;
            MainViewModel viewModel = mainFragment.getViewModel();
            MainViewModel viewModel2 = mainFragment.getViewModel();
            composer.startReplaceGroup(-276680954);
            boolean changed = composer.changed(mainFragment);
            Object remembered = composer.rememberedValue();
            // The callback is rebuilt only when the fragment instance changes or nothing has been
            // remembered yet, so recompositions reuse the same handler object.
            if (changed || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                remembered = new MainLobbyCallback(0, mainFragment);
                composer.updateRememberedValue(remembered);
            }
            kotlin.jvm.functions.Function1 onSelect = (kotlin.jvm.functions.Function1) remembered;
            composer.endReplaceGroup();
            MainBottomBarKt.MainBottomBar(viewModel.getAreaState(), viewModel2.getBottomNavPosition(), onSelect, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
