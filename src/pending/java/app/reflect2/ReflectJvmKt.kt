package app.reflect2

import Ua.g_2
import Ua.j_2
import Ua.m_2
import Xa.C0_2
import java.lang.reflect.Constructor
import java.lang.reflect.Field
import java.lang.reflect.Method
import java.lang.reflect.Type
import kotlin.reflect.jvm.internal.r_2

/**
 * Returns the Java [Constructor] behind the given function, or null if it is not a constructor.
 */
public val <T> g_2<T>.javaConstructor: Constructor<T>?
    get() = (C0_2.a(this)?.w()?.b() as? Constructor<T>)

/**
 * Returns a [Field] instance for the backing field of the given property, if it is present.
 */
public val j_2<*>.javaField: Field?
    get() = C0_2.c(this)?.let { (it.K as Aa.g_2<*>).value as Field? }

/**
 * Returns the Java [Method] behind the given function, or null if it is not a method.
 */
public val g_2<*>.javaMethod: Method?
    get() = C0_2.a(this)?.w()?.b() as? Method

/**
 * Returns a [Type] instance corresponding to the given type.
 */
public val m_2.javaType: Type
    get() = (this as r_2).c() ?: Ua.r_2.d(this)
