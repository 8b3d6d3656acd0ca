package di

import android.app.Application
import app.di.ClientComponent
import java.lang.reflect.Constructor
import java.lang.reflect.Field
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Proxy
import java.lang.reflect.Type
import javax.inject.Inject

/**
 * Builds the app's injector. The [ClientComponent] it returns fills the @Inject fields of each
 * screen handed to one of its inject methods, whatever the method's name, from [ClientGraph].
 */
object ClientInitializer {
    fun init(application: Application): ClientComponent {
        val graph = ClientGraph(application)
        return Proxy.newProxyInstance(
            ClientComponent::class.java.classLoader,
            arrayOf(ClientComponent::class.java),
        ) { proxy, method, args ->
            when {
                method.declaringClass == Any::class.java -> when (method.name) {
                    "equals" -> proxy === args?.get(0)
                    "hashCode" -> System.identityHashCode(proxy)
                    else -> "ClientComponent"
                }
                args.isNullOrEmpty() -> graph.get(method.genericReturnType)
                else -> graph.injectMembers(args[0]).let { null }
            }
        } as ClientComponent
    }
}

/**
 * The object graph: each type is made once, by the binding [ClientBindings] gives for it, or by its
 * own constructor, whose parameters are resolved the same way. Providers and factories are called as
 * Dagger would call them.
 */
class ClientGraph(val application: Application) {
    private val instances = HashMap<Class<*>, Any>()
    private val bindings: Map<Class<*>, ClientGraph.() -> Any> = ClientBindings.of()

    @Synchronized
    fun get(type: Type): Any {
        val raw = rawClass(type)
        val target by lazy { (type as ParameterizedType).actualTypeArguments[0] }
        when (raw) {
            dagger.Lazy::class.java -> return dagger.Lazy { get(target) }
            dagger.internal.Provider::class.java -> return dagger.internal.Provider { get(target) }
            javax.inject.Provider::class.java -> return javax.inject.Provider { get(target) }
        }
        if (raw.isInstance(application)) return application
        instances[raw]?.let { return it }
        val made = bindings[raw]?.invoke(this) ?: construct(raw)
        instances[raw] = made
        return made
    }

    inline fun <reified T> get(): T = get(T::class.java) as T

    /** Calls the class's constructor with the most parameters, each resolved from this graph. */
    fun construct(type: Class<*>): Any {
        val constructor: Constructor<*> = type.declaredConstructors.maxByOrNull { it.parameterCount }
            ?: error("No binding and no constructor for $type")
        constructor.isAccessible = true
        return constructor.newInstance(*constructor.genericParameterTypes.map { get(it) }.toTypedArray())
    }

    /** Calls a factory's get() after building it from this graph. */
    fun factory(type: Class<*>): Any = construct(type).let { it.javaClass.getMethod("get").invoke(it)!! }

    fun injectMembers(target: Any) {
        var type: Class<*>? = target.javaClass
        while (type != null && type != Any::class.java) {
            type.declaredFields.filter { it.isAnnotationPresent(Inject::class.java) }.forEach { field: Field ->
                field.isAccessible = true
                field.set(target, get(field.genericType))
            }
            type = type.superclass
        }
    }

    private fun rawClass(type: Type): Class<*> = when (type) {
        is Class<*> -> type
        is ParameterizedType -> type.rawType as Class<*>
        else -> error("Cannot resolve $type")
    }
}
