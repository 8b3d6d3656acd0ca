package app.devtools.data;

import android.content.Context;

import dagger.internal.Factory;

import io.brivalia.client.devtools.data.AppContextHolder;

import za.a_2;

public final class DevToolsDataFactory implements Factory {
  public final a_2<Context> contextProvider;

  public DevToolsDataFactory(a_2<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public final Object get() {
    // A new holder is made on every get call.
    Context context = contextProvider.get();
    return new AppContextHolder(context);
  }
}
