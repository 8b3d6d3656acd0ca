/*
 * Creates a fresh PersonalDataFragment on each invoke; HostPagerAdapter uses it for page index 2.
 */
package app.host;

import kotlin.jvm.functions.Function0;

import io.brivalia.client.ui.personaldata.PersonalDataFragment;

public final class PersonalDataFragmentFactory implements Function0 {
    @Override
    public final Object invoke() {
        return new PersonalDataFragment();
    }
}
