/*
 * Immutable pair of a MetadataResolver and a ClassLoaderCache, both fixed at construction and
 * exposed as final fields.
 */
package reflect.cache;

import metadataconstants.MetadataResolver;

public final class ClassDataPair {
   public final ClassLoaderCache cacheHolder;
   public final MetadataResolver resolver;

   public ClassDataPair(MetadataResolver resolver, ClassLoaderCache cacheHolder) {
      super();
      this.resolver = resolver;
      this.cacheHolder = cacheHolder;
   }
}
