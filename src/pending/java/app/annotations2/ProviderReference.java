/*
 * Documented annotation, visible at runtime on types and type uses, that names a Mapped
 * implementation; with defaults to Mapped itself.
 */
package app.annotations2;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Target({ElementType.TYPE, ElementType.TYPE_USE})
@Retention(RetentionPolicy.RUNTIME)
public @interface ProviderReference {
    Class<? extends Mapped> with() default Mapped.class;
}
