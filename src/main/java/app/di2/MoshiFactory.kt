/*
 * Builds a Moshi instance in which a label-to-class map drives polymorphic decoding, with
 * specialised adapters registered ahead of the reflective Kotlin adapter factory.
 */
package app.di2

import app.registry.TypeRegistry
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import dagger.internal.Factory
import io.brivalia.client.jsonrpc.moshi.CollectionSubscriberNotificationAdapter
import io.brivalia.client.jsonrpc.moshi.KotlinEnumAdapter
import io.brivalia.client.jsonrpc.moshi.MappedTypeAdapterFactory
import io.brivalia.client.jsonrpc.moshi.RpcMapAdapter
import io.brivalia.client.jsonrpc.moshi.SubscriptionErrorAdapter
import io.brivalia.client.jsonrpc.moshi.UnitAdapter
import rpc.CommandFailure
import rpc.KeyedMap
class MoshiFactory(val module: NetworkModule): Factory<Any> {
    override fun get(): Any {
        // Each registry pair is (type, label) and is flipped to label to type. With associate, a
        // later duplicate label wins, so an exception entry overrides a type that has the same
        // label.
        var map = (TypeRegistry.types + TypeRegistry.exceptions.toList()).associate { (type, label) -> label to type }
        // These two entries are added after the registry, so they replace any registry entry with
        // the same label.
        map = map + Pair("NEVER", CommandFailure::class)
        map = map + Pair("NEVER1", KeyedMap::class)
        val mappedTypeAdapterFactory = MappedTypeAdapterFactory(map, "@class")
        // Moshi tries adapters in the order they were added, so the specific adapters win and
        // KotlinJsonAdapterFactory, added last, handles only what none of them claims.
        val builder = Moshi.Builder()
        val unitAdapter = UnitAdapter()
        builder.add(Unit::class.java, unitAdapter)
        builder.add(KotlinEnumAdapter.factory)
        builder.add(RpcMapAdapter.factory)
        builder.add(CollectionSubscriberNotificationAdapter.factory)
        builder.add(SubscriptionErrorAdapter.factory)
        builder.add(mappedTypeAdapterFactory)
        builder.add(KotlinJsonAdapterFactory())
        return builder.build()
    }
}
