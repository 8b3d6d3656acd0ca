/*
 * Extends a repackaged Byte Buddy type builder with a type description and a class file locator.
 * Building with a passive resolution strategy creates a new fast-mode type pool over the locator,
 * with its own cache provider, and passes the strategy and pool to o. equals and hashCode extend
 * the superclass versions with the two added fields, so two builders are equal only when inherited
 * state, description and locator all match and their classes are the same.
 */
package typebuilder;

import app.ui.binding.BindingHelpers;

import java.util.List;

import kotlinx.coroutines.repackaged.net.bytebuddy.ClassFileVersion;
import kotlinx.coroutines.repackaged.net.bytebuddy.asm.AsmVisitorWrapper;
import kotlinx.coroutines.repackaged.net.bytebuddy.build.HashCodeAndEqualsPlugin$Enhance;
import kotlinx.coroutines.repackaged.net.bytebuddy.description.type.TypeDescription;
import kotlinx.coroutines.repackaged.net.bytebuddy.dynamic.ClassFileLocator;
import kotlinx.coroutines.repackaged.net.bytebuddy.dynamic.DynamicType;
import kotlinx.coroutines.repackaged.net.bytebuddy.dynamic.TypeResolutionStrategy;
import kotlinx.coroutines.repackaged.net.bytebuddy.dynamic.VisibilityBridgeStrategy;
import kotlinx.coroutines.repackaged.net.bytebuddy.dynamic.scaffold.ClassWriterStrategy;
import kotlinx.coroutines.repackaged.net.bytebuddy.dynamic.scaffold.InstrumentedType;
import kotlinx.coroutines.repackaged.net.bytebuddy.dynamic.scaffold.MethodGraph;
import kotlinx.coroutines.repackaged.net.bytebuddy.dynamic.scaffold.MethodRegistry;
import kotlinx.coroutines.repackaged.net.bytebuddy.dynamic.scaffold.TypeValidation;
import kotlinx.coroutines.repackaged.net.bytebuddy.implementation.Implementation;
import kotlinx.coroutines.repackaged.net.bytebuddy.implementation.attribute.AnnotationRetention;
import kotlinx.coroutines.repackaged.net.bytebuddy.implementation.attribute.AnnotationValueFilter;
import kotlinx.coroutines.repackaged.net.bytebuddy.implementation.attribute.TypeAttributeAppender;
import kotlinx.coroutines.repackaged.net.bytebuddy.matcher.LatentMatcher;
import kotlinx.coroutines.repackaged.net.bytebuddy.pool.TypePool;

@HashCodeAndEqualsPlugin$Enhance
public abstract class CachedTypeBuilder<T> extends DynamicType.a_2.a_3.a_4<T> {

    // The first sixteen arguments go to the superclass unchanged; the last two are kept here for
    // building and for equality.
    public CachedTypeBuilder(InstrumentedType.e_2 names, kotlinx.coroutines.repackaged.net.bytebuddy.dynamic.scaffold.a_2 methodsGraphCompiler, MethodRegistry.a_2 methodRegistry, TypeAttributeAppender typeAttributeAppender, AsmVisitorWrapper asmVisitorWrapper, ClassFileVersion classFileVersion, kotlinx.coroutines.repackaged.net.bytebuddy.implementation.auxiliary.a_2.a_3.a_4 auxiliaryClassFactory, AnnotationValueFilter.Default defaultAnnotationValueFilter, AnnotationRetention annotationRetention, Implementation.Context.b_2 implementationContextFactory, MethodGraph.Compiler methodGraphCompiler, TypeValidation typeValidation, VisibilityBridgeStrategy.Default visibilityBridgeStrategy, ClassWriterStrategy.Default classWriterStrategy, LatentMatcher ignoredMethods, List list, TypeDescription typeDescription, ClassFileLocator classFileLocator) {
        super(names, methodsGraphCompiler, methodRegistry, typeAttributeAppender, asmVisitorWrapper, classFileVersion, auxiliaryClassFactory, defaultAnnotationValueFilter, annotationRetention, implementationContextFactory, methodGraphCompiler, typeValidation, visibilityBridgeStrategy, classWriterStrategy, ignoredMethods, list);
        this.typeDescription = typeDescription;
        this.classFileLocator = classFileLocator;
    }

    @Override
    public final DynamicType.b_2 b(TypeResolutionStrategy.Passive passive) {
        // A new cache provider and pool are made on every call, so no pool object is shared
        // between builds.
        TypePool.CacheProvider.a_2 cacheProvider = new TypePool.CacheProvider.a_2();
        TypePool.Default.ReaderMode readerMode = TypePool.Default.ReaderMode.FAST;
        return this.o(passive, new TypePool.Default(cacheProvider, this.classFileLocator, readerMode));
    }

    @Override
    public boolean equals(Object other) {
        // The superclass comparison runs before the identity shortcut, so even comparing a builder
        // with itself goes through super.equals first.
        if (!super.equals(other)) {
            return false;
        }
        if (this == other) {
            return true;
        }
        if (other == null) {
            return false;
        }
        // Exact class match, so instances of two different subclasses are unequal even when every
        // field matches.
        if (this.getClass() != other.getClass()) {
            return false;
        }
        CachedTypeBuilder that = (CachedTypeBuilder) (other);
        TypeDescription otherTypeDescription = that.typeDescription;
        // Description is compared before locator; a mismatch in either makes the builders unequal.
        if (!this.typeDescription.equals(otherTypeDescription)) {
            return false;
        }
        return this.classFileLocator.equals(that.classFileLocator);
    }

    @Override
    public int hashCode() {
        // Worked example: a superclass hash of 2 gives 62 here, which hashStep then combines with
        // the description before the locator's hash is added.
        int result = super.hashCode() * 31;
        int combined = BindingHelpers.hashStep(this.typeDescription, result, 31);
        // The locator's hash is added last, not multiplied by 31, so it shifts the result by
        // exactly its own value.
        return this.classFileLocator.hashCode() + combined;
    }

    // Set only in the constructor; b uses it as the pool's class source, and equals and hashCode
    // include it.
    public final ClassFileLocator classFileLocator;
    public final TypeDescription typeDescription;
}
