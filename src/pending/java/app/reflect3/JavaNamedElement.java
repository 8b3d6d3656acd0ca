/*
 * Abstract base that stores the non-null Name given at construction and returns it unchanged from
 * getName for its subclasses.
 */
package app.reflect3;

import kotlin.reflect.jvm.internal.impl.name.Name;

import org.jetbrains.annotations.NotNull;

import structure.NamedElement;

public abstract class JavaNamedElement implements NamedElement {

    @NotNull
    public final Name name;

    public JavaNamedElement(@NotNull Name name) {
        this.name = name;
    }

    @Override
    @NotNull
    public final Name getName() {
        return this.name;
    }
}
