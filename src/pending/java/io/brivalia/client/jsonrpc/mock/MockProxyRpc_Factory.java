/*
 * Builds MockProxyRpc objects from two providers: the real KtorWebsocketService and the
 * MockServices bundle. Each get resolves both providers and passes them to the MockProxyRpc
 * constructor in that order.
 */
package io.brivalia.client.jsonrpc.mock;

import dagger.internal.Factory;

import io.brivalia.client.jsonrpc.KtorWebsocketService;
import io.brivalia.client.jsonrpc.mock.service.MockServices;

import javax.inject.Provider;

public final class MockProxyRpc_Factory implements Factory<MockProxyRpc> {
  private final Provider<KtorWebsocketService> originRpcProvider;

  private final Provider<MockServices> mockServicesProvider;

  public MockProxyRpc_Factory(Provider<KtorWebsocketService> originRpcProvider,
      Provider<MockServices> mockServicesProvider) {
    this.originRpcProvider = originRpcProvider;
    this.mockServicesProvider = mockServicesProvider;
  }

  @Override
  public MockProxyRpc get() {
    // Both providers are resolved on every call, so each get returns a new MockProxyRpc. It shares
    // an origin service or mock bundle only if the providers themselves return shared objects.
    return newInstance(originRpcProvider.get(), mockServicesProvider.get());
  }

  public static MockProxyRpc_Factory create(Provider<KtorWebsocketService> originRpcProvider,
      Provider<MockServices> mockServicesProvider) {
    return new MockProxyRpc_Factory(originRpcProvider, mockServicesProvider);
  }

  public static MockProxyRpc newInstance(KtorWebsocketService originRpc,
      MockServices mockServices) {
    return new MockProxyRpc(originRpc, mockServices);
  }
}
