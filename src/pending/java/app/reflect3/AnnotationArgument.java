/*
 * Named annotation argument whose value is a nested annotation. getAnnotation wraps the stored
 * Annotation in a new AnnotationValue on each call, and JavaNamedElement keeps the name.
 */
package app.reflect3;

import java.lang.annotation.Annotation;

import kotlin.reflect.jvm.internal.impl.name.Name;

import org.jetbrains.annotations.NotNull;

import structure.AnnotationElement;

public final class AnnotationArgument extends JavaNamedElement implements AnnotationElement {

    @NotNull
    public final Annotation annotation;

    public AnnotationArgument(@NotNull Name name, @NotNull Annotation annotation) {
        super(name);
        this.annotation = annotation;
    }

    @Override
    @NotNull
    public final AnnotationValue getAnnotation() {
        return new AnnotationValue(this.annotation);
    }
}
