/*
 * Mutable holder for one TableRatingsService; the field is null until something assigns it.
 */
package app.repo;

import app.ratings.TableRatingsService;

public final class ServiceHolder {
    public TableRatingsService client;
}
