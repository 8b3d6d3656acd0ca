/*
 * Defers view-model creation by storing the header and footer flags. When invoked, it passes them
 * to the creator held in the holder, which yields a new HostFragmentViewModel on each call.
 */
package app.host;

import kotlin.jvm.functions.Function0;

public final class HostSubFragmentFactory implements Function0<HostFragmentViewModel> {
        public final HostSubFragmentFactoryHolder factoryHolder;
        public final boolean showHeader;
        public final boolean showFooter;

    public HostSubFragmentFactory(HostSubFragmentFactoryHolder factoryHolder, boolean showHeader, boolean showFooter) {
        this.factoryHolder = factoryHolder;
        this.showHeader = showHeader;
        this.showFooter = showFooter;
    }

    @Override
    public final HostFragmentViewModel invoke() {
        return this.factoryHolder.creator.create(this.showHeader, this.showFooter);
    }

}
