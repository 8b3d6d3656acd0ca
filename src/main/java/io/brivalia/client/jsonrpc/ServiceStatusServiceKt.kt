/*
 * Derives per-state boolean views from the status flow, three as LiveData and one as a Flow. Each
 * view is true only while the status equals its state.
 */
@file:JvmName("ServiceStatusServiceKt")

package io.brivalia.client.jsonrpc

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/**
 * Each access builds a new LiveData. Deduplication acts on status, so CONNECTED then DISCONNECTED
 * still emits false twice here.
 */
val ServiceStatusService.isIdling: LiveData<Boolean>
    get() = observeServiceStatus()
        .asLiveData()
        .distinctUntilChanged()
        .map { it == ServiceStatusService.Status.IDLING }

val ServiceStatusService.isConnected: LiveData<Boolean>
    get() = observeServiceStatus()
        .asLiveData()
        .distinctUntilChanged()
        .map { it == ServiceStatusService.Status.CONNECTED }

val ServiceStatusService.isDisconnected: LiveData<Boolean>
    get() = observeServiceStatus()
        .asLiveData()
        .distinctUntilChanged()
        .map { it == ServiceStatusService.Status.DISCONNECTED }

/**
 * Unlike the LiveData views, this one needs no lifecycle owner to observe.
 */
val ServiceStatusService.isDisconnectedState: Flow<Boolean>
    get() = observeServiceStatus()
        .distinctUntilChanged()
        .map { it == ServiceStatusService.Status.DISCONNECTED }
