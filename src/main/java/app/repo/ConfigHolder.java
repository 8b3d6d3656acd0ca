/*
 * Holds one StatsApi reference, set once in the constructor.
 */
package app.repo;

import app.stats2.StatsApi;

public final class ConfigHolder {
   public final StatsApi config;

   public ConfigHolder(StatsApi config) {
      this.config = config;
   }
}
