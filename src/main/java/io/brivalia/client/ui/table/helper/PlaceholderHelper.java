/*
 * Empty final class that declares no fields, methods or constructors.
 */
package io.brivalia.client.ui.table.helper;

public final class PlaceholderHelper {
}
