/*
 * Adapts a single Annotation to the ElementSource interface by keeping it in a final field.
 */
package reflect.cache;

import sources.ElementSource;

import java.lang.annotation.Annotation;

public final class AnnotationWrapper implements ElementSource {
   public final Annotation annotation;

   public AnnotationWrapper(Annotation annotation) {
      super();
      this.annotation = annotation;
   }
}
