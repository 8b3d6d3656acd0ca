/*
 * Dagger factory whose get reads the current Context from the provider and wraps it in a new
 * AppContextHolder, so each call yields a separate holder.
 */
package app.devtools.data;

import android.content.Context;

import dagger.internal.Factory;

import io.brivalia.client.devtools.data.AppContextHolder;

import javax.inject.Provider;

public final class DevToolsDataFactory implements Factory {
  public final Provider<Context> contextProvider;

  public DevToolsDataFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public final Object get() {
    Context context = contextProvider.get();
    return new AppContextHolder(context);
  }
}
