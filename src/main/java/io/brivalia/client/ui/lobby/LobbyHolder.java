/*
 * Holds one static Companion instance; neither class declares any behavior.
 */
package io.brivalia.client.ui.lobby;

public final class LobbyHolder {
	public static final Companion Companion = new Companion();

	public static final class Companion {}
}
