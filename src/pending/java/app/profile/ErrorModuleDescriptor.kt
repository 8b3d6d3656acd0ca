/*
 * A singleton module declaration for the error module, named from ErrorEntity.ERROR_MODULE's debug
 * text. It has no annotations, dependencies, container or capabilities. Its built-in types are
 * built lazily, and asking it for any package throws.
 */
package app.profile

import annotations.AnnotationSet
import builtins.StandardTypes
import descriptors.Declaration
import descriptors.DeclarationVisitor
import descriptors.ModuleCapability
import descriptors.ModuleDeclaration
import descriptors.PackageDeclaration
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.name.c_2
import kotlin.reflect.jvm.internal.impl.types.error.ErrorEntity

internal object ErrorModuleDescriptor : ModuleDeclaration {
    private val moduleName: Name = Name.j(ErrorEntity.ERROR_MODULE.debugText)

    private val dependencies: List<ModuleDeclaration> = emptyList()

    /**
     * Built from ProfileStatsProvider.instance on the first builtInTypes call, then cached.
     */
    private val builtIns: Lazy<StandardTypes> = lazy(ProfileStatsProvider.instance)

    override val annotations: AnnotationSet
        get() = AnnotationSet.Defaults.empty

    override val name: Name
        get() = moduleName

    override fun builtInTypes(): StandardTypes = builtIns.value

    override fun containingDeclaration(): Declaration? = null

    /**
     * Shares internals with no module.
     */
    override fun sharesInternalsWith(targetModule: ModuleDeclaration): Boolean = false

    override fun dependencyModules(): List<ModuleDeclaration> = dependencies

    override fun packageFor(fqName: c_2): PackageDeclaration {
        // Callers must never ask this module for a package.
        throw IllegalStateException("Should not be called!")
    }

    /**
     * Visitors are never dispatched, and the result is always null.
     */
    override fun <R, D> accept(visitor: DeclarationVisitor<R, D>, data: D): R? = null

    override fun originalDeclaration(): Declaration = this

    override fun <T> capabilityOf(capability: ModuleCapability<T>): T? = null
}
