/*
 * Resolves a name inside the class that memberScope describes to a class descriptor, trying loaded
 * nested classes, then generated classes for object names, then synthetic descriptors for type
 * aliases. Each path returns null when nothing matches, and each casts the context's components to
 * ModuleContext.
 */
package resolve.scope

import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.storage.LockBasedStorageManager
import resolve.annotations.AnnotationsResolver
import resolve.components.ModuleContext
import resolve.descriptors.ClassDescriptor
import resolve.descriptors.ClassLoading
import resolve.impl.SyntheticClassDescriptor
import app.table.flow.CallbackHolder
import resolve.reflect.JavaClassRef
import resolve.utils.ClassIdUtils

class NestedClassResolver(
    private val context: CallbackHolder,
    private val memberScope: MembersAdapter
) : Function1<Name, ClassDescriptor?> {
    override fun invoke(name: Name): ClassDescriptor? {
        val containingClass = memberScope.classId
        return when {
            // Checked first, so a name that is also an object name resolves as a loaded class.
            name in memberScope.classNames() -> {
                val nestedClassId = ClassIdUtils.classIdOf(containingClass)!!.createNestedClassId(name)
                val finder = (context.components as ModuleContext).classFinder
                // Binary name: package parts joined by '.', nesting levels by '$'
                val relativeName = nestedClassId.relativeClassName.asString().replace('.', '$')
                val packageFqName = nestedClassId.packageFqName
                // Example: package a.b with relative name Outer.Inner gives a.b.Outer$Inner; in
                // the root package the result is just Outer$Inner.
                val binaryName = if (!packageFqName.isRoot()) packageFqName.asString() + "." + relativeName else relativeName
                // A class the loader cannot find yields null rather than an error.
                val javaClass = ClassLoading.tryLoadClass(finder.classLoader, binaryName)?.let { JavaClassRef(it) }
                    ?: return null
                JavaClassDescriptor(context, containingClass, javaClass, null)
            }
            name in (memberScope.objectNames()) -> {
                val result = buildList<ClassDescriptor> {
                    (context.components as ModuleContext).nestedClassGenerator.generateNestedClasses(containingClass, name, this, context)
                }

                // No generated class means no match; more than one throws IllegalStateException.
                when (result.size) {
                    0 -> null
                    1 -> result.single()
                    else -> error("Multiple classes with same name are generated: $result")
                }
            }
            else -> {
                // A name that is not a type alias ends resolution with null.
                val typeAlias = memberScope.typeAliasNames()[name] ?: return null
                val components = context.components as ModuleContext
                // NameSetSupplier computes the name set only when it is first read.
                val lazyNames = LockBasedStorageManager.LockBasedNotNullLazyValue<Set<Name>>(
                    components.storageManager, NameSetSupplier(memberScope), 0
                )
                SyntheticClassDescriptor.create(components.storageManager, memberScope.classId, name, lazyNames, AnnotationsResolver.resolveAnnotations(context, typeAlias),
                    components.sourceElementFactory.source(typeAlias))
            }
        }
    }
}
