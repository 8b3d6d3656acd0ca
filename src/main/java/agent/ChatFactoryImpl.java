/*
 * Implements Creator by building a MelvaRioChangeAgentViewModel from the two strings, a new
 * AvatarMapper and the current value of each provider in components. The providers are read again
 * on every create call.
 */
package agent;

import app.mapper.AvatarMapper;

public final class ChatFactoryImpl implements ChatFactoryHolder.Creator {
    public final ServiceProviders components;

    public ChatFactoryImpl(ServiceProviders serviceProviders) {
        this.components = serviceProviders;
    }

    @Override
    public final MelvaRioChangeAgentViewModel create(String str, String str2) {
        return new MelvaRioChangeAgentViewModel(str, str2, this.components.localDataProvider.get(), this.components.remoteProvider.get(), new AvatarMapper(), this.components.userProvider.get(), this.components.configProvider.get());
    }
}
