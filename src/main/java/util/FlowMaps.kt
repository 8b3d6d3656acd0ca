package util

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flatMapMerge
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.scan

/**
 * Each emitted key collection replaces the observed keys: the flows of its keys are merged and
 * their latest values kept in one map, which starts empty for every new collection.
 */
@OptIn(ExperimentalCoroutinesApi::class)
fun <K, V> Flow<Iterable<K>>.flatMapMergeToMap(transform: (K) -> Flow<V>): Flow<Map<K, V>> =
    flatMapLatest { keys ->
        keys.asFlow()
            .flatMapMerge { key -> transform(key).map { value -> key to value } }
            .scan(emptyMap<K, V>()) { acc, entry -> acc + entry }
    }
