package app.ui.common;

import androidx.compose.runtime.o1_2;
import androidx.compose.runtime.s0_2;

import app.ui.source.SourceConfig;

/**
 * Pairs a SourceConfig with a state value created by o1_2.a(0) when the holder is built.
 */
public final class StateHolder {
   public final SourceConfig config;
   public final s0_2 state = o1_2.a(0);
   public StateHolder(SourceConfig config) {
      this.config = config;
   }

}
