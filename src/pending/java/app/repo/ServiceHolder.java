package app.repo;

import app.client.ServiceClient;

/**
 * Mutable holder; client stays null until something assigns it.
 */
public final class ServiceHolder {
    public ServiceClient client;
}
