/*
 * Holds a class finder, a resolver context and a per-instance concurrent map of cache entries
 * keyed by b_2 values.
 */
package reflect.cache;

import j$.util.concurrent.ConcurrentHashMap;

import kotlin.reflect.jvm.internal.impl.load.kotlin.m_2;

import lookup.CacheEntry;

public final class ClassLoaderCache {
   public final ConcurrentHashMap<kotlin.reflect.jvm.internal.impl.name.b_2, CacheEntry> classCache;
   public final m_2 classFinder;
   public final ResolverContext resolverContext;

   public ClassLoaderCache(ResolverContext resolverContext, m_2 classFinder) {
      super();
      this.classFinder = classFinder;
      this.resolverContext = resolverContext;
      // Each cache starts empty; ConcurrentHashMap rejects null keys and values.
      this.classCache = new ConcurrentHashMap<>();
   }
}
