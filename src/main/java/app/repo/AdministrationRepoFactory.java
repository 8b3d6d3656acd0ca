/*
 * Builds a new AdministrationRepo on each get. It takes an RpcClient from the service factory and
 * wraps the dispatcher held by the module holder in a fresh coroutine scope.
 */
package app.repo;

import app.di2.AppModuleHolder;
import app.di2.RpcServiceFactory;
import app.registry.RpcClient;

import dagger.internal.Factory;

import kotlinx.coroutines.CoroutineDispatcher;

public final class AdministrationRepoFactory implements Factory {
    public final RpcServiceFactory serviceProvider;
    public final AppModuleHolder moduleProvider;

    public AdministrationRepoFactory(RpcServiceFactory serviceProvider, AppModuleHolder moduleProvider) {
        this.serviceProvider = serviceProvider;
        this.moduleProvider = moduleProvider;
    }

    @Override
    public final Object get() {
        RpcClient service = (RpcClient) serviceProvider.get();
        CoroutineDispatcher dispatcher = this.moduleProvider.module.dispatcher;
        // Each call makes its own CoroutineScope, which gets its own Job, so repos from separate
        // get calls do not share cancellation.
        return new AdministrationRepo(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(dispatcher), service);
    }
}
