/*
 * Named annotation argument holding a plain constant value, which may be null. getValue returns
 * the stored object as is, and JavaNamedElement keeps the name.
 */
package app.reflect3;

import kotlin.reflect.jvm.internal.impl.name.Name;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import structure.LiteralValue;

public final class ConstantArgument extends JavaNamedElement implements LiteralValue {

    @Nullable
    public final Object value;

    public ConstantArgument(@NotNull Name name, @Nullable Object obj) {
        super(name);
        this.value = obj;
    }

    @Override
    @Nullable
    public final Object getValue() {
        return this.value;
    }
}
