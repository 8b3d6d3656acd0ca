/*
 * Immutable wrapper that keeps one ClassLoader reference in a final field.
 */
package reflect.cache;

public final class ClassLoaderHolder {
   public final ClassLoader loader;

   public ClassLoaderHolder(ClassLoader loader) {
      super();
      this.loader = loader;
   }
}
