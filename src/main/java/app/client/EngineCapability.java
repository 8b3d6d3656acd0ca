/*
 * Marker type with no members; its instances serve as keys in the EngineCapabilities map.
 */
package app.client;

public interface EngineCapability<T> {
}
