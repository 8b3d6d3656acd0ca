/*
 * Holder whose only content is a shared, memberless Companion instance.
 */
package io.brivalia.client.ui.email;

public final class EmailHolder {
	public static final Companion Companion = new Companion();

	public static final class Companion {}
}
